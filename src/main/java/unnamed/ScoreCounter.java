package unnamed;

/**
 * Counts a score up or down.
 */
public interface ScoreCounter
{
	/**
	 * amount may be negative, which counts the score down.
	 */
	void increment(int amount);
}
