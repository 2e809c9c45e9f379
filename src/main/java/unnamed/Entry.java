package unnamed;

/**
 * A named setting with an int value, which tells whether it changed since last asked.
 */
public class Entry
{
	private final String name;
	private Integer value;
	private boolean changed;

	public Entry(String name, int value)
	{
		this.name = name;
		this.value = IntegerCache.getInstance().valueOf(value);
	}

	public final String getName()
	{
		return name;
	}

	public final Integer getValue()
	{
		return value;
	}

	/**
	 * Only a different value raises the flag, and it stays raised until clearChanged, even if the
	 * old value is set back.
	 */
	public final synchronized void setValue(int value)
	{
		changed |= value != this.value.intValue();
		this.value = IntegerCache.getInstance().valueOf(value);
	}

	final synchronized boolean hasChanged()
	{
		return changed;
	}

	/**
	 * Call this after acting on a change, or hasChanged keeps reporting it.
	 */
	final synchronized void clearChanged()
	{
		changed = false;
	}
}
