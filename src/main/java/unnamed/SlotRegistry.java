/*
 * Singleton list of Slot objects indexed by slot id. ensureSlot appends a new Slot when the id is
 * at or past the end of the list, so ids must arrive in order 0, 1, 2 for each list position to
 * match its slot id.
 */
package unnamed;

public final class SlotRegistry {
    
    private static final SlotRegistry instance = new SlotRegistry();
    private final ObjectList slots;

    private SlotRegistry() {

        slots = new ObjectList();
    }

    public static SlotRegistry getInstance() {
        return instance;
    }

    public final void ensureSlot(final int slotId) {

        Slot slot = null;

        if (slotId < slots.size()) {
            slot = (Slot) slots.get(slotId);
        }

        // A null found at that position also appends a new Slot, which goes to the end of the list
        // rather than to slotId.
        if (slot == null) {

            slot = new Slot(slotId);
            slots.add(slot);
        }

    }
    
    public final Slot getSlot(final int id) {
        
        return (Slot)slots.get(id);
    }

}
