package unnamed;

import java.io.DataOutputStream;
import java.io.OutputStream;

/**
 * Data Writer Object
 */
public final class DataWriter
	extends DataOutputStream {

	/**
	 *
	 * @param out OutputStream
	 */
	public DataWriter(final OutputStream out) {
		// Adds nothing over DataOutputStream.
		super(out);
	}
}
