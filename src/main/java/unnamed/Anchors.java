package unnamed;

/**
 * Where the HUD's elements are anchored on the screen.
 */
public final class Anchors
{
	/**
	 * The single shared instance, made when the class loads.
	 */
	private static final Anchors instance = new Anchors();

	public static Anchors getInstance()
	{
		return instance;
	}
}
