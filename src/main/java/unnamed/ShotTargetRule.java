package unnamed;

/**
 * Collision rule that hands any accepted actor to its own alternate action.
 */
public final class ShotTargetRule extends LayerHolder {
    @Override
    public final void handleEvent(ActorManager collisions, Actor obj, int p1) {
        // Assumes every accepted actor is a ContainerRenderable; anything else throws
        // ClassCastException.
        ContainerRenderable shot  = (ContainerRenderable) obj;
        shot.handleAlternateAction(collisions);
    }

    @Override
    public final boolean accepts(Actor p1) {
        return p1.isCollidable();
    }
}
