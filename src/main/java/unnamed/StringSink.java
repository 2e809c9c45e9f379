/*
 * Data channel for writing lines and key-value pairs and for reading a count, each of which can
 * throw IOException.
 */
package unnamed;

import java.io.IOException;

public interface StringSink extends DataChannel {
   
   void writeLine(final String line) throws IOException;
   void writePair(final String key, final String value) throws IOException;
   
   int readCount() throws IOException;
}
