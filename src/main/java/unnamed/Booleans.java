package unnamed;

/**
 * The answer a visit gives when it has nothing more to say.
 */
public final class Booleans
{
	private static final Booleans instance = new Booleans();
	/**
	 * Always Boolean.TRUE itself, the answer of a visit with nothing more.
	 */
	public final Boolean defaultValue = Boolean.TRUE;

	public static Booleans getInstance()
	{
		return instance;
	}
}
