package unnamed;

/**
 * How the title takes its start-key listener: through the event router (gate and primary, on),
 * or the loader key (fallback, off).
 */
public final class LoadFeatures
{
	private static final LoadFeatures instance = new LoadFeatures();
	public final Entry gateFeature = new Entry("GATE", 1);
	public final Entry primaryFeature = new Entry("PRIMARY_LOAD", 1);
	/**
	 * Starts off while gate and primary start on, so the router is used.
	 */
	public final Entry fallbackFeature = new Entry("FALLBACK_LOAD", 0);

	public static LoadFeatures getInstance()
	{
		return instance;
	}
}
