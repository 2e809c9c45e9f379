package unnamed;

/**
 * The Game Result.
 */
public class GameResult {
    /** The game over text. */
    private final String gameOverText = "Game Over";

    /** The won text. */
    protected final String wonText = "You Won";

    /** The message text. */
    private String messageText;

    /** The result text. */
    private String resultText;

    /** Default constructor. */
    public GameResult() {
        // Both texts start empty; reset gives the game over message with the won result.
        messageText = "";
        resultText = messageText;
    }

    /**
     * Resets the Result Text.
     */
    public void reset() {
        messageText = gameOverText;
        resultText = wonText;
    }


    /**
     * Setter for the Message.
     *
     * @param value String
     */
    public final void setMessage(final String value) {
        messageText = value;
    }

    /**
     * Getter for the message.
     *
     * @return String
     */
    public final String getMessage() {
        return messageText;
    }


    /**
     * Setter for the Result.
     *
     * @param value String
     */
    public final void setResult(final String value) {
        resultText = value;
    }

    /**
     * Getter for the result.
     *
     * @return String
     */
    public final String getResult() {
        return resultText;
    }
} // end class
