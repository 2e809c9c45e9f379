package unnamed;

/**
 * The images of a vehicle, and its two sheets that are turned for its frames.
 */
public final class Vehicle extends UnitImages
{
	/**
	 * There is one shared instance, and the private constructor keeps any other from being made.
	 */
	private static final Vehicle instance = new Vehicle();
	public final String rotationSheetPath = "/vehicle_sheet_20_by_20.png";
	public final String alternateRotationSheetPath = "/vehicle_sheet_alternate_20_by_20.png";

	private Vehicle()
	{
		super("vehicle");
	}

	public static Vehicle getInstance()
	{
		return instance;
	}
}
