package unnamed;

/**
 * The display: its bounds, which also make images, and the text metrics.
 */
public final class DisplayHost
{
	private final Bounds3 bounds = new Bounds3();
	private final TextMetrics textMetrics = new TextMetrics();

	public final Bounds3 bounds()
	{
		return bounds;
	}

	public final TextMetrics textMetrics()
	{
		return textMetrics;
	}
}
