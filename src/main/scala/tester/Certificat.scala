/*
 * Prints a success code only when every test passed and the stack frame at index 2, the caller of
 * printCertif, is TestCompteurPrivate.check. The code is the hashCode of two decoded constants
 * joined with the JVM user.name property.
 */
package tester
import sun.misc.BASE64Decoder

object Certificat {

  val d = new BASE64Decoder()
  val a1 = d.decodeBufferToByteBuffer("c2VjcmV0").array().toList.map{_.toChar}.toArray.mkString("")
  val a2 = d.decodeBufferToByteBuffer("c2FsdA==").array().toList.map{_.toChar}.toArray.mkString("")

  def printCertif(nbTests: Int, nbSucces: Int) {
    // le certificat n'est affiché que si l'appel provient de TestCompteurPrivate.check
    val last = Thread.currentThread().getStackTrace()(2).toString
    if (nbSucces == nbTests && last.contains("TestCompteurPrivate$.check")) {
      println("Votre certificat de réussite est: " + (a1 + a1 +
        java.lang.System.getProperty("user.name") + a2).hashCode())
    }
  }

}
