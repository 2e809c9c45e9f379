package unnamed;

/**
 * Holds three strings taken from the first three entries of an array.
 */
public class TextTriple {

	// Strings
	// =========================================================================
	public final String first;
	public final String second;
	public final String third;
	
	/**
	 * Needs at least three entries, each a String or null; otherwise indexing or the cast throws.
	 */
	public TextTriple(Object[] values) {
		first = (String) values[0];
		second = (String) values[1];
		third = (String) values[2];
	}
}
