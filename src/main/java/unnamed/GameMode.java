/*
 * Singleton of screen-mode constants. Each mode number indexes screenNames, so waitingScreen 2
 * names "Waiting Room". noneScreen shares the value 0 with mainScreen.
 */
package unnamed;

public final class GameMode {
    private static final GameMode instance = new GameMode();

    public final int mainScreen = 0;
    public final int lobbyScreen = 1;
    public final int waitingScreen = 2;
    public final int inGameScreen = 3;
    public final int noneScreen = 0;
    public final String screenNames[] = new String[] {"Main Screen", "Lobby", "Waiting Room", "In Game"};

    private GameMode() {
    }

    public static GameMode getInstance() {
        return instance;
    }
}
