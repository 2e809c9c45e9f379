/*
 * Key listener that starts with an empty list and index -1 and, after each key event, key up or
 * key down handled by the base listener, calls removePending.
 */
package unnamed;

public final class RefreshingAdapter extends IndexedKeyListener {
   private HighScoreScreen source;

   public RefreshingAdapter(HighScoreScreen source) {
      super(new ObjectList(), -1);
      this.source = source;
   }

   @Override
   public final synchronized void onKeyEvent(KeyEvent entry) {
      super.onKeyEvent(entry);
      this.removePending();
   }

   @Override
   public final synchronized void onKeyUp(KeyEvent entry) {
      super.onKeyUp(entry);
      this.removePending();
   }

   @Override
   public final synchronized void onKeyDown(KeyEvent entry) {
      super.onKeyDown(entry);
      this.removePending();
   }
}
