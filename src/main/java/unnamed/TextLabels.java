/*
 * Constant label strings for coordinates and their changes. getInstance returns one shared object,
 * though the public constructor lets callers make more.
 */
package unnamed;

public final class TextLabels
{
	private static final TextLabels instance = new TextLabels();
	
	public final String xLabel 		= "x";
	public final String yLabel 		= "y";
	public final String xPrefix 	= "x: ";
	public final String yPrefix 	= "y: ";
	public final String zPrefix 	= "z: ";	
	public final String dxPrefix 	= "dx: ";
	public final String dyPrefix 	= "dy: ";
	public final String dzPrefix 	= "dz: ";

	public TextLabels()
	{
		
	}
	
	public static TextLabels getInstance()
	{
		return instance;		
	}
}
