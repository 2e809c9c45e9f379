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
		tell(tracker, true);
	}

	public final void remove(TileTracker tracker)
	{
		tell(tracker, false);
	}

	private void tell(TileTracker tracker, boolean added)
	{
		// One event serves every listener: the tank and the cell it is over now.
		final ActorEvent event = new ActorEvent(tank, tracker.getCurrent());
		// Every cell listener hears it, in the registry's order.
		final Object[] listeners = SpriteRegistry.getInstance().getCellListeners();
		for (int i = 0; i < listeners.length; i++)
		{
			// apply tells onActorAdded, remove tells onActorRemoved.
			if (added)
			{
				((ActorEventListener) listeners[i]).onActorAdded(event);
			}
			else
			{
				((ActorEventListener) listeners[i]).onActorRemoved(event);
			}
		}
	}
}
