/*
 * One shared table keeps 360 Degree objects, one per whole degree, and looks them up after
 * wrapping the request into 0..359.
 */
package unnamed;

public final class AngleTable
{
	private final static AngleTable instance = new AngleTable();
	public final short frameCount = 360;
		
	private final Degree[] degrees = new Degree[frameCount];
	private final AngleAdjuster angleAdjuster = AngleAdjuster.getInstance();

	public final Degree right;
	public final Degree up;
	public final Degree left;
	public final Degree down;

	public AngleTable ()
	{
		// Slot i holds Degree(i), so a wrapped angle is also its own index.
		for (short i = 0; i < this.degrees.length; i++)
		{
			this.degrees[i] = new Degree(i);
		}

		// *** Fill out some range values ***
		right		= getDegree(180);
		up			= getDegree(0);
		left 		= getDegree(270);
		down 		= getDegree(90);
	}
	
	public static AngleTable getInstance()
	{
		return AngleTable.instance;
	}
	
	public final Degree getDegree(int degree)
	{
		// Wrapping keeps the index in range: getDegree(450) returns degrees[90] and getDegree(-90)
		// returns degrees[270].
		short adjustedDegree = this.angleAdjuster.adjust(degree);
		return this.degrees[adjustedDegree];
	}		
}
