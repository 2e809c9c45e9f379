package unnamed;

import java.util.Hashtable;

/**
 * The inputs chosen for a game, each a list under its label.
 */
public final class InputCatalog
{
	private static final InputCatalog instance = new InputCatalog();
	/**
	 * A Hashtable, so single gets and puts are synchronized; callers cast what they get back.
	 */
	private final Hashtable inputs = new Hashtable();

	public static InputCatalog getInstance()
	{
		return instance;
	}

	public final Hashtable getInputs()
	{
		return inputs;
	}
}
