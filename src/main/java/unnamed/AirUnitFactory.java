package unnamed;

/**
 * The images of a air unit.
 */
public final class AirUnitFactory extends UnitImages
{
	private static final AirUnitFactory instance = new AirUnitFactory();

	/**
	 * Private, so the shared instance below is the only one made.
	 */
	private AirUnitFactory()
	{
		super("air_unit");
	}

	public static AirUnitFactory getInstance()
	{
		return instance;
	}
}
