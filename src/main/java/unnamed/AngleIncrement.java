/*
 * Precomputes step and offset values for one angle increment from the AngleTable's four compass
 * degrees (right 180, up 0, left 270, down 90), boxing each through IntegerCache. Instances are
 * shared per cache slot by IncrementCache.
 */
package unnamed;

public final class AngleIncrement
{
	private final AngleAdjuster angleAdjuster = AngleAdjuster.getInstance();
	
	private final int increment;	
	public final Integer horizontalStep;
	public final Integer horizontalOffset;
	public final Integer verticalStep;
	public final Integer verticalOffset;	
	
	protected AngleIncrement(int increment)
	{				
		//Initialize
		this.increment = increment;
		
		//Calculate
		AngleTable angleTable = AngleTable.getInstance();		
		IntegerCache integerCache = IntegerCache.getInstance();
		
		// Example: increment 10 gives horizontalStep 18, horizontalOffset 0, verticalStep 27 and
		// verticalOffset 9; the offset from up is not divided, and increment 0 throws
		// ArithmeticException.
		this.horizontalStep 	= integerCache.valueOf(angleTable.right.getValue() / this.increment);
		this.horizontalOffset 	= integerCache.valueOf(angleTable.up.getValue());
		this.verticalStep 		= integerCache.valueOf(angleTable.left.getValue() / this.increment);
		this.verticalOffset 	= integerCache.valueOf(angleTable.down.getValue() / this.increment);
	}
	
	public final int getIncrement()
	{
		return this.increment;
	}
	
	public final String toString()
	{
		return "Inc: " + this.increment;
	}
}
