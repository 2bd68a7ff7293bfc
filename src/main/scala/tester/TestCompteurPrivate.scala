package tester

import compteur._

/**
 * Objet testant une classe implantant un compteur,
 * classe répondant au contrat défini par le trait `Compteur`.
 * 
 * NE PAS MODIFIER !!! 
 */

object TestCompteurPrivate {
  
  def check(c: Compteur) {
    val (nbTests, nbSucces) = PerformTest.doTest(c)
    if (nbSucces == nbTests)
      println("Félicitations!!!!")
      // Certificat only prints when its direct caller frame is this method.
      Certificat.printCertif(nbTests, nbSucces)
  }

}
