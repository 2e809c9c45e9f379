package unnamed;

/**
 * Hashtable keys for parsed server responses.
 * <p/>
 */
public final class ResponseKeys {

    /**
     * Instance this class
     */
    private static final ResponseKeys INSTANCE = new ResponseKeys();

    /**
     * response key indicating the name of the high score data
     */
    public final String HIGH_SCORES_KEY = "HIGH_SCORES";
    /**
     * Unlike HIGH_SCORES_KEY, these keys are mutable, and a change affects every user of the
     * shared instance.
     */
    public String customerUserNameKey = "CUSTOMER_USER_NAME";
    public String displayNameKey = "DISPLAY_NAME";
    public String scoreKey = "SCORE";

    /**
     * response key for information on the current game (such as the names
     * of available game types of currently played game
     */
    public String gameInfoKey = "GAME_INFO";

    /**
     * key in the login response that contains game configuration
     * information.
     */
    public String gameConfigurationKey = "GAME_CONFIGURATION";

    /**
     * Creates the keys
     *
     * @see #getInstance()
     */
    public ResponseKeys() {
    }

    /**
     * Get the singleton instance
     *
     * @return singleton instance
     */
    public static final ResponseKeys getInstance() {
        // Shared instance, although the public constructor still allows others.
        return INSTANCE;
    }
}
