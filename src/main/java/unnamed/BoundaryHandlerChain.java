/*
 * Handles an actor touching this state's owner. A pickup goes to the owner's pickup handler, after
 * casting the owner to Bomb and the actor to Pickup. Any other actor whose description is not the
 * base one is first snapped onto the owner's right and bottom edges, and every non-pickup then
 * goes through the base interaction rule.
 */
package unnamed;

public final class BoundaryHandlerChain extends DefaultActorState { 
    
    protected long lastMove = 0;
    
    public BoundaryHandlerChain(StatefulActor actor) {
        super(actor);
    }
    
    @Override
    public final void onInteract(StatefulActor actor) 
    {
        DescriptionHolder library = DescriptionHolder.getInstance();
        Description description = actor.getState().getDescription();
        
        if (description == library.pickupDescription) {
            ((Bomb)this.owner).getPickupHandler().doPickup((Pickup) actor);
        } else {
            if (description != library.description) {
               // The bounds are strict: with owner x 10 and right 40, an actor at x 25 moves to
               // 40, while one at exactly 10 or 40 stays where it is.
               if(this.owner.getX() < actor.getX() && this.owner.getRight() > actor.getX()) {
                   // The getX terms cancel, so the new x is this actor's right edge.
                   actor.setPosition(this.owner.getRight() - actor.getX() + actor.getX(), actor.getY(), actor.getZ());
              }

              if(this.owner.getY() < actor.getY() && this.owner.getBottom() > actor.getY()) {
                  int newY = this.owner.getBottom() - actor.getY() + actor.getY();
                  actor.setPosition(actor.getX(), newY, actor.getZ());
              }
            }

            // Runs after any snapping, so the base rule sees the moved position; actors with the
            // base description reach it unmoved.
            super.onInteract(actor);


        }         

    }
    
    
}
