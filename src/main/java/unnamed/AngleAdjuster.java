/*
 * One shared instance wraps any int angle into 0..359 by adding or subtracting the table's
 * frameCount of 360 until the angle falls in range.
 */
package unnamed;

public final class AngleAdjuster
{
	private static final AngleAdjuster instance = new AngleAdjuster();
		
	private AngleAdjuster()
	{		
	}

	public static AngleAdjuster getInstance()
	{
		return AngleAdjuster.instance;
	}

	
	public final short adjust(int angle)
	{
	
		if (angle > 359)
		{
			// The first step is done before the loop, so a log line is written only for angles
			// needing two or more steps; 800 becomes 440, is logged, then 80.
			angle = (short)(angle - AngleTable.getInstance().frameCount);
			for (; angle > 359; angle = (short)(angle - AngleTable.getInstance().frameCount))
			{
				Log2.write(Integer.toString(angle), this, "adjustAngleToFrameAngle >");				
			}				
		}
		
		if (angle < 0)
		{
			angle = (short)(angle + AngleTable.getInstance().frameCount);
			for (; angle < 0; angle = (short)(angle + AngleTable.getInstance().frameCount))
			{
				Log2.write(Integer.toString(angle), this, "adjustAngleToFrameAngle <");				
			}			
		}
		
		return (short)angle;
		
	}
	
}
