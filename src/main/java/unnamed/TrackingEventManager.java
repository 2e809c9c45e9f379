/*
 * Singleton that owns an ArrayFiller created with 20. Each registerFactory call passes a new
 * TrackingEventFactory to the filler's fill.
 */
package unnamed;

public final class TrackingEventManager {
    private static TrackingEventManager INSTANCE = new TrackingEventManager();
    private ArrayFiller pool;

    public TrackingEventManager() {
        pool = new ArrayFiller(20);
    }

    public static TrackingEventManager getInstance() {
        return INSTANCE;
    }

    public final void registerFactory() {
        pool.fill(new TrackingEventFactory());
    }
}
