package unnamed;

/**
 * A value kept in units of 1 / scale, the scale of the trigonometry table.
 */
public final class ScaledValue
{
	/**
	 * Copied when the value is made, so a later change to the table's scale is not followed.
	 */
	private final long scale = TrigTable.getInstance().scale;
	private long value;

	public final long get()
	{
		return value;
	}

	public final void set(long value)
	{
		this.value = value;
	}

	public final long getScale()
	{
		return scale;
	}

	@Override
	public final String toString()
	{
		return Long.toString(value);
	}
}
