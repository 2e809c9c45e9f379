package unnamed;

/**
 * Makes the indicator of each controller, the value of its input, at 0.
 */
public final class ControllerFactory
{
	private static final ControllerFactory instance = new ControllerFactory();

	public static ControllerFactory getInstance()
	{
		return instance;
	}

	public final Entry createIndicator()
	{
		// A new entry each call, so controllers never share an indicator.
		return new Entry("INPUT", 0);
	}
}
