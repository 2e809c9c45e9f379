/*
 * Lazily creates and keeps AngleIncrement objects in 360 slots, one per pair of increments.
 */
package unnamed;

public final class IncrementCache
{	
	private static final IncrementCache instance = new IncrementCache();
	private final AngleIncrement[] cache;
	
	public IncrementCache()
	{
		AngleTable angleTable = AngleTable.getInstance();
		
		//*** Initialize Increment Cache ***
		this.cache = new AngleIncrement[angleTable.frameCount];		
	}
	
	public static IncrementCache getInstance()
	{
		return instance;
	}	
		
	public final AngleIncrement getIncrement(int increment)
	{
		// Increments are cached at half their value
		int index = increment >> 1;
		
		// Slot is increment / 2, so increments must lie in 0..719; 10 and 11 share slot 5, and
		// whichever is asked for first is what both get.
		AngleIncrement angleIncrement = this.cache[index];
		
		if (angleIncrement == null)
		{			
			angleIncrement = new AngleIncrement(increment);			
			this.cache[index] = angleIncrement;
		}
		
		return angleIncrement;
	}			
}
