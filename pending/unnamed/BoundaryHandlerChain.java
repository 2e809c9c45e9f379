package unnamed;

public final class BoundaryHandlerChain extends DefaultActorState { 
    
    protected long lastMove = 0;
    
    public BoundaryHandlerChain(StatefulActor actor) {
        super(actor);
    }
    
    /**
     * Unlike BoundaryHandler, the base rule also runs for every actor that is not a pickup, after
     * any edge adjustment.
     */
    @Override
    public final void enforceBounds(StatefulActor actor) 
    {
        DescriptionRegistry library = DescriptionRegistry.getInstance();
        Description description = actor.getState().getDescription();
        
        if (description == library.pickupDescription) {
            ((Bomb)this.actor).getStateMachine().handlePickup((Pickup) actor);
        } else {
            if (description != library.defaultDescription) {
               if(this.actor.getX() < actor.getX() && this.actor.getLeft() > actor.getX()) {
                   // The getX terms cancel, so the new x is this actor's left edge.
                   actor.setPosition(this.actor.getLeft() - actor.getX() + actor.getX(), actor.getY(), actor.getZ());
              }

              if(this.actor.getY() < actor.getY() && this.actor.getTop() > actor.getY()) {
                  int newY = this.actor.getTop() - actor.getY() + actor.getY();
                  actor.setPosition(actor.getX(), newY, actor.getZ());
              }
            }

            super.enforceBounds(actor);


        }         

    }
    
    
}
