package unnamed;

/**
 * The actors done with: each step of a game takes them out of its world, a tank off the map's
 * cells too, and each one's death is told on the event bus.
 */
public final class Registry
{
	private static final Registry instance = new Registry();
	private final ObjectList finished = new ObjectList();

	public static Registry getInstance()
	{
		return instance;
	}

	public final synchronized void register(Actor actor)
	{
		// An actor registered twice before a step is removed and announced once.
		if (!finished.contains(actor))
		{
			finished.add(actor);
		}
	}

	public final void removeFrom(BaseGame game)
	{
		final Object[] done;
		synchronized (this)
		{
			// Taken and cleared under the lock, then handled outside it, so actors finished during
			// handling wait for the next step.
			done = finished.toArray(new Object[finished.size()]);
			finished.clear();
		}
		for (int i = 0; i < done.length; i++)
		{
			game.getGameContext().removeLayer((Actor) done[i]);
			if (done[i] instanceof TankEntity)
			{
				((TankEntity) done[i]).removeTargeting();
			}
			EventBus.getInstance().fire(new DeathEvent((Actor) done[i], game));
		}
	}
}
