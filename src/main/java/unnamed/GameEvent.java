package unnamed;

/**
 * Something that happened in a game, from its source.
 */
public class GameEvent extends SourcedEvent
{
	public GameEvent(Object source)
	{
		// The source is kept by SourcedEvent.
		super(source);
	}
}
