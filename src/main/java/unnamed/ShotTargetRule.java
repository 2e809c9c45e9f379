/*
 * Rule that accepts only collidable actors and handles each one by calling handleAlternateAction
 * with the manager; the index argument is ignored.
 */
package unnamed;

public final class ShotTargetRule extends LayerHolder {
    @Override
    public final void handleEvent(ActorManager manager, Actor actor, int index) {
        // An accepted actor that is not a ContainerRenderable makes this cast throw
        // ClassCastException.
        ContainerRenderable shot  = (ContainerRenderable) actor;
        shot.handleAlternateAction(manager);
    }

    @Override
    public final boolean accepts(Actor actor) {
        return actor.isCollidable();
    }
}
