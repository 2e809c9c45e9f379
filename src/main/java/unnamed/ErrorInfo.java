package unnamed;

/**
 * The type and message of an AppException.
 */
final class ErrorInfo
{
	final int errorType;
	final String message;

	/**
	 * Both fields are final, so the pair stays fixed once made.
	 */
	ErrorInfo(int errorType, String message)
	{
		this.errorType = errorType;
		this.message = message;
	}
}
