/*
 * Holds a frame angle whose step size comes from a shared AngleIncrement fetched through
 * IncrementCache. setFrame multiplies that step by the frame, turns the result back 90, and wraps
 * it into 0..359 with AngleAdjuster; value stays 0 until setFrame runs.
 */
package unnamed;

public final class Angle
{
	private short value;
	
	private final AngleAdjuster angleAdjuster = AngleAdjuster.getInstance();	
	private final AngleIncrement increment;
	
	private Angle(AngleIncrement increment)
	{
		this.increment = increment;
	}
	
	public static Angle create(int increment)
	{
		IncrementCache incrementCache = IncrementCache.getInstance();
		return new Angle(incrementCache.getIncrement(increment));
	}
	
	public final short getValue()
	{
		return this.value;
	}
		
	public final AngleIncrement getIncrement()
	{
		return this.increment;
	}
	
	public final void setFrame(int frame)
	{
		// Reset to point up
		int angle = (this.increment.getIncrement() * frame) - 90; 		
		// Example: increment 10 at frame 3 gives 30 - 90 = -60, which wraps to 300; frame 0 gives
		// -90, which wraps to 270.
		this.value = this.angleAdjuster.adjust(angle);			
	}
		
	public final String toString()
	{
		FastStringBuilder builder = new FastStringBuilder();
		builder.append("Angle: ");
		builder.append(this.value);
		builder.append(" ");
		builder.append(this.increment);
		return builder.toString();
	}
	
}
