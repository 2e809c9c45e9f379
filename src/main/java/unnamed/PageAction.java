package unnamed;

/**
 * Thread hook that repaints its owner.
 */
public final class PageAction extends ThreadHook {

   private final Widget2 owner;

   /**
    * Instantiates a new page action.
    * 
    * @param owner
    *           Display that owns this Action.
    */
   public PageAction(final Widget2 owner) {
      // The owner is fixed at construction; every step repaints the same one.
      this.owner = owner;
   }

   /**
    * The owner must be a ScreenHost or the cast throws.
    */
   @Override
   public final void step() {
      ((ScreenHost) owner).redraw();
   }
}
