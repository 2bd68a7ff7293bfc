package tester

import compteur.CompteurImpl

/**
 * Démarrage du programme: vérifie le compteur du projet.
 */
object TestCompteur {

  def main(args: Array[String]) {
    TestCompteurPrivate.check(new CompteurImpl)
  }

}
