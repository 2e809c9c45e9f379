/*
 * Supplies high-score tables for a given session configuration.
 */
package unnamed;

public interface HighScoreSource {
   HighScoreTable[] createHighScores(TransitionConfig session);
}
