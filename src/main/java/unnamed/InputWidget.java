/*
 * Drawable input handler that forwards each key, with its stored mode and options, to applyInput
 * and draws its owner graphic at the source actor's position.
 */
package unnamed;

public class InputWidget implements Drawable, InputHandler {
   private Actor source;
   private FrameAnimation mode;
   private ScoreTally options;
   protected Bounds bounds;
   private BaseGraphic owner;

   public InputWidget(BaseGraphic owner, Actor source, FrameAnimation mode, ScoreTally options, Bounds bounds) {
      this.source = source;
      this.mode = mode;
      this.options = options;
      this.bounds = bounds;
      this.owner = owner;
   }

   public final Actor getSource() {
      return this.source;
   }

   @Override
   public final void handleInput(ActorManager manager, short key) {
      this.applyInput(manager, key, this.mode, this.options);
   }

   /**
    * The base version throws an Exception with message Not Implemented, unchecked through
    * sneakyThrow, so subclasses that take input override it.
    */
   public void applyInput(ActorManager manager, short key, FrameAnimation mode, ScoreTally options) {
      try {
         throw new Exception("Not Implemented");
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   @Override
   public final void render(Graphics g) {
      // Position comes from the source actor's owner bounds, not from this widget's bounds field.
      Bounds o = this.source.getOwner();
      int x = o.getX();
      int y = o.getY();
      this.owner.render(g, x, y);
   }

   // rethrows a checked exception without declaring it
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
