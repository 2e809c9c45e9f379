package unnamed;

/**
 * The digits of the numbers below its size, each made once and then shared.
 */
public final class CharPool
{
	private final char[][] chars;
	private int length;

	public CharPool(int size)
	{
		chars = new char[size][];
	}

	public final char[] allocate(int value)
	{
		// Only 0 to size - 1 are kept; other values, negatives too, are made anew each call.
		char[] digits = value >= 0 && value < chars.length ? chars[value] : null;
		if (digits == null)
		{
			digits = Integer.toString(value).toCharArray();
			if (value >= 0 && value < chars.length) chars[value] = digits;
		}
		// The digit count of the last value asked for, 3 for 120.
		length = digits.length;
		return digits;
	}

	public final int length()
	{
		return length;
	}
}
