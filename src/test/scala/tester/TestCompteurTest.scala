/*
 * Runs the program's checks with the console captured and tests the printed text for a passing
 * counter, a counter that never moves, and a direct certificate call.
 */
package tester

import java.io.ByteArrayOutputStream
import compteur.CompteurImpl
import org.junit.Assert._
import org.junit.Test

class TestCompteurTest {

  /**
   * Output goes to the buffer only while f runs, and is then read back as UTF-8.
   */
  def sortie(f: => Unit): String = {
    val out = new ByteArrayOutputStream
    Console.withOut(out) { f }
    out.toString("UTF-8")
  }

  @Test def leDemarrageReussitEtDonneUnCertificat() {
    val s = sortie { TestCompteur.main(Array()) }
    assertTrue(s.contains("Tests réussis: 68\nTests échoués: 0\nFélicitations!!!!\n"))
    assertTrue(s.matches("(?s).*\nVotre certificat de réussite est: -?\\d+\n"))
  }

  @Test def unCompteurQuiNAvancePasEchoueSansCertificat() {
    // An empty suivant keeps the counter at its starting value.
    val fautif = new CompteurImpl { override def suivant {} }
    var bilan = (0, 0)
    sortie { bilan = PerformTest.doTest(fautif) }
    assertTrue(bilan._2 < bilan._1)
    val s = sortie { TestCompteurPrivate.check(fautif) }
    assertFalse(s.contains("Félicitations"))
    assertFalse(s.contains("certificat"))
  }

  @Test def leCertificatNEstDonneQueParCheck() {
    assertEquals("", sortie { Certificat.printCertif(68, 68) })
  }

}
