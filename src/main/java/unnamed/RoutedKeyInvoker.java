package unnamed;

/**
 * passes the event on to the actor's own handler
 * 
 */
public final class RoutedKeyInvoker extends LayerHolder {

	@Override
	public final void handleEvent(ActorManager aem, Actor a, int keyDeviceState) {
		((ContainerRenderable) a).handleAction(aem);
	}

	//only destroyed actors will receive
	@Override
	public final boolean accepts(Actor a) {
		// Accepts an actor only when it is destroyed.
		return a.isDestroyed();
	}
}
