/*
 * Runs a given Compteur through a fixed script of checks and counts how many pass. Each check
 * calls test() to number it, then calls succes() only when its condition holds, so a failure shows
 * as a "Test n" line without " ... OK". The script calls init several times on the same instance,
 * so the counter must reset fully each time. Most value checks go through oldSuivant, which reads
 * courant before advancing. Both totals are printed and returned as (tests, successes).
 */
package tester
import compteur.Compteur

/**
 * Objet permettant de vérifier une classe implantant un compteur,
 * classe répondant au contrat défini par le trait `Compteur`
 */
object PerformTest {

  /**
   * The caller compares the two members of the returned pair; they are equal only when every check
   * passed.
   */
  def doTest(c: Compteur): (Int, Int) = {

    // Both counters are local and shared by the nested helpers test and succes, so each call to
    // doTest starts from zero.
    var nbTests = 0
    var nbSucces = 0

    def test() {nbTests += 1; println(); print("Test " + nbTests)}
    def succes()  { nbSucces += 1; print(" ... OK") }
    // Works like a post-increment: it returns the current values, then calls suivant. The
    // parameter is implicit, but every call here passes c explicitly.
    def oldSuivant(implicit cpt: Compteur): List[Int] =  {val res = cpt.courant; cpt.suivant; res }
   /*
    * Essai avec un seul chiffre: trois valeurs possibles: 0, 1 et 2
    */
    c.init(List(2))
    test(); if(c.suivantPossible)     succes() 
    test(); if(3 == c.valPossibles)   succes() 
    // Right after init the first value already counts as used: for List(2), valPossibles is 3, so
    // valRestantes must be 2.
    test(); if(c.valRestantes == c.valPossibles - 1)   succes() 
    test(); val attendu1 = List(0); val obtenu1 = oldSuivant(c); if(attendu1 == obtenu1)  succes()
    test(); if(3 == c.valPossibles)   succes() 
    test(); if(c.valRestantes == c.valPossibles - 2)   succes() 
    test(); if(c.suivantPossible)     succes() 
    test(); val attendu2 = List(1); val obtenu2 = oldSuivant(c); if(attendu2 == obtenu2)  succes()
    test(); if(c.valRestantes == c.valPossibles - 3)   succes() 
    test(); val attendu3 = List(2); val obtenu3 = oldSuivant(c); if(attendu3 == obtenu3)  succes()
    // After reading 0 and 1, the counter sits on 2, its last value, so suivantPossible must
    // already be false and valRestantes 0.
    test(); if( !c.suivantPossible)   succes() 
    test(); if(0 == c.valRestantes)   succes() 
    // Calling suivant when no next value exists must leave the counter on its last value rather
    // than wrap to 0 or fail.
    test(); val attendu4 = List(2); val obtenu4 = oldSuivant(c); if(attendu4 == obtenu4)  succes()

 
    
   /*
    * refait le même test avec un autre appel de init
    */     

    c.init(List(2))
    // The same script runs after a second init on the same object, which checks that init resets
    // both the position and the remaining count.
    test(); if(c.suivantPossible)   succes() 
    test(); if(3 == c.valPossibles) succes() 
    test(); if(c.valRestantes == c.valPossibles - 1)   succes() 
    test(); val attendu5 = List(0); val obtenu5 = oldSuivant(c); if(attendu5 == obtenu5)  succes()
    test(); if(c.suivantPossible)   succes() 
    test(); val attendu6 = List(1); val obtenu6 = oldSuivant(c); if(attendu6 == obtenu6)  succes()
    test(); val attendu7 = List(2); val obtenu7 = oldSuivant(c); if(attendu7 == obtenu7)  succes()
    test(); if( !c.suivantPossible) succes() 
    test(); val attendu8 = List(2); val obtenu8 = oldSuivant(c);  if(attendu8 == obtenu8)  succes()

   /*
    * Essai avec deux chiffres: l'ordre des valeurs obtenues doit être (0, 0), (0, 1) et (0, 2),
    * puis, pour `List(1, 2)`, (0, 0), (0, 1), (0, 2), (1, 0), (1, 1) et (1, 2).
    */
    c.init(List(0, 2))
    // With List(0, 2) the first digit can only be 0, giving 1 x 3 = 3 values; the last digit
    // varies fastest.
    test(); if(c.suivantPossible)   succes() 
    test(); val attendu9 = List(0, 0); val obtenu9 = oldSuivant(c); if(attendu9 == obtenu9)  succes()
    test(); if(c.suivantPossible) succes() 
    test(); val attendu10 = List(0, 1); val obtenu10 = oldSuivant(c); if(attendu10 == obtenu10)  succes()
    // Two reads have moved the counter onto (0, 2), the last value, so suivantPossible is false
    // even though that value has not been read yet.
    test(); if( !c.suivantPossible)   succes() 
    test(); val attendu11 = List(0, 2); val obtenu11 = oldSuivant(c); if(attendu11 == obtenu11)  succes()
    test(); if(!c.suivantPossible) succes() 
    test(); val attendu12 = List(0, 2); val obtenu12 = oldSuivant(c); if(attendu12 == obtenu12)  succes()
    test(); if(!c.suivantPossible) succes() 

    // With List(1, 2) the last digit carries into the first, so (0, 2) is followed by (1, 0), for
    // 2 x 3 = 6 values.
    c.init(List(1, 2))
    test(); if(c.suivantPossible)   succes() 
    test(); val attendu13 = List(0, 0); val obtenu13 = oldSuivant(c); if(attendu13 == obtenu13)  succes()
    test(); if(c.suivantPossible) succes() 
    test(); val attendu14 = List(0, 1); val obtenu14 = oldSuivant(c); if(attendu14 == obtenu14)  succes()
    test(); if(c.suivantPossible)   succes() 
    test(); val attendu15 = List(0, 2); val obtenu15 = oldSuivant(c); if(attendu15 == obtenu15)  succes()
    test(); if(c.suivantPossible) succes() 
    test(); val attendu16 = List(1, 0); val obtenu16 = oldSuivant(c); if(attendu16 == obtenu16)  succes()
    test(); if(c.suivantPossible) succes() 
    test(); val attendu17 = List(1, 1); val obtenu17 = oldSuivant(c); if(attendu17 == obtenu17)  succes()
    test(); if(!c.suivantPossible)   succes() 
    test(); val attendu18 = List(1, 2); val obtenu18 = oldSuivant(c); if(attendu18 == obtenu18)  succes()
    test(); if( !c.suivantPossible)   succes() 
    test(); val attendu19 = List(1, 2); val obtenu19 = oldSuivant(c); if(attendu19 == obtenu19)  succes()

   /*
    * Essai avec trois chiffres: l'ordre des valeurs obtenues doit être: 
    * (0, 0, 0), (0, 0, 1), (0, 0, 2), (1, 0, 0), (1, 0, 1), (1, 0, 2), (2, 0, 0), (2, 0, 1) et (2, 0, 2),  
    * (3, 0, 0), (3, 0, 1) et (3, 0, 2).
    */
    c.init(List(3, 0, 2))
    test(); if(c.suivantPossible)   succes() 
    // List(3, 0, 2) gives 4 x 1 x 3 = 12 possible values; the middle digit stays 0 throughout.
    test(); if(12 == c.valPossibles) succes() 
    test(); if(c.valRestantes == c.valPossibles - 1)   succes() 
    test(); val attendu20 = List(0, 0, 0); val obtenu20 = oldSuivant(c); if(attendu20 == obtenu20)  succes()
    test(); val attendu21 = List(0, 0, 1); val obtenu21 = oldSuivant(c); if(attendu21 == obtenu21)  succes()
    test(); val attendu22 = List(0, 0, 2); val obtenu22 = oldSuivant(c); if(attendu22 == obtenu22)  succes()
    test(); val attendu23 = List(1, 0, 0); val obtenu23 = oldSuivant(c); if(attendu23 == obtenu23)  succes()
    test(); val attendu24 = List(1, 0, 1); val obtenu24 = oldSuivant(c); if(attendu24 == obtenu24)  succes()
    test(); if(c.suivantPossible) succes() 
    test(); val attendu25 = List(1, 0, 2); val obtenu25 = oldSuivant(c); if(attendu25 == obtenu25)  succes()
    test(); val attendu26 = List(2, 0, 0); val obtenu26 = oldSuivant(c); if(attendu26 == obtenu26)  succes()
    test(); val attendu27 = List(2, 0, 1); val obtenu27 = oldSuivant(c); if(attendu27 == obtenu27)  succes()
    test(); val attendu28 = List(2, 0, 2); val obtenu28 = oldSuivant(c); if(attendu28 == obtenu28)  succes()
    test(); val attendu29 = List(3, 0, 0); val obtenu29 = oldSuivant(c); if(attendu29 == obtenu29)  succes()
    test(); val attendu30 = List(3, 0, 1); val obtenu30 = oldSuivant(c); if(attendu30 == obtenu30)  succes()
    test(); if(!c.suivantPossible)   succes() 
    test(); val attendu31 = List(3, 0, 2); val obtenu31 = oldSuivant(c); if(attendu31 == obtenu31)  succes()
    test(); if(12 == c.valPossibles) succes() 
    test(); if(0 == c.valRestantes)  succes() 
    test(); if( !c.suivantPossible)  succes() 

   /*
    * Essaie avec une méthode suivant qui n'a pas de résultat
    */
    c.init(List(2,3))
    test(); if(c.suivantPossible)   succes() 
    c.suivant
    test(); if(c.suivantPossible)   succes() 
    c.suivant
    // List(2, 3) gives 3 x 4 = 12 values; after two calls to suivant the counter is on the third,
    // so 12 - 3 = 9 remain.
    test(); if(c.valRestantes == 9) succes() 

   /*
    * bilan
    */
    println()
    println("Tests réussis: " + nbSucces)
    // Failures are computed as nbTests minus nbSucces, since only successes are counted
    // separately.
    println("Tests échoués: " + (nbTests - nbSucces))
    (nbTests, nbSucces)
  }

}
