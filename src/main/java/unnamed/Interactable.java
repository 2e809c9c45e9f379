/*
 * Base for things an actor can interact with: an owner, an enabled flag and a box-overlap check
 * between the owner and the actor. Subclasses override onInteract, which here throws.
 */
package unnamed;

//@FormatterOff
public class Interactable 
{
	private boolean enabled = true;
	private final CollisionTest checker = new BoxOverlapTest();
	
	protected final StatefulActor owner;
	
	public Interactable( final StatefulActor owner, final boolean isEnabled )
	{
		this.owner = owner;
		this.enabled = isEnabled;
	}
	
	public final void enable()
	{
		enabled = true;
	}
	
	public void onInteract( final StatefulActor actor )
	{
		// The checked Exception goes through rethrow, which lets it propagate without a throws
		// clause.
		throw Interactable.<RuntimeException>rethrow( new Exception( "Not Implemented: " + getClass().getName() ) );
	}		
	
	public final boolean isEnabled()
	{
		return enabled;
	}
	
	public boolean canInteract( final StatefulActor actor )
	{
		return checker.collides(owner, actor );
	}
	
	public Description getDescription()
	{
		return DescriptionHolder.getInstance().description;
	}

	// throws a checked exception without declaring it
	@SuppressWarnings( "unchecked" )
	private static <T extends Throwable> RuntimeException rethrow( final Throwable thrown ) throws T
	{
		throw (T) thrown;
	}
}
