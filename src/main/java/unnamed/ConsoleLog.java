package unnamed;

/**
 * The console: text a game prints for the developer, such as its frame statistics.
 */
public final class ConsoleLog
{
	private static final ConsoleLog instance = new ConsoleLog();

	public static ConsoleLog getInstance()
	{
		return instance;
	}

	public final void print(String text)
	{
		// No newline is added; callers end their own lines.
		System.out.print(text);
	}
}
