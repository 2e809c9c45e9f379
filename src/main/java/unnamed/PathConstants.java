package unnamed;

/**
 * Path Constants
 *
 * Contains important constants used to define the path:
 * the current directory and the path separator,
 * both as a char and as a string
 *
 */
public final class PathConstants {

    /**
     * Path Constants instance for this application
     */
    private static final PathConstants instance = new PathConstants();

    /**
     * Current Directory '.'
     */
    public final String currentDirectory = ".";

    /**
     * The path separator as a char
     */
    public final char separatorChar = '/';

    /**
     * The path separator as a string
     */
    public final String separator = "/";

    /**
     * Path Constants Constructor
     */
    private PathConstants() {
    }

    /**
     * Fetches the single instance of this class
     *
     * @return a static instance of this class
     */
    public static PathConstants getInstance() {
        // Separator values are fixed as a forward slash, whatever the host platform.
        return instance;
    }
}
