/*
 * A ContainerRenderable that carries a replaceable interaction state, starting from the instance
 * NullInteractableHolder provides, and always reports itself as flagged.
 */
package unnamed;

public class StatefulActor extends ContainerRenderable
{
	public Behavior createBehavior() {
		String msg = "Not Implemented";
		ExceptionLogger.logException(msg, this);
		return null;
	}
	@Override
	public String toString() {
		FastStringBuilder sb = new FastStringBuilder();
		sb.append(super.toString());
		sb.append("\n");
		// toString reads the state, so the state must not be set to null.
		sb.append(state.toString());
		return sb.toString();
	}
	@Override
	final public boolean isFlagged() {
		return true;
	}
	final public Interactable getState()
	{
		return this.state;
	}
	public void setState(Interactable state)
	{
		this.state = state;
	}
	
	private Interactable state;
	
	public StatefulActor(Region pos, Bounds owner)
	{
		super(pos, owner);
		this.state = NullInteractableHolder.getInstance();
	}
}
