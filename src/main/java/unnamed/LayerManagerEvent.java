package unnamed;

/**
 * Layer Manager Event
 */
public final class LayerManagerEvent
	extends SourcedEvent {

	/**
	 * Event Type
	 */
	private final String crud;

	/**
	 * Layer Actor interface
	 */
	private Actor layerInterface;

	/**
	 * Initialize the Layer Manager Event
	 * @param lM LayerManager
	 * @param action String
	 */
	public LayerManagerEvent(final LayerManager lM, final String action){
		// The manager becomes the event source.
		super(lM);
		this.crud = action;
	}

	/**
	 * Returns the Layer Interface
	 *
	 * @return Actor
	 */
	public final Actor getLayerInterface() {
		return layerInterface;
	}

	/**
	 * Set Layer Interface
	 *
	 * @param layerInt Actor
	 * @void
	 */
	public final void setLayerInterface(final Actor layerInt) {
		this.layerInterface = layerInt;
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
		// An event whose layer interface was never set shows it as null.
		b.append(String.valueOf(this.layerInterface));
		b.append("\nCRUD: ");
		b.append(this.crud.toString());
		return b.toString();
	}
}
