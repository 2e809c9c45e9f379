package unnamed;

/**
 * Tick used while in the waiting room.
 *
 */
public final class SyncTick extends ThreadHook {
    
    private final int delayMs = 1000;
    private final GameLoop owner;
  
   
    /**
     * Constructor.
     * @param owner The associated game loop.
     */
    public SyncTick(GameLoop owner) {
        this.owner = owner;
    }

    /**
     * Process a tick.
     */
    @Override
    public final void step() {
        try {

            int ownersSessionId = owner.getSession().getOwnerId();
            owner.fetchEvents(ownersSessionId);

            Thread.yield();
            Thread.sleep(delayMs);
            Thread.yield();


        } catch (Exception e) {
            Log2.log(LogRecordFactory.create("Exception", this, "process", e));
        }
    }
}
