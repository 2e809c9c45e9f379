/*
 * Key event that carries a device index and a key code, along with slot, state and pressed fields.
 * EMPTY sets every field to -1 or false. The public constructor sets only the device index and the
 * key code, so slotIndex and stateFlag stay 0. The event source is always null. toString prints
 * only the key code, on a new line.
 */
package unnamed;

public final class KeyEvent extends SourcedEvent {

    public static final KeyEvent EMPTY = new KeyEvent();

    private final int deviceIndex;
    private int slotIndex;
    private int keyCode;
    private int stateFlag;
    private boolean pressed;

    private KeyEvent() {
        super(null);
        deviceIndex = -1;
        slotIndex = -1;
        keyCode = -1;
        stateFlag = -1;
        pressed = false;
    }

    public KeyEvent(final int id, final int code) {
        super(null);
        deviceIndex = id;
        keyCode = code;
        pressed = false;
    }

    public final int getKeyCode() {
        return keyCode;
    }

    public final int getDeviceIndex() {
        return deviceIndex;
    }

    @Override
    public final String toString() {

        final FastStringBuilder sb = new FastStringBuilder();

        sb.append("\nKey: ");
        sb.append(keyCode);

        return sb.toString();
    }

}
