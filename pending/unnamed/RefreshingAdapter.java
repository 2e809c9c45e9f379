package unnamed;

/**
 * Key listener for a high-score screen that clears pending items after every add, remove or
 * change.
 */
public final class RefreshingAdapter extends IndexedKeyListener {
   private HighScoreScreen source;

   public RefreshingAdapter(HighScoreScreen source) {
      // Starts with an empty list and an index of -1.
      super(new ObjectList(), -1);
      this.source = source;
   }

   @Override
   public final synchronized void onAdded(KeyEvent entry) {
      super.onAdded(entry);
      this.removePending();
   }

   @Override
   public final synchronized void onRemoved(KeyEvent entry) {
      super.onRemoved(entry);
      this.removePending();
   }

   @Override
   public final synchronized void onChanged(KeyEvent entry) {
      super.onChanged(entry);
      this.removePending();
   }
}
