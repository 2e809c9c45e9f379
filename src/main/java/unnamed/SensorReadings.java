package unnamed;

/**
 * A sensor's three values in fixed point (FixedPointConfig.shift fraction bits): the first is the
 * primary axis, the second the secondary one. NONE stands for an update with no values to use.
 */
public final class SensorReadings
{
	/**
	 * One shared instance whose three axes are all zero.
	 */
	public static final SensorReadings NONE = new SensorReadings(0, 0, 0);

	public final Axis primaryAxis;
	public final Axis secondaryAxis;
	public final Axis thirdAxis;

	private SensorReadings(int x, int y, int z)
	{
		primaryAxis = new Axis(x);
		secondaryAxis = new Axis(y);
		thirdAxis = new Axis(z);
	}

	public static SensorReadings of(int x, int y, int z)
	{
		return new SensorReadings(x, y, z);
	}

	/** One axis: read gives its fixed-point value, readOther its whole units. */
	public static final class Axis
	{
		private final int value;

		private Axis(int value)
		{
			this.value = value;
		}

		public long read()
		{
			return value;
		}

		public long readOther()
		{
			// An arithmetic shift rounds down: with shift 8, 384 gives 1 and -384 gives -2.
			return value >> FixedPointConfig.getInstance().shift;
		}
	}
}
