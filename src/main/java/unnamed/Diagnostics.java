package unnamed;

/**
 * The shared switches of diagnostic output.
 */
public final class Diagnostics
{
	/**
	 * Made once when the class loads; all callers share it.
	 */
	private static final Diagnostics instance = new Diagnostics();

	public static Diagnostics getInstance()
	{
		return instance;
	}
}
