package unnamed;

/**
 * A tank's controller: its gate, on while the tank is out of play, and its indicator, the value
 * of its last input.
 */
public final class InputController
{
	private final Entry indicator;
	private final Controllable gate;

	public InputController(ControllerFactory factory, Controllable gate)
	{
		// Each controller gets its own indicator, made once here by the factory.
		this.indicator = factory.createIndicator();
		this.gate = gate;
	}

	public final Entry getIndicator()
	{
		return indicator;
	}

	public final Controllable getGate()
	{
		return gate;
	}
}
