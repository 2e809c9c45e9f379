/*
 * Keeps one shared instance, read through getInstance, whose space and newline strings callers
 * join text with.
 */
package unnamed;

/**
 * Separators used when building text.
 */
public final class TextConstants
{
	private static final TextConstants instance = new TextConstants();

	public final String space = " ";
	public final String newline = "\n";

	public static TextConstants getInstance()
	{
		return instance;
	}
}
