package unnamed;

/**
 * Shared formatter of report text.
 */
public final class TextFormatter
{
	/**
	 * One shared instance; it holds no state.
	 */
	private static final TextFormatter instance = new TextFormatter();

	public static TextFormatter getInstance()
	{
		return instance;
	}
}
