/*
 * Pool of prebuilt KeyEvent objects, one for each device type (three) and key code, so lookups
 * return shared instances instead of allocating new ones. initEvents must run before any lookup,
 * because the array starts full of null. getEvent and getEventFor pick the row from the identified
 * object's getKeyId, which must be 0 to 2.
 */
package unnamed;

public final class KeyEvents { 

    private static final KeyEvents instance = new KeyEvents();
    private KeyEvent[][] events; // device type, keyId

    private final int groupCount = 3; // device types
    
    public static KeyEvents getInstance() {
        return instance;
    }

    private KeyEvents() {

        events = new KeyEvent[groupCount][KeyCodeRegistry.getInstance().keyCount];

    }

    public final KeyEvent getEvent(final KeyIdentified id, final int keyId) {

        return events[id.getKeyId()][keyId]; 
    }

    public final KeyEvent getEventFor(final KeyIdentified id, final KeyBase keyBase) {

        return events[id.getKeyId()][keyBase.getId()]; 
    }
    
    public final void initEvents() { 

        final int keyCount = KeyCodeRegistry.getInstance().keyCount;

        for (int slot = groupCount - 1; slot >= 0; slot--) {

        	int keyId = keyCount;
        	
            for (keyId--; keyId>=0; keyId--) {

                // The event's device index is the row number, and its key code is the column.
                events[slot][keyId] = new KeyEvent(slot, keyId);
            }
        }

    }

}
