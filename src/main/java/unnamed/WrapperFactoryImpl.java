/*
 * Returns a new RefreshingAdapter for each screen passed in.
 */
package unnamed;

public final class WrapperFactoryImpl implements WrapperFactory {
   @Override
   public final RefreshingAdapter create(HighScoreScreen element) {
      return new RefreshingAdapter(element);
   }
}
