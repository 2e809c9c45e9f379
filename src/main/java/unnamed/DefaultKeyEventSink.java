package unnamed;

/**
 * A game's keys as the keyboard layout binds them: a bound key goes to the shared key router and
 * to its device's; an unbound one is logged.
 */
public final class DefaultKeyEventSink extends KeyEventSink
{
	private final BaseGame game;
	/**
	 * Read once at construction; a later layout change needs a new sink.
	 */
	private final KeyBindingMap bindings = KeyboardLayouts.getInstance().getLayout().getBindingMap();

	public DefaultKeyEventSink(BaseGame game)
	{
		this.game = game;
	}

	@Override
	public final void onKeyEvent(int keyCode, int deviceId)
	{
		try
		{
			GameKey key = bindings.getMapping(keyCode);
			if (key != KeyMapping.getInstance().unassigned)
			{
				KeyEvent event = KeyEvents.getInstance().getEventFor(game, key);
				KeyEventRouter.getInstance().fireEvent(event);
				// Fired twice: to the shared router first, then to the device's own.
				KeyEventRouter.getForDevice(deviceId).fireEvent(event);
			}
			else
			{
				Log2.write(game.keyNotMappedMessage + keyCode, this, game.addKeyEventMethod);
			}
		}
		catch (Exception ex)
		{
			// Any exception is logged and dropped; the caller never sees it.
			Log2.log(LogRecordFactory.create("Key Event Error", this, game.addKeyEventMethod, ex));
		}
	}
}
