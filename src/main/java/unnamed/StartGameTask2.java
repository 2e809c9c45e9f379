/*
 * Runnable that starts a new game: it initializes the canvas, installs the default scene, fires a
 * callback event tied to the start queue and then finishes loading, logging any exception.
 */
package unnamed;

public final class StartGameTask2 implements Runnable {
   private final GameCanvas canvas;
   private final CallbackEvent handler;

   public StartGameTask2(GameCanvas canvas) {
      this.canvas = canvas;
      this.handler = new CallbackEvent(this.canvas, EventQueues.getInstance().startQueue);
   }

   @Override
   public final void run() {
      try {
         StringBuilder builder = new StringBuilder();
         builder.append("Start: GameCanvasRunnableInterface");
         Log2.log((String)null);
         this.canvas.initialize(DisplayStates.getInstance().display, DebugLogFactory.getInstance());
         GameScreen2 scene = this.canvas.createDefaultScene();
         this.canvas.setScene(scene);
         // The event is fired before finishLoading here, the reverse of the load task's order.
         EventDispatcher3.getInstance().fireEvent(this.handler);
         this.canvas.finishLoading();
         Log2.log((String)null);
      } catch (Exception e) {
         Log2.log(LogRecordFactory.create("Exception", this, "run", e));
      }

   }
}
