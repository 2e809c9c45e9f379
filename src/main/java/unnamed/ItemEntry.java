package unnamed;

/**
 * An item kept under a key: its name and its value.
 */
final class ItemEntry
{
	/**
	 * Both fields are final, set once in the constructor.
	 */
	final String name;
	final Object value;

	ItemEntry(String name, Object value)
	{
		this.name = name;
		this.value = value;
	}
}
