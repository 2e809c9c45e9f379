package unnamed;

/**
 * The shared answers of the character filters and validators: value is the answer a filter
 * gives to a character it lets into a text field. The two sources tell the primary sensor event
 * from the secondary one.
 */
public final class CharsetRegistry
{
	private static final CharsetRegistry instance = new CharsetRegistry();

	public final Boolean TRUE = Boolean.TRUE;
	public final Boolean FALSE = Boolean.FALSE;
	/**
	 * value and enabled are the very object TRUE, so identity tests match them.
	 */
	public final Boolean value = TRUE;
	public final Boolean enabled = TRUE;
	public final Boolean primarySource = TRUE;
	/**
	 * secondarySource is FALSE, so the two sources never compare equal.
	 */
	public final Boolean secondarySource = FALSE;

	public static CharsetRegistry getInstance()
	{
		return instance;
	}
}
