package unnamed;

/**
 * An actor, its source, and the cell of the map it is over.
 */
public final class ActorEvent extends SourcedEvent
{
	/**
	 * Fixed when the event is made and never changed afterwards.
	 */
	private final TileCell cell;

	public ActorEvent(Object source, TileCell cell)
	{
		super(source);
		this.cell = cell;
	}

	public final TileCell getCell()
	{
		return cell;
	}
}
