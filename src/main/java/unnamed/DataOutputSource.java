package unnamed;

import java.io.DataOutputStream;
import java.io.IOException;

/**
 * Provides functionality for creating a data output interface
 */
public interface DataOutputSource extends Resource{

	/**
	 * Fetches the data output stream from this source instance
	 * @return DataOutputStream
	 */
	DataOutputStream openDataOutput() throws IOException;
}
