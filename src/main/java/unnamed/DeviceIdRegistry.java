/*
 * Gives each device id a compact slot index in order of first registration, with at most six
 * slots. Ids below 64 are found directly through fastIndex, and larger ids by a linear scan of
 * idBySlot. Registering a new id also makes sure SlotRegistry holds a Slot for its index. Active
 * flags form a separate six-entry array, set by index and counted over the registered range.
 */
package unnamed;

public final class DeviceIdRegistry {

    public static DeviceIdRegistry getInstance() {
        return instance;
    }

    final public int slotCount = 6;

    private static final DeviceIdRegistry instance = new DeviceIdRegistry();
    private final int idBySlot[] = new int[slotCount];
    private final int fastIdLimit = 64;
    /**
     * Maps an id below 64 straight to its slot index, or -1 when that id is not yet registered.
     */
    private final int fastIndex[] = new int[fastIdLimit];
    private final boolean activeFlags[] = new boolean[slotCount];

    private int size = 0;

    private DeviceIdRegistry() {
        // Every fast entry starts at -1, meaning no slot is assigned.
        for (int i = fastIndex.length - 1; i >= 0; i--) {
            fastIndex[i] = -1;
        }
    }

    public final int registerId(final int id) {

        int index = -1;

        // Ids beyond the fast limit are searched in the slot array
        if (id >= 64) {
            // Scans only the registered range, from the newest slot back to slot 0.
            for (int i = size - 1; i >= 0; i--) {

                if (idBySlot[i] == id) {
                    return i;
                }
            }

        } else { // search by index

            // A negative id would index outside fastIndex and throw, so ids must be non-negative.
            index = fastIndex[id]; // faster than equality checks

            if (index != -1) {
                return index;
            }

        }

        // Wasnt found so add to both at same index

        index = size;

        // Register fast id if less than limit
        if (id < fastIdLimit) {

            fastIndex[id] = index;
        } else {
            new StringBuilder("Added DeviceId: ").append(id).append(" beyond fast Id list");
            Log2.log(null);
        }

        // Example: registering 5 and then 70 gives id 5 slot 0 with fastIndex[5] = 0, and id 70
        // slot 1, found later only by scanning. A seventh distinct id indexes past the six entries
        // of idBySlot and throws.
        idBySlot[index] = id;
        // Make sure is registered in SlotRegistry

        SlotRegistry.getInstance().ensureSlot(size);

        // Increment size
        size = size + 1;

        new StringBuilder("Added DeviceId: ").append(id).append(" at: ").append(index).append(" Total: ").append(size);
        Log2.log(null);
        return index;

    }

    public final int getIdAt(final int i) {

        return idBySlot[i];
    }

    public final boolean isActive(final int id) {

        return activeFlags[id];
    }

    public final int countActive() {

        int activeCount = 0;

        // Only the first size flags are counted, so a flag set at an index not yet registered is
        // ignored.
        for (int i = size - 1; i >= 0; i--) {

            if (activeFlags[i]) {
                activeCount++;
            }
        }

        return activeCount;

    }

    public final boolean[] getActiveFlags() {
        return activeFlags;
    }

    public final void activate(final int id) {
        // The argument is used directly as an index into the six activeFlags entries.
        Log2.log(null);
        activeFlags[id] = true;

    }

    public final void deactivate(final int id) {
        Log2.log(null);
        activeFlags[id] = false;

    }

}
