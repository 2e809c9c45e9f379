package unnamed;

/**
 * Tells the cell listeners the cell a tank is over as it changes, and that the tank left.
 */
public final class TileUpdater
{
	private final TankEntity tank;

	public TileUpdater(TankEntity tank)
	{
		this.tank = tank;
	}

	public final void apply(TileTracker tracker)
	{
		final ActorEvent event = new ActorEvent(tank, tracker.getCurrent());
		final Object[] listeners = SpriteRegistry.getInstance().getCellListeners();
		for (int i = 0; i < listeners.length; i++)
		{
			((ActorEventListener) listeners[i]).onActorAdded(event);
		}
	}

	public final void remove(TileTracker tracker)
	{
		final ActorEvent event = new ActorEvent(tank, tracker.getCurrent());
		final Object[] listeners = SpriteRegistry.getInstance().getCellListeners();
		for (int i = 0; i < listeners.length; i++)
		{
			((ActorEventListener) listeners[i]).onActorRemoved(event);
		}
	}
}
