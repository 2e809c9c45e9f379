/*
 * Checks the key map on this platform. The factory returns the ButtonKeyMap singleton, Android key
 * codes map to display names, the registry finds keys by negated code, and KeyEvents keeps a
 * separate event for each device id and key.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class KeyCodesTest {

    @Test
    public void theKeyMapOfThisAndroidNamesItsCodesAndGamepadButtons() {
        GameKeys keys = KeyMapFactory.getKeyMap();
        assertSame(ButtonKeyMap.getInstance(), keys);
        assertEquals("UP", AndroidGameKey.getKeyName(19));
        assertEquals("BUTTON 1", AndroidGameKey.getKeyName(188));
        assertEquals("BUTTON 10", keys.defaultKeySlot17.getName());
        // Code -19 is the negation of code 19, which is named "UP" above, and it resolves to the
        // map's up key.
        assertSame(keys.up, KeyCodeRegistry.getInstance().getKey(-19));
        // The last code in the registry's range has an empty name.
        assertEquals("", AndroidGameKey.getKeyName(KeyCodeRegistry.getInstance().keyCount - 1));
    }

    @Test
    public void eachDeviceGetsItsOwnEventForAKey() {
        KeyEvents events = KeyEvents.getInstance();
        events.initEvents();
        // The lambdas give the devices ids 2 and 0. A lookup by raw code 19 on the same device
        // returns the same event object, while another device gets a distinct event for the same
        // key.
        KeyIdentified touch = () -> 2;
        KeyIdentified pad = () -> 0;
        KeyEvent up = events.getEventFor(touch, KeyMapFactory.getKeyMap().up);
        assertSame(up, events.getEvent(touch, 19));
        assertEquals(false, up == events.getEventFor(pad, KeyMapFactory.getKeyMap().up));
    }
}
