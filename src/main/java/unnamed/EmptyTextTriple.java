/*
 * Text triple whose three strings are all the shared empty string.
 */
package unnamed;

/**
 * A text triple of empty strings.
 */
public final class EmptyTextTriple extends TextTriple {
	public EmptyTextTriple() {
		super(emptyValues());
	}

	/**
	 * Fills all three slots with strings so the casts in TextTriple succeed.
	 */
	private static Object[] emptyValues() {
		Object[] empty = new Object[3];

		empty[0] = StringConstants.getInstance().emptyString;
		empty[1] = StringConstants.getInstance().emptyString;
		empty[2] = StringConstants.getInstance().emptyString;

		return empty;
	}
}
