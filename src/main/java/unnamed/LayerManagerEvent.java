package unnamed;

/**
 * Layer Manager Event
 */
public final class LayerManagerEvent
	extends SourcedEvent {

	/**
	 * Event Type
	 */
	private final String action;

	/**
	 * The actor added or removed
	 */
	private Actor actor;

	/**
	 * Initialize the Layer Manager Event
	 * @param lM LayerManager
	 * @param action String
	 */
	public LayerManagerEvent(final LayerManager lM, final String action){
		// The manager becomes the event source.
		super(lM);
		this.action = action;
	}

	/**
	 * Returns the actor
	 *
	 * @return Actor
	 */
	public final Actor getActor() {
		return actor;
	}

	/**
	 * Set the actor
	 *
	 * @param actor Actor
	 * @void
	 */
	public final void setActor(final Actor actor) {
		this.actor = actor;
	}

	/**
	 * Return this LayerManagerEvent as a string
	 *
	 * @return String
	 */
	@Override
	public final String toString() {
		FastStringBuilder b = new FastStringBuilder();
		b.append("LayerManagerEvent: \n");
		b.append("LayerInterface: ");
		// An event whose actor was never set shows it as null.
		b.append(String.valueOf(this.actor));
		b.append("\nCRUD: ");
		b.append(this.action.toString());
		return b.toString();
	}
}
