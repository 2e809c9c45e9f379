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
    public final void onInteract(StatefulActor actor) 
    {
        DescriptionHolder library = DescriptionHolder.getInstance();
        Interactable state = actor.getState();
        Description description = state.getDescription();
        
        if (description == library.pickupDescription) {
            ((Bomb)this.owner).getStateMachine().doPickup((Pickup) actor);
        } else {
           if (description == library.description) {
              super.onInteract(actor);
           } else {
               
              if(this.owner.getX() < actor.getX() && this.owner.getLeft() > actor.getX()) {
                    // The two getX terms cancel, so the new x is this actor's left edge.
                    actor.setPosition(this.owner.getLeft() - actor.getX() + actor.getX(), actor.getY(), actor.getZ());
              }
                    
              if(this.owner.getY() < actor.getY() && this.owner.getTop() > actor.getY()) {
                    int newY = this.owner.getTop() - actor.getY() + actor.getY();
                    actor.setPosition(actor.getX(), newY, actor.getZ());
              }
                    
              
           }
       } 

    }
    
    
}
