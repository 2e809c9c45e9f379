package unnamed;

/**
 * The images of a ground unit.
 */
public final class GroundUnitFactory extends UnitImages
{
	private static final GroundUnitFactory instance = new GroundUnitFactory();

	private GroundUnitFactory()
	{
		// This name selects the unit's images in UnitImages.
		super("ground_unit");
	}

	public static GroundUnitFactory getInstance()
	{
		return instance;
	}
}
