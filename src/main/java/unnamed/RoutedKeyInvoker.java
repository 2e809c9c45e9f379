package unnamed;

/**
 * passes the event on to the actor's own handler
 * 
 */
public final class RoutedKeyInvoker extends LayerHolder {

	@Override
	public final void handleEvent(ActorManager manager, Actor actor, int index) {
		((ContainerRenderable) actor).handleAction(manager);
	}

	//only destroyed actors will receive
	@Override
	public final boolean accepts(Actor actor) {
		// Accepts an actor only when it is destroyed.
		return actor.isDestroyed();
	}
}
