package unnamed;

/**
 * Number Utility class, provides helpers for numeric checks on characters
 * and strings
 *
 */
public final class NumberUtil {

	/**
	 * Instance of this Number Utility
	 */
	private static final NumberUtil instance = new NumberUtil();

	/**
	 * StringConstants
	 */
	private final StringConstants strings = StringConstants.getInstance();

	/**
	 * Private constructor
	 */
	private NumberUtil() {}

	/**
	 * Return instance of this class
	 *
	 * @return NumberUtil
	 */
	public static NumberUtil getInstance() {
		return instance;
	}

	/**
	 * Check to see if the number is equal to any of the digit constants
	 *
	 * @param value char
	 * @return boolean
	 */
	public static boolean isDigit(final char value) {
		// Accepts ASCII digits only, with no Unicode digits and no signs.
		return value == '0' || value == '1' || value == '2' || value == '3' ||
				 value == '4' || value == '5' || value == '6' || value == '7' ||
				 value == '8' || value == '9';
	}

	/**
	 * Is Numeric string
	 * The string is considered numeric if; there is less than 2 dots and all numbers
	 *
	 * @param value String
	 *
	 * @return boolean
	 */
	public static boolean isNumeric(final String value) {
		// A minus sign counts as non-numeric; an empty string, or "." on its own, returns true.
		int dots = 0;
		for (int i = 0; i < value.length(); i++) {
			final char d = value.charAt(i);
			if (isDigit(d) || d=='.') {
				if ((d=='.') && (++ dots > 1)){
					return false;
				}
			}
			else{
				return false;
			}
		}
		return true;
	}

	/**
	 * Does the provided string represent a null OR Empty string value
	 *
	 * @param value String
	 * @return boolean
	 */
	public final boolean isNullOrEmpty(final String value) {

		// Treats the literal text "null" the same as a real null; for example, "null" returns true
		// and "Null" returns false.
		return value == null || value.compareTo(strings.nullString) == 0 ||
					 value.compareTo(strings.emptyString) == 0;
	}
}
