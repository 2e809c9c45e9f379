/*
 * Robolectric tests for key handling. They check that key codes map to game actions through the
 * layout and the two input mappings, and that a device's events reach only the listeners
 * registered for that device. They also check that key presses edit a text field through its
 * screen, with filters and length checks reporting messages, and that the start and reset keys
 * drive set-up and cache clearing. Each test gets its collaborators from shared singletons, so
 * registrations and caches made in one test can still be there in later ones.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class KeyBindingTest {

    /**
     * The action keys that every mapping result is compared against by identity with assertSame.
     */
    private final KeyMapping game = KeyMapping.getInstance();

    @Test
    public void aBoundKeyCodeReachesOnlyTheListenersOfItsDeviceOnPressRepeatAndRelease() {
        KeyBindingMap bindings = KeyboardLayouts.getInstance().getLayout().getBindingMap();
        GameKey up = bindings.getMapping(KeyEvent.KEYCODE_DPAD_UP);
        assertSame(game.up, up);
        // Events are initialised before getEventFor fetches the event for the up action.
        KeyEvents.getInstance().initEvents();
        // Two listeners with indices 0 and 1, registered below under device ids 7 and 8, so
        // routing can be told apart per device.
        IndexedKeyListener player = new IndexedKeyListener(new ObjectList(), 0);
        IndexedKeyListener other = new IndexedKeyListener(new ObjectList(), 1);
        ListenerRegistry2.getInstance().addListenerFor(player, DeviceIdRegistry.getInstance().registerId(7));
        ListenerRegistry2.getInstance().addListenerFor(other, DeviceIdRegistry.getInstance().registerId(8));
        unnamed.KeyEvent event = KeyEvents.getInstance().getEventFor(() -> 0, up);

        // The same event is fired twice from device 7, as a press and then a repeat, yet the queue
        // holds a single entry, so the repeat adds no duplicate.
        KeyEventRouter.getForDevice(7).fireEvent(event);
        KeyEventRouter.getForDevice(7).fireEvent(event);
        assertEquals(1, player.getQueue().size());
        assertSame(event, player.getQueue().get(0));
        // The listener registered for device 8 receives nothing from device 7.
        assertEquals(0, other.getQueue().size());

        // The release goes through the key-up router, after which removePending leaves the
        // listener's queue empty.
        KeyUpRouter.getForDevice(7).fireEvent(event);
        player.removePending();
        assertEquals(0, player.getQueue().size());
    }

    @Test
    public void theMappingsBindLettersPadGamepadAndTrackballToActions() {
        // The primary mapping binds letters, gamepad button Y, and the trackball and app-button
        // ids, whose own ids serve as key codes, to actions.
        KeyBindingMap primary = new DefaultInputMapping().getInputMap();
        assertSame(game.select, primary.getMapping(KeyEvent.KEYCODE_U));
        assertSame(game.left, primary.getMapping(KeyEvent.KEYCODE_Z));
        assertSame(game.keySlot14, primary.getMapping(KeyEvent.KEYCODE_BUTTON_Y));
        assertSame(game.up, primary.getMapping(TrackballButtons.getInstance().upTrackball.getId()));
        assertSame(game.right, primary.getMapping(AppButtons.getInstance().rightButton.getId()));
        // The secondary mapping binds Enter to select and leaves U unassigned, so the two maps
        // differ on the same key.
        KeyBindingMap secondary = new SecondaryInputMapping().getInputMap();
        assertSame(game.select, secondary.getMapping(KeyEvent.KEYCODE_ENTER));
        assertSame(game.unassigned, secondary.getMapping(KeyEvent.KEYCODE_U));
        // The reverse lookup by action id returns the bindings for that action, and these include
        // the S key.
        assertTrue(primary.getBindingsFor(game.up.getId()).contains(KeyMapFactory.getKeyMap().keyS));
    }

    @Test
    public void keysEditATextFieldThroughItsScreen() {
        ContextHolder.getInstance().setContext(RuntimeEnvironment.getApplication());
        TextureSource theme = ResourceRegistry.getInstance().defaultTheme;
        TextInputScreen screen = new TextInputScreen(null, "Name", "", theme, theme);
        // Worked trace: A, B and C give "ABC" with the caret at 3; left moves it to 2; D inserts
        // to give "ABDC" with the caret at 3; DEL removes the letter before the caret, leaving
        // "ABC" with the caret at 2.
        for (int code : new int[] {KeyEvent.KEYCODE_A, KeyEvent.KEYCODE_B, KeyEvent.KEYCODE_C,
                KeyEvent.KEYCODE_DPAD_LEFT, KeyEvent.KEYCODE_D, KeyEvent.KEYCODE_DEL}) {
            screen.onKey(code);
        }
        assertEquals("ABC", screen.getForm().getText());
        assertEquals(2, screen.getForm().getCaretPosition());
        // Right moves the caret back to 3, and space then adds nothing to the text.
        screen.onKey(KeyEvent.KEYCODE_DPAD_RIGHT);
        screen.onKey(KeyEvent.KEYCODE_SPACE);
        assertEquals("ABC", screen.getForm().getText());
        assertEquals(3, screen.getForm().getCaretPosition());
        // With eleven letters set, the field counts as full, so E is refused and the caret stays
        // where it was.
        screen.getForm().setText("ABCDEFGHIJK");
        screen.onKey(KeyEvent.KEYCODE_E);
        assertEquals("a full field takes no letter", "ABCDEFGHIJK", screen.getForm().getText());
        assertEquals("and its caret stays", 3, screen.getForm().getCaretPosition());
    }

    @Test
    public void filtersAndLengthChecksRefuseBadTextAndSayWhy() {
        ContextHolder.getInstance().setContext(RuntimeEnvironment.getApplication());
        TextureSource theme = ResourceRegistry.getInstance().defaultTheme;
        TextInputScreen screen = new TextInputScreen(null, "Login", "", theme, theme);
        // A field that passes its keys through an alphanumeric filter.
        FieldWidget name = new FieldWidget(screen, new AlphanumericFilter(), "UserName: ", "", 30, theme, theme);
        java.util.List<String> said = new java.util.ArrayList<>();
        // Collects the message of every text event the dispatcher delivers, so the filter's
        // refusal can be read back.
        SingleSlotDispatcher.getInstance().addUniqueListener(new TextEventHandler() {
            public void handleText(TextEvent evt) { said.add(evt.getMessage()); }
            public void handle(SourcedEvent evt) { }
        });
        // Star is refused with a message while 7 is accepted, leaving the text "7".
        name.keyPressed(KeyEvent.KEYCODE_STAR);
        name.keyPressed(KeyEvent.KEYCODE_7);
        assertEquals("7", name.getText());
        assertEquals("Only Letters & Numbers Allowed", said.get(0));

        // The length validator fails on the one-character "7" and records an error, then passes
        // once the text is "player1".
        LengthRangeValidator length = new TextLengthValidator(name);
        assertEquals(Boolean.FALSE, length.validate());
        assertEquals("UserName is to short", length.getErrors().get(0));
        name.setText("player1");
        assertEquals(Boolean.TRUE, length.validate());
    }

    @Test
    public void theStartKeySetsUpOnceAndTheResetKeyClearsTheCachesWhilePrimaryIsPressed() throws Exception {
        ContextHolder.getInstance().setContext(RuntimeEnvironment.getApplication());
        // Counts the tick calls on each of the four panels by slot.
        final int[] ticks = new int[4];
        DefaultPanel[] panels = new DefaultPanel[4];
        for (int i = 0; i < 4; i++) {
            final int slot = i;
            panels[i] = new DefaultPanel() {
                @Override
                public void tick() { ticks[slot]++; }
            };
        }
        KeyBindingHandler handler = new KeyBindingHandler(panels);
        KeyAliases keys = KeyAliases.getInstance();
        // Start is pressed and then reset, but panel 0 ticks only once, because the set-up runs
        // for the first key only.
        handler.onInputEvent(null, keys.startKey.getId());
        handler.onInputEvent(null, keys.resetKey.getId());
        assertEquals("the set-up runs for the first key only", 1, ticks[0]);

        // The effect queue, the image cache and the world score board are filled first, so that
        // clearing can be observed afterwards.
        EffectQueueHolder.getQueue().add(SelectSound.getInstance());
        ImageCache.init();
        Image before = ImageLoaderFactory.getLoader().load("/hud_life_10_by_10.png");
        TransitionConfig world = SessionInfos.getInstance().singlePlayerSession;
        HighScoreTable board = ScoreBoard.getInstance(HighScoreStore.getInstance(), world, "World", "Scores", Boolean.TRUE);
        // Primary is held while reset is pressed and consumed afterwards; panel 2 ticks once, and
        // the caches come back empty or as new instances.
        InputState.getInstance().press(ActionKeys.getInstance().primary);
        handler.onKeyCode(keys.resetKey.getId());
        InputState.getInstance().consume(ActionKeys.getInstance().primary);
        assertEquals(1, ticks[2]);
        assertTrue("the effects were cleared", EffectQueueHolder.getQueue().isEmpty());
        assertTrue("the images load again", before != ImageLoaderFactory.getLoader().load("/hud_life_10_by_10.png"));
        assertTrue("the world board is made again", board != ScoreBoard.getInstance(HighScoreStore.getInstance(), world, "World", "Scores", Boolean.TRUE));
    }
}
