/*
 * Creates the refreshing key adapter for a high-score screen.
 */
package unnamed;

public interface WrapperFactory {
   RefreshingAdapter create(HighScoreScreen screen);
}
