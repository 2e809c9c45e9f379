/*
 * Manages actor layers and mirrors each add, remove and clear into the layer managers of its
 * listener holders, firing create and delete events on the shared layer dispatcher. An add is
 * ignored for an actor already held. Otherwise the create event fires, each holder that accepts
 * the actor gets it, and only then does the base manager store it. The two event objects are built
 * once and reused, so each call overwrites the actor they carry.
 */
package unnamed;

public class ActorManager extends LayerManager {
	private final LayerEventDispatcher eventBus =
	     LayerEventDispatcher.getInstance();
	/**
	 * Reused for every add, so a listener that keeps it sees the actor of the next add.
	 */
	private final LayerManagerEvent createEvent;
   private final LayerManagerEvent deleteEvent;
	
   private LayerHolder[] listeners;
   
   protected ActorManager() {
      super();
      createEvent    = new LayerManagerEvent(this, "Create"); 
      deleteEvent    = new LayerManagerEvent(this, "Delete"); 
      // Starts empty, so nothing is mirrored until setListeners supplies holders.
      listeners = new LayerHolder[0];
   }
	
     @Override
     public final void addLayer(final Actor thisActor) {
     
     if (!containsLayer(thisActor)) {
      
       createEvent.setActor(thisActor);
       eventBus.fireEvent(createEvent);
        
      int k = listeners.length;
        
      while (--k >= 0) {
         LayerHolder holder = listeners[k];
       
        if (holder.accepts(thisActor)) {
            holder.getLayerManager().addLayer(thisActor);            
         }
      }          
      super.addLayer(thisActor);
    }
  }
   
     public final void setListeners(final LayerHolder[] theseListeners) {
         listeners = theseListeners;
    }

   @Override
   public final synchronized void removeLayer(final Actor thisActor) {
      // Unlike an add, a remove has no containment check, and every holder is asked to remove the
      // actor whether or not it accepted it.
      deleteEvent.setActor(thisActor);      
      eventBus.fireDeleteEvent(deleteEvent);

         int k = listeners.length;
         
         while (--k >= 0) {
            LayerHolder holder = listeners[k];
            holder.getLayerManager().removeLayer(thisActor);
         }
         
         super.removeLayer(thisActor);
    }
   
   	public final void notifyListeners() {
	  final int LENGTH = listeners.length;
      int k = LENGTH;
      int k2, ND;
      Actor thisActor;
   	
      LayerHolder holder;
      LayerManager thisManager;

      for (k = 0; k < LENGTH; ++k) {
         holder = listeners[k];
         thisManager = holder.getLayerManager();
         ND = thisManager.getLayerCount();
      
         for (k2 = 0; k2 < ND; ++k2) {
            thisActor = (Actor)thisManager.getLayer(k2);
            holder.handleEvent(this, thisActor, k2);
         }
      }
   }
    
   @Override
   public final void clearLayers() {
      final int LENGTH = listeners.length;
          
      for (int k = 0; k < LENGTH; ++k) {
         listeners[k].getLayerManager().clearLayers();
      }      
         
      super.clearLayers();
   }
}
