package unnamed;

public final class BoundaryHandler extends DefaultActorState {
    protected long lastMove = 0;
    
    public BoundaryHandler(StatefulActor actor) {
        super(actor);
    }
    
    /**
     * Pickups go to the bomb's state machine and default actors to the base rule. Any other actor
     * is moved onto this actor's left and top edges when it lies between them.
     */
    @Override
    public final void enforceBounds(StatefulActor actor) 
    {
        DescriptionRegistry library = DescriptionRegistry.getInstance();
        StatusRecord state = actor.getState();
        Description description = state.getDescription();
        
        if (description == library.pickupDescription) {
            ((Bomb)this.actor).getStateMachine().handlePickup((Pickup) actor);
        } else {
           if (description == library.defaultDescription) {
              super.enforceBounds(actor);
           } else {
               
              if(this.actor.getX() < actor.getX() && this.actor.getLeft() > actor.getX()) {
                    // The two getX terms cancel, so the new x is this actor's left edge.
                    actor.setPosition(this.actor.getLeft() - actor.getX() + actor.getX(), actor.getY(), actor.getZ());
              }
                    
              if(this.actor.getY() < actor.getY() && this.actor.getTop() > actor.getY()) {
                    int newY = this.actor.getTop() - actor.getY() + actor.getY();
                    actor.setPosition(actor.getX(), newY, actor.getZ());
              }
                    
              
           }
       } 

    }
    
    
}
