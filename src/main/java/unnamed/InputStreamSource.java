package unnamed;

import java.io.DataInputStream;
import java.io.IOException;

/**
 * Resource that can be read as a data stream.
 */
public interface InputStreamSource extends Resource {
	/**
	 * The InputStream is a Java Primitive Stream
	 **/
	public DataInputStream openStream() throws IOException;
}
