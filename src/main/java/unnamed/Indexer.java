package unnamed;

/**
 * A position that steps through 0 to size - 1 and wraps back to 0.
 */
public final class Indexer
{
	private final int size;
	private int current;

	private Indexer(int size)
	{
		this.size = size;
	}

	public static Indexer ofSize(int size)
	{
		return new Indexer(size);
	}

	public final int size()
	{
		return this.size;
	}

	public final int current()
	{
		return this.current;
	}

	public final void reset(int index)
	{
		this.current = index;
	}

	public final void advance()
	{
		this.current = (this.current + 1) % this.size;
	}
}
