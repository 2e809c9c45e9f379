package unnamed;

public final class BoundaryHandler extends DefaultActorState {
    protected long lastMove = 0;
    
    public BoundaryHandler(StatefulActor actor) {
        super(actor);
    }
    
    /**
     * Pickups go to the bomb's state machine and default actors to the base rule. Any other actor
     * is moved onto this actor's right and bottom edges when it lies between them.
     */
    @Override
    public final void onInteract(StatefulActor actor) 
    {
        DescriptionHolder library = DescriptionHolder.getInstance();
        Interactable state = actor.getState();
        Description description = state.getDescription();
        
        if (description == library.pickupDescription) {
            ((Bomb)this.owner).getPickupHandler().doPickup((Pickup) actor);
        } else {
           if (description == library.description) {
              super.onInteract(actor);
           } else {
               
              if(this.owner.getX() < actor.getX() && this.owner.getRight() > actor.getX()) {
                    // The two getX terms cancel, so the new x is this actor's right edge.
                    actor.setPosition(this.owner.getRight() - actor.getX() + actor.getX(), actor.getY(), actor.getZ());
              }
                    
              if(this.owner.getY() < actor.getY() && this.owner.getBottom() > actor.getY()) {
                    int newY = this.owner.getBottom() - actor.getY() + actor.getY();
                    actor.setPosition(actor.getX(), newY, actor.getZ());
              }
                    
              
           }
       } 

    }
    
    
}
