package unnamed;

/**
 * Wraps a FormBase so that it can be used as a Renderer.
 */
public final class RendererWrapper extends Renderer {
   private final FormBase  renderer;

   /**
    * Instantiates a new renderer wrapper.
    * 
    * @param renderer
    *           the renderer to wrap
    */
   public RendererWrapper(final FormBase renderer) {
      this.renderer = renderer;
   }

   /**
    * @return the renderer
    */
   public final FormBase getRenderer() {
      return renderer;
   }

   @Override
   public final void paint(final Graphics g) {
      // Painting goes straight to the wrapped form.
      renderer.paint(g);
   }
}
