/*
 * Reads a whole stream into memory, passes the bytes through the given ByteTransform's decode, and
 * returns a new in-memory stream that starts at the first XML declaration when other text comes
 * before it. decodeXmlStream is static and keeps no state between calls.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**Decodes a stream and strips everything before the XML declaration.
 */
public final class XmlStreamHelper
{
   private final static XmlStreamHelper instance = new XmlStreamHelper();
   
   private final String xmlDeclaration = "<?xml";
   
   public XmlStreamHelper() {
   }
   
   public final static XmlStreamHelper getInstance()
   {
      return instance;   
   }
   
   public static InputStream decodeXmlStream(final InputStream inputStream, final ByteTransform byteTransform)
      throws IOException
   {
      final ByteArrayOutputStream baos = new ByteArrayOutputStream();
      // Reads byte by byte until end of stream, so the input is consumed fully but not closed
      // here.
      while (true) {
         final int value = inputStream.read();
         if (value != -1) {
            baos.write((byte) value);
         } else {
            break;
         }
      }
      final byte[] inBytes = baos.toByteArray();
      final byte[] outBytes = byteTransform.decode(inBytes);
      // Latin-1 gives each byte one char and back, so the XML's bytes pass unchanged, whatever
      // its encoding.
      final String outBuffer = new String(outBytes, StandardCharsets.ISO_8859_1);
      
      final int xmlStartLocationSignature = outBuffer.indexOf("<?xml");
      
      final String xmlTrimmed;
      // Only a declaration after position 0 triggers trimming; at 0 or absent (-1) the decoded
      // text is kept whole, while "ab<?xml" becomes "<?xml".
      if (xmlStartLocationSignature > 0) {
         xmlTrimmed = outBuffer.substring(xmlStartLocationSignature);
      } else {
         xmlTrimmed = outBuffer;
      }
      
      // Latin-1 maps each char back to its own byte.
      final InputStream xmlInputStream = new ByteArrayInputStream(xmlTrimmed.getBytes(StandardCharsets.ISO_8859_1));
      
      return xmlInputStream;
   }
}
