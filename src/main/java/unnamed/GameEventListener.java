package unnamed;

/**
*An event listener that registers itself with the input dispatcher on creation.
*/
public final class GameEventListener implements GameEventHandler {

	/**
	*The event queue.
	*/
	private final CacheHolder eventQueue = new CacheHolder();

	/**
	*Whether the listener has been activated.
	*/
	private boolean active;

	/**
	*The owner of the listener.
	*/
	private final TextTriple owner;

	/**
	*Create a new event listener.
	*/
	public GameEventListener(TextTriple owner) {
		// The listener registers with the input dispatcher during construction, so the dispatcher
		// can see it before the constructor returns.
		this.owner = owner;
		InputDispatcher.getInstance().addListener(this);
	}

	/**
	*Activate the listener.
	*/
	public final void activate() {
		// Only sets the flag; no shown method of this class reads it.
		active = true;
	}

	/**
	*No-op
	 */
	@Override
	public final void onEvent(GameEvent event) {}

	/**
	*Base dispatch event. Only logs that custom onEvent methods should be used.
	*@param ev The event to process.
	*/
	@Override
	public final void onDispatchEvent(DispatchEvent ev) {
		// Events arriving here are only logged and never processed.
		ExceptionLogger.logException("Use Custom onEvent Methods for needed optimization", this);
	}

}
