package unnamed;

import java.io.DataInputStream;
import java.io.InputStream;

/**
 * Data Reader object
 */
public final class DataReader
	extends DataInputStream {

	/**
	 * Data Reader Constructor
	 *
	 * @param in read stream
	 */
	public DataReader(final InputStream in) {
		// Adds nothing over DataInputStream.
		super(in);
	}
}
