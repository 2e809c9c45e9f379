package unnamed;

/**
 * Names a kind of sprite and where it is drawn: its priority and its layer.
 */
public final class SpriteKey
{
	private final String name;
	private final int priority;
	private final int layer;

	public SpriteKey(String name, int priority, int layer)
	{
		this.name = name;
		this.priority = priority;
		this.layer = layer;
	}

	public final int getPriority()
	{
		return priority;
	}

	public final int getLayer()
	{
		return layer;
	}

	@Override
	public final String toString()
	{
		// The name alone, so keys of different priority or layer can print alike.
		return name;
	}
}
