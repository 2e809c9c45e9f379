package unnamed;

/**
 * Callback pair that the layer dispatcher notifies for create and delete.
 */
public interface LayerEventListener
	extends EventHandler {

	/**
	 * Fire a LayerManager Event to onLayerCreate
	 *
	 * @param evt LayerManagerEvent
	 * @void
	 */
	public abstract void onLayerCreate(LayerManagerEvent evt);

	/**
	 * On Layer Delete
	 *
	 * @param evt LayerManagerEvent
	 * @void
	 */
	public abstract void onLayerDelete(LayerManagerEvent evt);
}
