package unnamed;

/**
 * How far a motion goes in a time: across by the cosine and down by the sine of its heading, up by
 * the sine of its pitch, in units of the trigonometry table's scale.
 */
public final class MotionCalculator
{
	private static final MotionCalculator instance = new MotionCalculator();
	private final TrigTable trig = TrigTable.getInstance();

	public static MotionCalculator getInstance()
	{
		return instance;
	}

	public final long computeX(long time, short heading)
	{
		// Time times the cosine, in table units: with a scale of 1024, time 3 at a cosine of 512
		// gives 1536.
		return time * trig.cos(heading);
	}

	public final long computeY(long time, short heading)
	{
		return time * trig.sin(heading);
	}

	public final long computeZ(long time, short pitch)
	{
		// The sine like y, but of the pitch rather than the heading.
		return time * trig.sin(pitch);
	}
}
