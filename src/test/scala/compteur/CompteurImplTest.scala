/*
 * Drives CompteurImpl with rates 1 and 1 and checks every state it shows, including past the last
 * value and after a second init.
 */
package compteur

import org.junit.Assert._
import org.junit.Test

class CompteurImplTest {

  @Test def avanceCommeUnCompteurKilometrique() {
    val c = new CompteurImpl
    c.init(List(1, 1))
    assertEquals(4, c.valPossibles)
    var vus = List((c.courant, c.valRestantes, c.suivantPossible))
    // The fifth step finds no next value, so the state stays at 1,1.
    for (_ <- 1 to 4) { c.suivant; vus :+= ((c.courant, c.valRestantes, c.suivantPossible)) }
    assertEquals(List(
      (List(0, 0), 3, true), (List(0, 1), 2, true), (List(1, 0), 1, true),
      (List(1, 1), 0, false), (List(1, 1), 0, false)), vus)
    c.init(List(1, 1))
    assertEquals((List(0, 0), 3), (c.courant, c.valRestantes))
  }

}
