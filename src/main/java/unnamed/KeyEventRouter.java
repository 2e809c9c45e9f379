/*
 * Singleton key-event dispatcher that also owns six per-device KeyHoldDispatcher groups.
 * getForDevice turns a raw device id into its slot index through DeviceIdRegistry, registering the
 * id if it is new, and returns that group. getByIndex skips the registry. Removing or clearing
 * applies to the router and then to every group, so a listener added to any of them is removed
 * everywhere.
 */
package unnamed;

public final class KeyEventRouter extends KeyHoldDispatcher {

    private static final KeyEventRouter instance = new KeyEventRouter();

    /**
     * Six groups match DeviceIdRegistry's six slots, so every index it returns has a group.
     */
    private static final KeyHoldDispatcher[] groups = new KeyHoldDispatcher[] { new KeyHoldDispatcher(), new KeyHoldDispatcher(),
             new KeyHoldDispatcher(), new KeyHoldDispatcher(),
             new KeyHoldDispatcher(), new KeyHoldDispatcher() };

    public static KeyEventRouter getInstance() {
        return instance;
    }

    public static KeyHoldDispatcher getForDevice(final int id) {

        final int index = DeviceIdRegistry.getInstance().registerId(id);
        return groups[index];
    }
    
    public static KeyHoldDispatcher getByIndex(final int index) {

        return groups[index];
    }


    private KeyEventRouter() {

    }

    @Override
    public final synchronized void removeListener(final EventHandler h) {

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
