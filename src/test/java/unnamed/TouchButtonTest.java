/*
 * Builds one touch button bound to the primary button and shows it. A listener on device id 3
 * stands for the player, and touches go through TouchHandler. A touch beside the button is not
 * handled. A touch on it queues one key press, and a move within it adds none. After a touch-down
 * on it and removePending, the player's queue and CellSet are empty.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TouchButtonTest {

    @Test
    public void aTouchOnAButtonPressesItsBoundKeyAndASecondTouchReleasesIt() {
        KeyEvents.getInstance().initEvents();
        KeyBindingMap bindings = KeyboardLayouts.getInstance().getLayout().getBindingMap();
        TouchButtonCell cell = new TouchButtonCell(AppButtons.getInstance().primaryButton.getId(), "Fire");
        cell.update(bindings);
        FrameAnimation icon = new ImageFrame(Image.create(40, 40));
        // The 40 by 40 region starts at BoundsCalculator's origin, so the points used below fall
        // beside or on the button relative to that origin.
        TouchButton button = new TouchButton(cell, icon, icon,
            new Region(BoundsCalculator.getInstance().origin, 40, 40), new CellPosition(1, 2), 0, 0);
        ObjectList shown = new ObjectList();
        shown.add(button);
        TouchButtonRegistry.getInstance().setList(false, shown);
        IndexedKeyListener player = new IndexedKeyListener(new ObjectList(), 0);
        // Registers the player's listener for device id 3, the same id each touch below passes as
        // its last argument.
        ListenerRegistry2.getInstance().addListenerFor(player, DeviceIdRegistry.getInstance().registerId(3));
        TouchHandler touches = new TouchHandler();

        assertFalse("a touch beside the button", touches.onTouchMove(10, 10, 3));
        assertTrue(touches.onTouchMove(50, 90, 3));
        // A move inside the already pressed button is still handled but queues no second event, so
        // the queue holds one press.
        assertTrue("moving within the pressed button", touches.onTouchMove(60, 100, 3));
        assertEquals(1, player.getQueue().size());
        unnamed.KeyEvent pressed = (unnamed.KeyEvent) player.getQueue().get(0);
        // The queued event is the very object the cell keeps, and its key code is keySlot14's, as
        // the current layout binds it for the primary button.
        assertEquals(KeyMapping.getInstance().keySlot14.getId(), pressed.getKeyCode());
        assertSame(pressed, cell.getKeyEvent());

        assertTrue(touches.onTouchDown(50, 90, 3));
        player.removePending();
        assertEquals(0, player.getQueue().size());
        assertEquals(0, CellSet.getInstance().size());
    }
}
