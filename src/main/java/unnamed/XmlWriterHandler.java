/*
 * Extends the SAX1 DocumentHandler with startDocument and startElement overloads that each take a
 * Writer and return one, and may throw SAXException.
 */
package unnamed;

import java.io.Writer;

import org.xml.sax.AttributeList;
import org.xml.sax.DocumentHandler;
import org.xml.sax.SAXException;

public interface XmlWriterHandler extends DocumentHandler
{
	Writer startDocument(Writer writer) throws SAXException;

	/**
	 * Takes the same element name and attribute list as the SAX callback, plus the writer.
	 */
	Writer startElement(String name, AttributeList attributes, Writer writer) throws SAXException;
}
