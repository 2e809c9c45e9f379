package unnamed;

/**
 *
 * String Constants
 *
 * Contains important constants used to define a string
 *
 */
public final class StringConstants {

    /**
     * Static instance of Strings constants
     * Should never have more than one instance of these constants
     */
    private static final StringConstants instance = new StringConstants();

    /**
     * Null String
     */
    public final String nullString = "null";

    /**
     * Empty String
     */
    public final String emptyString = "";

    /**
     * Empty String Array
     */
    private final String[] emptyArray = new String[0];

    /**
     * Instantiate string constants
     */
    private StringConstants() {
    }

    /**
     * Return a single instance of this class
     *
     * @return a single instance of this type.
     */
    public static StringConstants getInstance() {
        // All fields are final and shared through this single instance.
        return instance;
    }

    /**
     * Returns an instance of an empty array of strings
     *
     * @return returns empty string array object
     */
    public final String[]getEmptyArray(){
        // The same zero-length array is returned every time, so callers share it.
        return emptyArray;
    }

    /**
     * Convert a null string to empty string
     * @param value to be translated
     * @return parsed value string
     */
    public static String nullToEmpty(final String value) {
        // Turns null into the empty string; any other value is returned unchanged.
        return value == null ? "" : value;
    }
}
