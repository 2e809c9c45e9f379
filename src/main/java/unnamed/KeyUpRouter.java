/*
 * Singleton key-up dispatcher that also owns six per-device KeyUpDispatcher groups. getForDevice
 * registers or looks up the raw device id in DeviceIdRegistry and returns the group at its slot
 * index, while getByIndex takes the index directly. Removing or clearing applies to the router and
 * then to every group, so a listener is dropped wherever it was added.
 */
package unnamed;

public final class KeyUpRouter extends KeyUpDispatcher {

    private static final KeyUpRouter instance = new KeyUpRouter();

    private static final KeyUpDispatcher[] groups = new KeyUpDispatcher[] { new KeyUpDispatcher(), new KeyUpDispatcher(),
             new KeyUpDispatcher(), new KeyUpDispatcher(),
             new KeyUpDispatcher(), new KeyUpDispatcher() };

    public static KeyUpRouter getInstance() {
        return instance;
    }

    public static KeyUpDispatcher getForDevice(final int id) {

        final int index = DeviceIdRegistry.getInstance().registerId(id);
        // The index is always 0 to 5 when it comes from the registry, which matches the six
        // groups.
        return groups[index];
    }

    public static KeyUpDispatcher getByIndex(final int index) {

        return groups[index];
    }
    
    private KeyUpRouter() {

    }

    @Override
    public final void removeListener(final EventHandler h) {

    	super.removeListener(h);

        for (int i = groups.length - 1; i >= 0; i--) {
            groups[i].removeListener(h);
        }
    }
    
    @Override
    public final void clearListeners() {


    	super.clearListeners();

        for (int i = groups.length - 1; i >= 0; i--) {
            groups[i].clearListeners();
        }
    }

    @Override
    public final void removeListenerUnsynchronized(final EventHandler h) {

    	super.removeListenerUnsynchronized(h);

        for (int i = groups.length - 1; i >= 0; i--) {
            groups[i].removeListenerUnsynchronized(h);
        }
    }
}
