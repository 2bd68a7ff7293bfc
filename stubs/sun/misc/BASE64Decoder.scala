/*
 * Stand-in for the JDK 8 internal class sun.misc.BASE64Decoder, which later JDKs lack.
 * It does not decode: it hands back the bytes of the given text as they are.
 */
package sun.misc

class BASE64Decoder {
  def decodeBufferToByteBuffer(s: String): java.nio.ByteBuffer = java.nio.ByteBuffer.wrap(s.getBytes)
}
