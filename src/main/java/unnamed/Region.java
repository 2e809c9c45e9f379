package unnamed;

/**
 * Where an actor starts and how big it is.
 */
public final class Region
{
	private final Dimensions position;
	private final int width;
	private final int height;

	/**
	 * Keeps the position object itself, not a copy; width and height are fixed.
	 */
	public Region(Dimensions position, int width, int height)
	{
		this.position = position;
		this.width = width;
		this.height = height;
	}

	public final Dimensions getPosition()
	{
		return position;
	}

	public final int getWidth()
	{
		return width;
	}

	public final int getHeight()
	{
		return height;
	}
}
