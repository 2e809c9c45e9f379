package unnamed;

/**
 * Binds a controller to its tank: the gate on takes the tank out of play, so it leaves its world.
 */
public final class ControllerBinding implements Controllable
{
	private final TankEntity tank;
	private boolean enabled;

	public ControllerBinding(TankEntity tank)
	{
		this.tank = tank;
	}

	@Override
	public final void setEnabled(boolean enabled)
	{
		this.enabled = enabled;
		// Only turning on registers the tank; turning off changes nothing but the flag.
		if (enabled)
		{
			Registry.getInstance().register(tank);
		}
	}

	@Override
	public final boolean isEnabled()
	{
		return enabled;
	}
}
