package unnamed;

public class SceneTransition extends ActorManager {
	final public static Integer LAYER_ID = IntegerCache.getInstance().valueOf(22);
	public final TextureSource getSource() {
		return source;
	}
	public final TextureSource getDestination() {
		return destination;
	}
	public final TransitionConfig getConfig() {
		return config;
	}
	private TextureSource source;
	private TextureSource destination;
	private TransitionConfig config;
	
	public SceneTransition(TextureSource source, TextureSource destination,
	    TransitionConfig config)
	{
		this.source = source;
		this.destination = destination;
		// Writes both ids into the shared TransitionState, so the transition built most recently
		// sets them. A null source or destination throws before config is stored.
		TransitionState state = TransitionState.getInstance();
		state.source = this.source.getColor();
		state.destination = this.destination.getColor();
		this.config = config;
	}

	/** A player of this device joins the world; it is an actor. */
	public final void addPlayer(PlayerEntity player)
	{
		addLayer((Actor) player);
	}

	/** Another player's object joins the world; it is an actor. */
	public final void add(GameObject object)
	{
		addLayer((Actor) object);
	}
}
