/*
 * Feeds XmlStreamHelper.decodeXmlStream a stream encoded with a byte-reversing ByteTransform and
 * checks what comes back. Text ahead of the XML declaration is gone, so a SAX parser reads the
 * document's elements. A Latin-1 document comes back byte for byte.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.SAXParserFactory;

import org.junit.Test;
import org.xml.sax.AttributeList;
import org.xml.sax.HandlerBase;
import org.xml.sax.InputSource;
import org.xml.sax.Parser;
import org.xml.sax.helpers.XMLReaderAdapter;

public class XmlStreamHelperTest {

    /** Reverses the bytes, as a stand-in for the transport's encoding. */
    private static final ByteTransform REVERSED = new ByteTransform() {
        public byte[] encode(byte[] bytes) {
            byte[] out = new byte[bytes.length];
            for (int i = 0; i < bytes.length; i++) {
                out[i] = bytes[bytes.length - 1 - i];
            }
            return out;
        }

        public byte[] decode(byte[] bytes) {
            // Reversing twice restores the input, so decode reuses encode: [1, 2, 3] encodes to
            // [3, 2, 1] and decodes back to [1, 2, 3].
            return encode(bytes);
        }
    };

    @Test
    public void aDecodedStreamStartsAtTheXmlDeclarationAndParses() throws Exception {
        // XML allows no text before the declaration, so the parse below succeeds only if the
        // decoded stream starts at it.
        String sent = "HTTP junk\r\n<?xml version=\"1.0\"?><methodResponse><value>ok</value></methodResponse>";
        InputStream xml = XmlStreamHelper.decodeXmlStream(new ByteArrayInputStream(REVERSED.encode(sent.getBytes())), REVERSED);

        List<String> names = new ArrayList<>();
        // A SAX1 Parser over a JAXP reader, with a HandlerBase recording each element's name in
        // document order.
        Parser parser = new XMLReaderAdapter(SAXParserFactory.newInstance().newSAXParser().getXMLReader());
        parser.setDocumentHandler(new HandlerBase() {
            @Override
            public void startElement(String name, AttributeList attributes) {
                names.add(name);
            }
        });
        parser.parse(new InputSource(xml));
        assertEquals(List.of("methodResponse", "value"), names);
    }

    @Test
    public void aDecodedStreamKeepsTheBytesOfAnyEncoding() throws Exception {
        // é is one byte in ISO-8859-1 but two in UTF-8, so comparing raw bytes shows the stream
        // was not re-encoded.
        byte[] latin = "<?xml version=\"1.0\" encoding=\"ISO-8859-1\"?><value>caf\u00e9</value>".getBytes("ISO-8859-1");
        InputStream xml = XmlStreamHelper.decodeXmlStream(new ByteArrayInputStream(REVERSED.encode(latin)), REVERSED);
        assertArrayEquals(latin, xml.readAllBytes());
    }
}
