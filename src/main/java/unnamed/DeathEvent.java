package unnamed;

/**
 * An actor that left its game: the victim, and the game it was in.
 */
public final class DeathEvent extends SourcedEvent
{
	private final BaseGame game;

	public DeathEvent(Actor victim, BaseGame game)
	{
		super(victim);
		this.game = game;
	}

	public final Actor getVictim()
	{
		// The constructor stores the victim as the source, hence this cast.
		return (Actor) getSource();
	}

	public final BaseGame getGame()
	{
		return game;
	}
}
