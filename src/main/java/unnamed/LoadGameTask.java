/*
 * Runnable that rebuilds the canvas from saved state and then announces completion. It initializes
 * and prepares the canvas, sets a scene from the current transition and feeds it the saved data.
 * It then finishes loading and fires a callback event tied to the load queue.
 */
package unnamed;

import java.util.Hashtable;

public final class LoadGameTask implements Runnable {

   private final GameCanvas canvas;
   private final Hashtable savedState;
   private final CallbackEvent handler;


   public LoadGameTask(GameCanvas canvas, Hashtable savedState) {
      this.canvas = canvas;
      this.savedState = savedState;
      this.handler = new CallbackEvent(this, EventQueues.getInstance().loadQueue);
   }

   @Override
   public final void run() {
      try {
         Log2.log((String)null);
         this.canvas.initialize(DisplayStates.getInstance().display, DebugLogFactory.getInstance());
         this.canvas.prepare();
         this.canvas.setScene(this.canvas.getCurrentScene());
         this.canvas.getScene().onData(this.savedState);
         this.canvas.finishLoading();
         // Fired only after finishLoading; an exception in any earlier step is logged instead and
         // no event is sent.
         EventDispatcher3.getInstance().fireEvent(this.handler);
         Log2.log((String)null);
      } catch (Exception e) {
         Log2.log(LogRecordFactory.create("Exception", this, "run", e));
      }

   }
}
