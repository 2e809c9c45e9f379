/*
 * Interactable with no owner that starts disabled, ignores interaction and never allows it.
 */
package unnamed;

public final class NullInteractable extends Interactable
{	
	protected NullInteractable()
	{
		super( null, false );
	}
	
	@Override
	public final void onInteract( final StatefulActor actor )
	{
	}
	
	@Override
	public final boolean canInteract( final StatefulActor actor )
	{
		return false;
	}
}
