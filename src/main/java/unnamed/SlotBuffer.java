package unnamed;

/**
 * The byte a key slot keeps.
 */
public final class SlotBuffer
{
	/**
	 * Holds the one byte given when the buffer is made.
	 */
	private byte value;

	public SlotBuffer(byte value)
	{
		this.value = value;
	}
}
