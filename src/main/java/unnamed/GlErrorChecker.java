package unnamed;

/**
 * The source that GL errors are logged under.
 */
public final class GlErrorChecker
{
	private static final GlErrorChecker instance = new GlErrorChecker();

	/**
	 * It keeps no state; only its identity as a log source matters.
	 */
	public static GlErrorChecker getInstance()
	{
		return instance;
	}
}
