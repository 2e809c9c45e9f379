package unnamed;

import java.util.Hashtable;

/**
 * The interface for a GameCanvas that can accept an Key Event and send it to
 * the Game and then handle the game's thread controllers in a consistent
 * way.
 *
 */
public interface GameScreen2
    extends PaintTarget, LoopTask, SelectionCallback, GameStateHolder2 {

    /**
     * Resumes the Game.
     */
    void resumeGame();

    /**
     * Pauses the Game.
     */
    void pauseGame();

    /**
     * onData.
     *
     * @param data Hashtable
     */
    void onData(Hashtable data);

    /**
     * getData.
     *
     * @return Hashtable
     */
    Hashtable getData();

    /**
     * A screen listener method to carry out tasks when the game is being
     * entered (initializing a game board, etc.).
     *
     * @param source ScreenListener
     */
    void onEnter(final ScreenListener source);

    /**
     * Sets properties visibility.
     *
     * @param value boolean
     */
    void setVisible(boolean value);
}
