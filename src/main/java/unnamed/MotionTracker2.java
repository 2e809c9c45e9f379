package unnamed;

/**
 * Input action for key id 2. It holds the key mapped to its control and the event resolved from
 * that key.
 */
public class MotionTracker2 extends InputToGameKeyAction implements KeyIdentified {
	@Override
	final public int getKeyId() 
	{
		return 2;
	}
	/**
	 * Registering makes TrackerRegistry.updateAll refresh this tracker. The first update() fills
	 * snapshot and gesture right away.
	 */
	public MotionTracker2(String type, TouchButtonCellView owner, KeyBindingMap bindings)
	{
		super(type, owner);
		this.factory = bindings;
		TrackerRegistry registry = TrackerRegistry.getInstance();
		registry.register(this);
		this.update();
	}	
	protected final void setSnapshot(GameKey value)
	{
		snapshot = value;
	}
	protected final void setGesture(KeyEvent value)
	{
		gesture = value;
	}
	public void update()
	{
		try
		{
			final KeyBindingMap map = factory;
			final TouchButtonCellView control = this.getAction();
			// The mapping must be read first, because the event is resolved from it.
			snapshot = map.getMappingAt(control.getId());
			gesture = KeyEvents.getInstance().getEventFor(this, snapshot);
		}
		catch (Exception e)
		{
			// A failure is logged only, so any field not yet reassigned keeps its previous value.
			Log2.log(LogRecordFactory.create("Exception", this, "update", e));
		}
	}
	public final KeyEvent getGesture()
	{
		return gesture;
	}
	private GameKey snapshot;
	private KeyEvent gesture;
	private KeyBindingMap factory;
}
