/*
 * Per-slot state: an id, a SlotBuffer created with a zero byte, and three integer values that have
 * setters only.
 */
package unnamed;

public final class Slot {

    private final SlotBuffer buffer;
    private final int id;
    private int primaryValue, secondaryValue, tertiaryValue;

    protected Slot(final int slotId) {
        id = slotId;
        buffer = new SlotBuffer((byte) 0);
    }

    public final SlotBuffer getBuffer() {
        return buffer;
    }

    public final void setPrimaryValue(final int val) {
        primaryValue = val;
    }

    public final void setSecondaryValue(final int val) {
        secondaryValue = val;
    }

    public final void setTertiaryValue(final int val) {
        tertiaryValue = val;
    }

}
