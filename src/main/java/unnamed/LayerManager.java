package unnamed;

/**
 * Layer Manager is responsible for holding, adding and remove Actors as a
 * collection
 * In so doing it defines a virtual environment in which all content is layed out
 * and operated upon
 */
public class LayerManager {

	/**
	 * This level list is thread safe in so far as any and all operations
	 * are wrapped within synchronization conditions
	 */
	private final ObjectList layers = new ObjectList();

	/**
	 * Lock
	 */
	private final Object lock = new Object();

	/**
	 * Retrieve an actor at a specified location
	 *
	 * @param index int
	 * @return SpatialObject
	 */
	public final SpatialObject getLayer(final int index) {
		// Reads the backing array directly, so an index at or past the array length throws, and a
		// slot past the count may hold null or a stale entry.
		return (SpatialObject)layers.elements[index];
	}

	/**
	 * Add a Layer..
	 *
	 * @param actor Actor
	 */
	public void addLayer(final Actor actor) {
		// Adds outside the lock, so an add can overlap a render or removal running on another
		// thread.
		layers.addItem(actor);
	}

	/**
	 * Executes renderer for all layers
	 *
	 * @param g Graphics
	 */
	public final void renderLayers(final Graphics g) {
		synchronized (lock) {
			// Walks from the last layer down to the first, so layers added later are handled
			// first; null and hidden entries are skipped.
			for (int i = layers.size() - 1; i >= 0; i--) {
				//is there an Actor at this level?
				final SpatialObject layer =
						(SpatialObject)layers.elements[i];
				//Has this Actor been set to visible
				if (layer == null || !layer.isVisible()) {
					continue;
				}
				//Initiate its duty cycle
				layer.onEvent(g);
			}		//End for layers loop
		}			//End sync
	}

	/**
	 * Remove an Actor from list
	 *
	 * @param actor Actor
	 */
	public void removeLayer(final Actor actor) {
		synchronized (lock) {
			layers.removeItem(actor);
		}
	}

	/**
	 * Determine if an interface is contained within the layer list
	 *
	 * @param actor Actor
	 * @return boolean
	 */
	public final boolean containsLayer(final Actor actor) {
		return layers.contains(actor);
	}

	/**
	 * Removes all layers from this buffer
	 * and requests garbage collection
	 */
	public void clearLayers() {
		synchronized (lock) {
			layers.clear();
			// Only asks the runtime for a collection, and clearing does not wait on it.
			System.gc();
			System.gc();
		}
	}

	/**
	 * returns current number of layers in this list
	 *
	 * @return int
	 */
	public final int getLayerCount() {
		return layers.size();
	}
}
