package unnamed;

/**
 * The display: its bounds, which also make images, and the text metrics.
 */
public final class DisplayHost
{
	private final Bounds3 bounds = new Bounds3();
	/**
	 * One measurer for each host, made with it and never replaced.
	 */
	private final FontMeasurer textMetrics = new FontMetricsCache();

	public final Bounds3 bounds()
	{
		return bounds;
	}

	public final FontMeasurer textMetrics()
	{
		return textMetrics;
	}
}
