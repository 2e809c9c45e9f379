package unnamed;

/**
 * How the title loads its input listener: through the event router (gate, primary) or a loader
 * task (fallback); all off, so the title takes no outside listener.
 */
public final class LoadFeatures
{
	private static final LoadFeatures instance = new LoadFeatures();
	public final Entry gateFeature = new Entry("GATE", 0);
	public final Entry primaryFeature = new Entry("PRIMARY_LOAD", 0);
	public final Entry fallbackFeature = new Entry("FALLBACK_LOAD", 0);

	public static LoadFeatures getInstance()
	{
		return instance;
	}
}
