/*
 * Holds one whole-degree value as a short; AngleTable creates one per degree.
 */
package unnamed;

public final class Degree
{
	private short value;
	
	protected Degree(short degree)
	{
		this.value = degree;
	}
	
	public final short getValue()
	{
		return this.value;
	}		
}
