package unnamed;

import java.io.Closeable;

/**
 * Safe Closer - closes objects and logs instead of throwing
 * when the close method fails
 */
public final class SafeCloser {

	/**
	 * Instance of Safe Closer
	 */
	private static final SafeCloser instance = new SafeCloser();

	/**
	 * Method name used in log records
	 */
	private final String closeMethodName = "close";

	/**
	 * Private constructor
	 */
	private SafeCloser() {}

	/**
	 * Return SafeCloser instance
	 *
	 * @return SafeCloser
	 */
	public static SafeCloser getInstance() {
		return instance;
	}

	/**
	 * Attempt to close the object safely
	 *
	 * @param obj Closeable
	 * @return boolean status of close attempt
	 */
	public final boolean closeSafely(final Closeable obj) {
		// A null argument counts as success.
		if (obj != null) {
			try {
				obj.close();
			} catch (Exception e) {
				Log2.log(LogRecordFactory.create("Exception", this, closeMethodName, e));
				// The failure is logged and reported through the return value instead of being
				// thrown.
				return false;
			}
		}
		return true;
	}
}
