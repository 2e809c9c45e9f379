package unnamed;

/**
 * Waits on a device slot of the lobby: a key from that slot's device makes the slot active, so a
 * player of it takes part in the next game.
 */
public final class SlotInitializer extends IndexedKeyListener
{
	public SlotInitializer(ObjectList keys, int slot, GameScreen screen)
	{
		super(keys, slot);
		// Registered for its slot on construction, so a key from that slot's device reaches
		// onKeyEvent.
		ListenerRegistry2.getInstance().addListenerFor(this, slot);
	}

	/**
	 * A device's keys come as key events, to the group of its slot (KeyEventHandler); nothing reads
	 * them from here, so none is queued.
	 */
	@Override
	public final synchronized void onKeyEvent(KeyEvent e)
	{
		DeviceIdRegistry.getInstance().activate(getIndex());
	}
}
