/*
 * Key listener for a scene that also collects motion events into a public list. Its index and sort
 * order are both -1.
 */
package unnamed;

public class SceneInputLayer extends IndexedKeyListener implements MotionListener {
	
	public final ObjectList motionEvents = new ObjectList();
	
	private PausableCanvas scene;
	
	protected SceneInputLayer(final ObjectList parameters, final PausableCanvas scene) {
		super(parameters, -1);
		this.scene = scene;
	}
	
	protected final PausableCanvas getScene() {
		return this.scene;
	}
	
	@Override
	public void onMotionEvent(final MotionEvent event) {
		this.motionEvents.add(event);
	}

	public int getSortOrder() {
		return -1;
	}
}
