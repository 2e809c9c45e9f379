/*
 * Tracks the TileCell under an actor's centre. update looks the cell up and returns true when it
 * differs from current; hasChanged compares current with previous and catches previous up, so each
 * change is reported once.
 */
package unnamed;

/**
 * Maintains a reference to the tile the actor is over.
 */
public final class TileTracker
{	
	private TileCell current;
	private TileCell previous;
	private TileCell found;
	
	public TileTracker ()
	{		
	}	
	
	public final boolean hasChanged()
	{		
		boolean result = (this.current != this.previous);

		if (result)
		{
			this.previous = this.current;
		}
		
		return result;
	}
	
	public final boolean update(BaseGame game, Actor actor)
	{		
		// A null game leaves the tracked cells as they were and reports no change.
		if (game != null)
		{
			final TargetHolder gameContext = (TargetHolder)game.getGameContext();
						
			// Uses the actor's centre, x plus half width and y plus half height, not its corner.
			this.found = gameContext.getTarget()
				.getTileAt(actor.getX() + actor.getHalfWidth(), actor.getY() + actor.getHalfHeight());
			
			if (this.found != this.current)
			{
				this.current = this.found;		
				return true;
			}					
		}
		
		return false;
	}
	
	public final TileCell getCurrent()
	{
		return this.current;
	}
}
