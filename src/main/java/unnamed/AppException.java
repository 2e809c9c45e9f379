/*
 * Checked exception that carries an ErrorInfo built from an error type and message, and uses that
 * message as its own.
 */
package unnamed;

public final class AppException extends Exception {

	ErrorInfo info;
	
	
	
	public AppException(int errorType, String message) {
		this(new ErrorInfo(errorType, message));
	}
	
	public AppException(int errorType, String message, Exception cause) {
		this(new ErrorInfo(errorType, message), cause);
	}
	
	private AppException(ErrorInfo errorInfo) {
		this(errorInfo, null);
	}
	
	/**
	 * Every public constructor ends here. The cause may be null when none is given.
	 */
	private AppException(ErrorInfo errorInfo, Exception cause) {
		super(errorInfo.message, cause);
		this.info = errorInfo;
	}
}
