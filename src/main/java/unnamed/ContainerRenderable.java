/*
 * An actor that frames its owner's bounds with the frame texture and hides itself whenever those
 * bounds leave the display. The constructor takes the frame texture from ResourceRegistry. onEvent
 * applies that texture through TextureApplier and then draws a rectangle at the owner's top-left
 * corner, using this actor's own width and height. update recomputes visibility from the owner
 * bounds against DisplayInfo on every call. children starts empty and is only handed out through
 * getChildren.
 */
package unnamed;

public class ContainerRenderable extends Actor implements Renderable {
	private final ObjectList children;
	public void handleAction(ActorManager container)
	{
		try
		{
			throw new Exception("Not Implemented");
		}
		catch (Throwable thrown)
		{
			throw sneakyThrow(thrown);
		}
	}
	public void handleAlternateAction(ActorManager container)
	{
		try
		{
			throw new Exception("Not Implemented");
		}
		catch (Throwable thrown)
		{
			throw sneakyThrow(thrown);
		}
	}
	public void handle(SourcedEvent evt)
	{
		// Generic events do no work here beyond being reported through ExceptionLogger.
		String message = "Use Custom onEvent Methods for needed optimization";
		ExceptionLogger.logException(message, this);
	}
	@Override
	public void onEvent(Graphics bc)
	{
		final Bounds owner = this.getOwner();
		int posX = owner.getLeft();
		int posY = owner.getTop();
		TextureApplier.apply(bc, source);
		// The position comes from the owner bounds, but the size comes from this actor.
		bc.drawRect(posX, posY, this.getWidth(), this.getHeight());
	}
	final public ObjectList getChildren() {
		return children;
	}	
	public ContainerRenderable(Region pos, Bounds owner)
	{
		super(pos, owner);
		children = new ObjectList();
		renderer = TextureApplier.getInstance();
		final TextureSource source = ResourceRegistry.getInstance().frameTexture;
		this.source = source;
	}
	@Override
	final public void update() 
	{
		final DisplayInfo display = DisplayInfo.getInstance();
		Bounds actorBounds = this.getOwner();
		int posX = actorBounds.getLeft();
		int posY = actorBounds.getTop();
		int posXFar = actorBounds.getRight();
		int posYFar = actorBounds.getBottom();
		int width = display.getWidth();
		int height = display.getHeight();
		// The comparisons are strict, so bounds that touch an edge count as off screen: with a
		// display width of 800, a left of 0 or a right of 800 makes insideX false.
		boolean insideX = posX > 0 && posXFar < width;
		boolean insideY = posY > 0 && posYFar < height;
		boolean onScreen = insideX && insideY;
		if (onScreen) {
			this.setVisible(true);
		}
		else {
			this.setVisible(false);
		}
	}
	// Rethrows a checked exception without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
	final private TextureSource source;
	protected final TextureApplier renderer;
}
