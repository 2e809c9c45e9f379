package unnamed;

/**
 * The one build of the program.
 */
public final class BuildInfoFactory
{
	/**
	 * One build object for the whole program, made when the class loads.
	 */
	private static final BuildInfo instance = new BuildInfo();

	public static BuildInfo getInstance()
	{
		return instance;
	}
}
