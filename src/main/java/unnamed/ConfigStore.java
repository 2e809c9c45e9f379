package unnamed;

import java.util.Hashtable;

/**
 * The configured values of a game, by name; a value put later replaces one of the same name.
 */
public final class ConfigStore
{
	private final Hashtable values = new Hashtable();

	/**
	 * Synchronized, so puts and reads from other threads see whole entries.
	 */
	public final synchronized void put(NamedValue value)
	{
		values.put(value.getName(), IntegerCache.getInstance().valueOf(value.getValue()));
	}

	/** The value under name, or fallback when none was put. */
	public final synchronized int get(String name, int fallback)
	{
		Integer value = (Integer) values.get(name);
		// A stored zero comes back as zero, not as the fallback.
		return value == null ? fallback : value.intValue();
	}

	public final synchronized void clear()
	{
		values.clear();
	}
}
