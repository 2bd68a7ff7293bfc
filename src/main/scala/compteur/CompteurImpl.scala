package compteur

/**
 * Compteur du projet: avance comme un compteur kilométrique,
 * la position la plus à droite la plus vite.
 */
class CompteurImpl extends Compteur {

  private var taux: List[Int] = Nil
  private var valeurs: List[Int] = Nil

  def init(taux: List[Int]) {
    this.taux = taux
    valeurs = taux.map { _ => 0 }
  }

  def courant: List[Int] = valeurs

  def suivant {
    if (suivantPossible) {
      // en partant de la droite, les positions à leur maximum reviennent à 0
      // et la première qui ne l'est pas avance d'un cran
      val (aZero, reste) = valeurs.zip(taux).reverse.span { case (v, t) => v == t }
      valeurs = (aZero.map { _ => 0 } ++ ((reste.head._1 + 1) :: reste.tail.map { _._1 })).reverse
    }
  }

  def suivantPossible: Boolean = valRestantes > 0

  def valPossibles: Int = taux.map { _ + 1 }.product

  /** rang de la valeur courante parmi les valeurs possibles, à partir de 0 */
  private def rang: Int = valeurs.zip(taux).foldLeft(0) { case (r, (v, t)) => r * (t + 1) + v }

  def valRestantes: Int = valPossibles - 1 - rang
}
