package unnamed;

/**
 * Layer Event Dispatcher dispatches layer create and delete events.
 */
public final class LayerEventDispatcher
	extends EventDispatcher {

	/**
	 * Singleton instance.
	 */
	private static LayerEventDispatcher instance =
		new LayerEventDispatcher();

	/**
	 * Maintains all layer listeners
	 */
	private final ObjectList layerListeners = new ObjectList();

	/**
	 * Create Action Constant
	 */
	public final String createAction = "Create";

	/**
	 * Delete Action Constant
	 */
	public final String deleteAction = "Delete";

	/**
	 * Singleton Constructor
	 */
	private LayerEventDispatcher() {
	}

	/**
	 * Fetch the Layer Event dispatcher.
	 * @return LayerEventDispatcher
	 */
	public static LayerEventDispatcher getInstance() {
		return instance;
	}

	/**
	 * Add a Layer Event Adapter
	 *
	 * @param adptr LayerEventAdapter
	 * @void
	 */
	public final void addLayerListener(final LayerEventAdapter adptr) {
		// Skips adapters that are already registered, so each one is notified once.
		if (!layerListeners.contains(adptr)) {
			layerListeners.addItem(adptr);
		}
	}

	/**
	 * Fires the create event to all registered layer listeners.
	 * @param evt SourcedEvent
	 */
	@Override
	public final void fireEvent(final SourcedEvent evt) {

		// Goes through the adapters in reverse order and always calls onLayerCreate, whatever the
		// action; an exception from one adapter is logged and the rest still run.
		for (int i = layerListeners.size() - 1; i >= 0; i--) {
			try {
				((LayerEventAdapter)layerListeners.elements[i]).onLayerCreate((LayerManagerEvent)evt);
			} catch (final Exception ex) {
				Log2.log(LogRecordFactory.create("Exception", this, "fireEvent", ex));
			}
		}
		// Then the base listeners are notified through notifyListener, which calls onLayerCreate
		// again.
		super.fireEvent(evt);
	}

	/**
	 * Trigger OnLayerCreate event
	 *
	 * @param evt SourcedEvent
	 * @param lstnr EventHandler
	 * @void
	 */
	@Override
	protected final void notifyListener(final SourcedEvent evt, final EventHandler lstnr) {
		((LayerEventListener)lstnr).onLayerCreate((LayerManagerEvent)evt);
	}

	/**
	 * Remove Listener
	 *
	 * @param evtHndlr EventHandler
	 */
	@Override
	public final void removeListener(final EventHandler evtHndlr) {
		// Removes the handler from both lists, since it may be registered in either.
		layerListeners.removeItem(evtHndlr);
		super.removeListener(evtHndlr);
	}

	/**
	 * Clear Listeners
	 */
	@Override
	public final void clearListeners() {
		layerListeners.clear();
		super.clearListeners();
	}

	/**
	 * Fire LayerEventDispatcher delete message
	 *
	 * @param evt LayerManagerEvent
	 * @void
	 */
	public final synchronized void fireDeleteEvent(final SourcedEvent evt) {
		// Adapters get the delete first, newest first; base listeners follow in the order they
		// were added.
		for (int i = layerListeners.size()-1; i >= 0; i--) {
			try {
				LayerEventAdapter lstnr = (LayerEventAdapter)layerListeners.elements[i];
				lstnr.onLayerDelete((LayerManagerEvent)evt);
			} catch (final Exception ex) {
				Log2.log(LogRecordFactory.create("Exception", this, "fireEvent", ex));
			}
		}
		final ObjectList listeners = super.getListeners();
		for(int i=0;i < listeners.size();i++){
			try{
				// Every base listener has to be a LayerEventListener or the cast fails; that
				// failure is logged and skipped.
				LayerEventListener lstnr = (LayerEventListener)listeners.elements[i];
				lstnr.onLayerDelete((LayerManagerEvent)evt);
			}catch(Exception ex){
				Log2.log(LogRecordFactory.create("Exception", this, "fireEvent", ex));
			}
		}
	}
}
