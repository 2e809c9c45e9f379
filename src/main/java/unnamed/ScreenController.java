/*
 * Reacts to a game screen's changes on its behalf: GameScreen calls onStateChanged after each
 * setState and onEnter from finish.
 */
package unnamed;

/**
 * Controller for GameScreen.
 */
public class ScreenController {

    protected final GameScreen screen;

    public ScreenController(GameScreen screen) {
        this.screen = screen;
    }

    /**
     * Called when the game screen finishes.
     */
    public void onEnter() {
    }

    /**
     * Entering play refreshes all three screen handlers; any other state resets only the
     * transition screen and the menu handler to the shared ThreadHook.
     */
    public void onStateChanged(GameState state) {
        if (state == GameState.PLAYING_GAME) {
            this.screen.refresh();
        } else {
            GameScreen screen = this.screen;
            screen.setTransitionScreen(ThreadHook.getInstance());
            screen.setMenuHandler(ThreadHook.getInstance());
        }
    }
    
    /**
     * Refreshes the screen.
     */
    public final void refresh() {
        screen.refresh();
    }
    
    protected final GameScreen getScreen() {
    	return screen;
    }
}
