package unnamed;

/**
 * A position that steps through 0 to size - 1 and wraps back to 0.
 */
public final class Indexer
{
	private int size;
	private int current;

	private Indexer(int size)
	{
		this.size = size;
	}

	/** An index whose size is set later with setLength. */
	public static Indexer create()
	{
		return new Indexer(0);
	}

	public static Indexer create(int size)
	{
		return new Indexer(size);
	}

	public final int size()
	{
		return this.size;
	}

	public final void setLength(int size)
	{
		this.size = size;
		// A new size starts again from position 0.
		this.current = 0;
	}

	public final int current()
	{
		return this.current;
	}

	public final void reset(int index)
	{
		// The index is not checked against size.
		this.current = index;
	}

	/** Steps to the next position and returns it. */
	public final int next()
	{
		// With size 4, position 3 steps to 0. Size 0, as after create() with no setLength, throws
		// ArithmeticException.
		this.current = (this.current + 1) % this.size;
		return this.current;
	}
}
