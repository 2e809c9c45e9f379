/*
 * Checks NameEntryScreen. Submitting saves the typed name through SavedName and adds the score to
 * every board under that name, or under the name of a device account of GamerInfo.ACCOUNT_TYPE
 * when one exists. Each paint starts on black. A world board built by HighScoreProvider sends a
 * score to an in-process ScoreServer, and a board made later reads it back. The context is handed
 * over before each test.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
public class NameEntryTest {

    @Before
    public void handContext() {
        ContextHolder.getInstance().setContext(RuntimeEnvironment.getApplication());
    }

    /**
     * Builds a screen with a null first argument and the default theme for both texture arguments.
     */
    private static NameEntryScreen screen(String typed, HighScoreTable[] boards, ScoreEntry score) {
        TextureSource theme = ResourceRegistry.getInstance().defaultTheme;
        return new NameEntryScreen(null, typed, boards, score, theme, theme);
    }

    @Test
    public void theEnteredNameIsSavedAndTheScoreGoesOnEveryBoardUnderIt() throws Exception {
        HighScoreTable[] boards = { new HighScoreTable("Top", "Personal", "Scores"), new HighScoreTable("World", "World", "Scores") };
        // The entry starts with "NONE" as its name, and submitting replaces it with the name in
        // use.
        ScoreEntry score = new ScoreEntry(0, "NONE", null, 1200);

        screen("Alice", boards, score).submitScores();

        assertEquals("Alice", new SavedName().load());
        for (HighScoreTable board : boards) {
            assertEquals(1, board.size());
            assertEquals("Alice", ((ScoreEntry) board.getEntries().get(0)).getName());
        }

        // With a gamer account on the device, its name replaces what the field started with.
        Shadows.shadowOf(AccountManager.get(RuntimeEnvironment.getApplication()))
                .addAccount(new Account("gamer7", GamerInfo.ACCOUNT_TYPE));
        // The account was added to Robolectric's shadow of AccountManager, so this submit takes
        // "gamer7" instead of the typed "Alice".
        ScoreEntry next = new ScoreEntry(0, "NONE", null, 900);
        screen("Alice", boards, next).submitScores();
        assertEquals("gamer7", next.getName());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theNameEntryIsDrawnOnBlackThoughThePaintBeforeItEndedInAnotherColour() {
        Bitmap bitmap = Bitmap.createBitmap(320, 120, Bitmap.Config.ARGB_8888);
        NameEntryScreen entry = screen("ACE", new HighScoreTable[0], new ScoreEntry(0, "NONE", null, 100));
        // The first paint ends in the colours of the prompt and the field; the second begins black.
        entry.paint(new Canvas(bitmap));
        entry.paint(new Canvas(bitmap));

        // The bottom right corner lies away from the prompt and field, so it shows the black start
        // of the second paint.
        assertEquals(Color.BLACK, bitmap.getPixel(319, 119));
        // Counts the non-black pixels in the top-left 200 by 14 strip where the prompt is drawn.
        int prompt = 0;
        for (int x = 0; x < 200; x++) {
            for (int y = 0; y < 14; y++) {
                prompt += bitmap.getPixel(x, y) != Color.BLACK ? 1 : 0;
            }
        }
        assertTrue("the prompt is drawn: " + prompt, prompt > 50);
    }

    @Test
    public void aWorldBoardSendsItsNewScoreToTheScoreServerAndReadsItsBoardBack() throws Exception {
        // The server is stopped in finally, so a failed assertion does not leave it running.
        ScoreServer server = new ScoreServer();
        try {
            // Index 1 of the boards from createHighScores is the world board here.
            TransitionConfig game = new TransitionConfig(PlayerModes.getInstance().artificialPlayer, null, 3, 1);
            HighScoreTable world = new HighScoreProvider(HighScoreStore.getInstance()).createHighScores(game)[1];
            // The score reaches the server and comes back in its own time, so awaitOneScore polls
            // for it.
            world.addEntry(new ScoreEntry(0, "Bob", game, 500));
            HighScoreTable later = awaitOneScore(world);
            assertEquals("Bob", ((ScoreEntry) later.getEntries().get(0)).getName());
            assertEquals(500, ((ScoreEntry) later.getEntries().get(0)).getScore());

            // A board of the same mode and level made later reads the score from the server.
            TransitionConfig again = new TransitionConfig(PlayerModes.getInstance().artificialPlayer, null, 3, 1);
            assertEquals("Bob", ((ScoreEntry) awaitOneScore(new HighScoreProvider(HighScoreStore.getInstance()).createHighScores(again)[1]).getEntries().get(0)).getName());
        } finally {
            server.stop();
        }
    }

    /**
     * Polls every 50 ms, up to 400 times (about 20 seconds), until the board holds one entry, then
     * asserts exactly one.
     */
    private static HighScoreTable awaitOneScore(HighScoreTable board) throws InterruptedException {
        for (int i = 0; i < 400 && board.size() != 1; i++) {
            Thread.sleep(50);
        }
        assertEquals(1, board.size());
        return board;
    }
}
