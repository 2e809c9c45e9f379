/*
 * Gives the SAX1 Parser interface a type in this package, adding no methods.
 */
package unnamed;

import org.xml.sax.Parser;

public interface XmlParserFacade extends Parser
{
}
