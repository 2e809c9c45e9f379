package unnamed;

/**
 * The shared answers of the character filters and validators: value is the answer a filter
 * gives to a character it lets into a text field.
 */
public final class CharsetRegistry
{
	private static final CharsetRegistry instance = new CharsetRegistry();

	public final Boolean TRUE = Boolean.TRUE;
	public final Boolean FALSE = Boolean.FALSE;
	public final Boolean value = TRUE;
	public final Boolean enabled = TRUE;

	public static CharsetRegistry getInstance()
	{
		return instance;
	}
}
