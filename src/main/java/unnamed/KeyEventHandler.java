package unnamed;

/**
 * The KeyListener for a BaseGame that dispatches key events.
 *
 */
public final class KeyEventHandler
        extends KeyEventSink {
    /** The key events. */
    private final KeyEvents keyEvents = KeyEvents.getInstance();

    /** The shared key router. */
    private final KeyEventRouter keyRouter = KeyEventRouter.getInstance();

    /** The keys by code. */
    private final KeyCodeRegistry keyCodes = KeyCodeRegistry.getInstance();

    /** The game. */
    private final BaseGame game;

    /**
     * Constructor that takes a game.
     *
     * @param game the game
     */
    public KeyEventHandler(final BaseGame game) {
        this.game = game;
    }

    /**
     * This method is called when a key is pressed.
     *
     * @param keyCode int
     * @param deviceId int
     */
    @Override
    public final void onKeyEvent(final int keyCode, final int deviceId) {
        try {
            FastStringBuilder text;
            text = new FastStringBuilder();
            text.append("KeyCode: ").append(keyCode);

            text.append(" ");

            text.append("DeviceId: ").append(deviceId);

            Log2.write(text.toString(), this, "keyPressed");

            KeyBase key = keyCodes.getKey(keyCode);
            KeyEvent event = keyEvents.getEventFor(game, key);

            // The same event goes to the shared router and then to the router for the device, so
            // both receive it.
            keyRouter.fireEvent(event);

            KeyHoldDispatcher routerForDevice;
            routerForDevice = KeyEventRouter.getForDevice(deviceId);
            routerForDevice.fireEvent(event);
        } catch (Exception ex) {
            Log2.log(LogRecordFactory.create(
                    "Key Event Error",
                    this,
                    "addGameKeyEvent",
                    ex));
        }
    }
} // end class
