package unnamed;

import java.io.IOException;

/**
 * Something opened as a stream, closed when done with.
 */
public interface Resource
{
	/**
	 * May fail with IOException; callers close once done with the stream.
	 */
	void close() throws IOException;
}
