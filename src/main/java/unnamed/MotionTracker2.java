/*
 * A game key action that resolves its touch control to a game key through a KeyBindingMap and
 * caches the key event for that key. update recomputes both values from the control's id.
 * getGesture returns the cached event, which the gesture handlers read on each action.
 */
package unnamed;

public class MotionTracker2 extends InputToGameKeyAction implements KeyIdentified {
	@Override
	final public int getKeyId() 
	{
		// Every tracker reports the same key id, 2.
		return 2;
	}
	/**
	 * Registering makes TrackerRegistry.updateAll refresh this tracker. The first update() fills
	 * mapping and gesture right away.
	 */
	public MotionTracker2(String type, TouchButtonCellView owner, KeyBindingMap bindings)
	{
		super(type, owner);
		this.bindings = bindings;
		TrackerRegistry registry = TrackerRegistry.getInstance();
		registry.register(this);
		this.update();
	}	
	protected final void setMapping(GameKey value)
	{
		mapping = value;
	}
	protected final void setGesture(KeyEvent value)
	{
		gesture = value;
	}
	public void update()
	{
		try
		{
			final KeyBindingMap map = bindings;
			final TouchButtonCellView control = this.getAction();
			// mapping is set first because the event lookup on the next line takes it as input.
			mapping = map.getMappingAt(control.getId());
			gesture = KeyEvents.getInstance().getEventFor(this, mapping);
		}
		catch (Exception e)
		{
			// If the lookup throws, the error is only logged, and mapping may already hold the new
			// key while gesture still holds the old event.
			Log2.log(LogRecordFactory.create("Exception", this, "update", e));
		}
	}
	public final KeyEvent getGesture()
	{
		return gesture;
	}
	private GameKey mapping;
	private KeyEvent gesture;
	private KeyBindingMap bindings;
}
