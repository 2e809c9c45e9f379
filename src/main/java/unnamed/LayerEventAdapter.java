package unnamed;

/**
 * Layer Event Adapter
 */
public class LayerEventAdapter
	implements LayerEventListener {

	/**
	 * Layer Create
	 *
	 * @param evt LayerManagerEvent
	 * @void
	 */
	@Override
	public void onLayerCreate(final LayerManagerEvent evt){
	}

	/**
	 * Stub EventHandler
	 *
	 * @param srcEvt SourcedEvent
	 * @void
	 */
	@Override
	public void handle(final SourcedEvent srcEvt) {
	}

	/**
	 * Layer Delete
	 *
	 * @param evt LayerManagerEvent
	 * @void
	 */
	@Override
	public void onLayerDelete(final LayerManagerEvent evt){
	}
}
