/*
 * Drives BattleActivity end to end under Robolectric with native graphics. Each test launches the
 * Activity with 10 ms sounds and reads the shown screen through its private display field. It
 * steers the screen by dispatching key, touch and trackball events or choosing options-menu items.
 * Because screens and games advance between the test's calls, helpers poll with sleeps and
 * main-looper idles until a screen type, a state or a coordinate settles. Network tests create a
 * LobbyServer and perhaps a SecondPlayer and stop them in finally. After each test the Activity is
 * torn down, and the display size, canvas and touch buttons are reset.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.Menu;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest {

    /**
     * The Activity's view sized the display and its pause set the touch buttons aside; the other
     * tests start from the default display and buttons.
     */
    @org.junit.After
    public void restoreTheDefaults() {
        // Every test starts through launch(), which sets launched. The teardown therefore always
        // has an Activity to take through pause, stop and destroy in lifecycle order.
        launched.pause().stop().destroy();
        Platform.get().bounds().setSize(480, 800);
        new PausableCanvas();
        TouchButtonRegistry.getInstance().setList(false, null);
    }

    private static Widget2 shown(BattleActivity activity) throws Exception {
        // The Activity's private display field holds a KeyMapper. KeyMapper.getCurrent gives the
        // screen it shows now, and each call reads it afresh, so polling sees screen changes.
        java.lang.reflect.Field field = BattleActivity.class.getDeclaredField("display");
        field.setAccessible(true);
        return KeyMapper.getCurrent((KeyMapper) field.get(activity));
    }

    static Widget2 await(BattleActivity activity, Class<?> type) throws Exception {
        // Polls at most 800 times, idling the main looper and sleeping 25 ms each time, about 20
        // seconds. It returns whatever is shown at the end even if it is not of the type, so a
        // caller's cast or instanceof check is what fails on a timeout.
        for (int i = 0; i < 800 && !type.isInstance(shown(activity)); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        return shown(activity);
    }

    /** A key pressed and released, then a few of the title's frames. */
    private static void press(BattleActivity activity, int code) throws InterruptedException {
        activity.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, code));
        activity.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_UP, code));
        // The 300 ms give the screen's frames time to handle the key before the next press.
        Thread.sleep(300);
    }

    /** The labels of the options menu, once the shown screen's commands have settled. */
    private static List<String> options(BattleActivity activity, Menu menu) throws InterruptedException {
        // The sleep and idle let command changes posted to the main looper land. Clearing the menu
        // first means only the items this preparation adds are read.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        menu.clear();
        activity.onPrepareOptionsMenu(menu);
        List<String> labels = new ArrayList<>();
        for (int i = 0; i < menu.size(); i++) {
            labels.add(menu.getItem(i).getTitle().toString());
        }
        return labels;
    }

    private static void choose(BattleActivity activity, String label) throws InterruptedException {
        Menu menu = new RoboMenu(activity);
        // The loop body is empty because the condition does the work: each try re-reads the menu,
        // about 300 ms apiece, up to 20 tries. If the label never appears, indexOf yields -1 and
        // that index is passed to getItem.
        for (int i = 0; i < 20 && !options(activity, menu).contains(label); i++) {
            // the shown screen's commands follow its state
        }
        activity.onOptionsItemSelected(menu.getItem(options(activity, menu).indexOf(label)));
    }

    private ActivityController<BattleActivity> launched;

    /** The phone starts the game's Activity, which the test's end destroys; its sounds each play for 10 ms. */
    private ActivityController<BattleActivity> launch() {
        // Every data source gets 10 ms media info, so any sound file is accepted and finishes
        // quickly. setup() takes the Activity through create, start and resume until it is
        // visible.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(10, 0));
        launched = Robolectric.buildActivity(BattleActivity.class).setup();
        return launched;
    }

    /** A battle begun from the title's Start, once built. */
    static BaseGame startABattle(BattleActivity activity) throws Exception {
        // Center starts a game only from the title. The extra 500 ms after the title appears give
        // it time to take keys. The cast throws if no BattleScreen shows within await's time.
        await(activity, BattleMap.class);
        Thread.sleep(500);
        press(activity, android.view.KeyEvent.KEYCODE_DPAD_CENTER);
        BaseGame game = (BaseGame) await(activity, BattleScreen.class);
        // The game plays once its build has registered the player's inputs, a key pressed before is not heard.
        waitWhile(() -> game.getState() == null);
        return game;
    }

    @Test
    public void theActivityShowsTheTitleWhoseMenuKeysShowTheScoresAndBeginAGame() throws Exception {
        ActivityController<BattleActivity> controller = launch();
        BattleActivity activity = controller.get();

        Widget2 title = await(activity, BattleMap.class);
        assertTrue("the title is the first screen", title instanceof BattleMap);
        // stateIndex is private to DemoCanvas and read by reflection. Per the assertions here and
        // in the Home test, 0 is the title's battle and 1 its menu. The loop waits up to 20
        // seconds for the menu.
        java.lang.reflect.Field state = DemoCanvas.class.getDeclaredField("stateIndex");
        state.setAccessible(true);
        for (int i = 0; i < 800 && state.getInt(title) != 1; i++) {
            Thread.sleep(25);
        }
        assertTrue("the title turns to its menu", state.getInt(title) == 1);
        // A key event for key id 0 exists only after start-up has built the key events.
        assertTrue("the start-up made the key events", KeyEvents.getInstance().getEvent(new KeyIdentified() {
            public int getKeyId() { return 0; }
        }, 1) != null);

        // Right moves the title menu's selection from Start to Scores, and center chooses it.
        press(activity, android.view.KeyEvent.KEYCODE_DPAD_RIGHT);
        press(activity, android.view.KeyEvent.KEYCODE_DPAD_CENTER);
        Widget2 tables = await(activity, HighScoreScreen.class);
        assertTrue("Scores, the second item, shows the score tables", tables instanceof HighScoreScreen);
        // The score screen's commands become the options menu and change with its board. The world
        // board offers Personal where the personal board offers World.
        assertEquals("the tables' commands are the options menu", List.of("Back", "World"), options(activity, new RoboMenu(activity)));
        choose(activity, "World");
        assertEquals("World shows the world board and offers the personal one", List.of("Back", "Personal"), options(activity, new RoboMenu(activity)));
        choose(activity, "Back");
        assertTrue("back shows the title again", await(activity, BattleMap.class) instanceof BattleMap);

        // Left moves the selection back from Scores to Start.
        press(activity, android.view.KeyEvent.KEYCODE_DPAD_LEFT);
        press(activity, android.view.KeyEvent.KEYCODE_DPAD_CENTER);
        assertTrue("Start, the first item, begins a battle", await(activity, BattleScreen.class) instanceof BattleScreen);
    }

    /**
     * Holds the touch about half a second (20 rounds of idle plus 25 ms). It then releases with an
     * event time 500 ms after the down, and idles another 1.5 seconds so the screen handles the
     * release before the next tap.
     */
    private static void tap(BattleActivity activity, float x, float y) throws InterruptedException {
        long now = android.os.SystemClock.uptimeMillis();
        activity.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        activity.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 500, android.view.MotionEvent.ACTION_UP, x, y, 0));
        for (int i = 0; i < 60; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
    }

    @Test
    public void aTapOnAGamesMenuTitlePausesItAndItsMenuResumesItOrGoesBackToTheTitle() throws Exception {
        ActivityController<BattleActivity> controller = launch();
        BattleActivity activity = controller.get();
        BaseGame game = startABattle(activity);
        Thread.sleep(1000);

        // Window points, per the assertions below: 20,430 hits the game menu's title, 130,260 its
        // Resume item, and 196,260 its Menu item.
        tap(activity, 20, 430);
        waitWhile(() -> !game.isPaused());
        assertTrue("a tap on the menu title pauses the game under its menu", game.isPaused());
        // Each item needs two taps, the first to select it and the second to act on it.
        tap(activity, 130, 260);
        assertTrue("a first tap only selects Resume", game.isPaused());
        tap(activity, 130, 260);
        waitWhile(game::isPaused);
        assertTrue("a tap on the selected Resume resumes the game", !game.isPaused());

        tap(activity, 20, 430);
        tap(activity, 196, 260);
        tap(activity, 196, 260);
        assertTrue("the menu's Menu goes back to the title", await(activity, BattleMap.class) instanceof BattleMap);
    }

    static List<TankEntity> tanks(BaseGame game) throws InterruptedException {
        // Collects the world's layers that are tanks, in layer order, once the build is complete.
        // The list is new on each call, so a caller wanting tanks added later must call again.
        // Checks below rely on the player's tank coming first.
        waitWhile(() -> !game.isBuildComplete());
        List<TankEntity> tanks = new ArrayList<>();
        SceneTransition world = game.getGameContext();
        for (int i = 0; i < world.getLayerCount(); i++) {
            if (world.getLayer(i) instanceof TankEntity) {
                tanks.add((TankEntity) world.getLayer(i));
            }
        }
        return tanks;
    }

    private static void assertOneTankOfEachTeamAgainstFive(List<TankEntity> tanks) {
        // The expected battle: the player's tank at index 0 on the good team, and bots at indexes
        // 1 to 5 on the bad team.
        assertEquals("six tanks", 6, tanks.size());
        PlayerTank player = (PlayerTank) tanks.get(0);
        assertEquals(TeamGroups.getInstance().goodGuys, player.getTeam());
        for (TankEntity bot : tanks.subList(1, 6)) {
            assertTrue("the others are bots", bot instanceof HealthOnlyTank);
            assertEquals(TeamGroups.getInstance().badGuys, bot.getTeam());
        }
        assertEquals("the player counts five enemies", 5, player.countAlive());
    }

    @Test
    public void theTitlesBotBattleAndAStartedGameShowTheMapWithTheirTanks() throws Exception {
        ActivityController<BattleActivity> controller = launch();
        BattleActivity activity = controller.get();
        Widget2 title = await(activity, BattleMap.class);
        java.lang.reflect.Field demoGame = DemoCanvas.class.getDeclaredField("game");
        demoGame.setAccessible(true);
        // The title runs its own battle in its private game field. The test waits up to 20 seconds
        // for it to be a BattleScreen before counting its tanks.
        for (int i = 0; i < 800 && !(demoGame.get(title) instanceof BattleScreen); i++) {
            Thread.sleep(25);
        }
        assertOneTankOfEachTeamAgainstFive(tanks((BaseGame) demoGame.get(title)));

        press(activity, android.view.KeyEvent.KEYCODE_DPAD_CENTER);
        BaseGame game = (BaseGame) await(activity, BattleScreen.class);
        List<TankEntity> tanks = tanks(game);
        assertOneTankOfEachTeamAgainstFive(tanks);
        TileMap map = ((TargetHolder) game.getGameContext()).getTarget().getTileMap();
        // 16 tiles of 64 pixels make a map 1024 pixels wide, so the player starts at 1024 / 2 - 30
        // = 482.
        assertEquals("the level's map is its grid of 64 pixel tiles", 16 * 64, map.getWidth());
        assertEquals("the player starts in the middle of it", map.getWidth() / 2 - 30, tanks.get(0).getX());
        TankEntity bot = tanks.get(1);
        // The tank's owner holds its screen position: the map x less the scroll offset, e.g. map x
        // 600 with offset 300 is drawn at 300.
        assertEquals("a bot is drawn where it is on the map as the map is scrolled", bot.getX() - map.getOffsetX(), bot.getOwner().getX());

        DisplayInfo display = DisplayInfo.getInstance();
        // Paints the game into an image the size of the display. The pixel 20 right and 12 down
        // from the display's centre must carry the minigun colour.
        Image screen = Image.create(display.getWidth(), display.getHeight());
        game.paint(screen.getGraphics());
        android.graphics.Bitmap pixels = screen.getBitmap();
        assertEquals("the player's tank is drawn at the display's middle in its weapon's colour",
            ResourceRegistry.getInstance().minigunColor.getColor(), pixels.getPixel(display.getCenterX() + 20, display.getCenterY() + 12));
        // Samples the column 5 pixels from the right edge every 20 pixels, keeping 40 pixels clear
        // of top and bottom. Only pixels in one of the two tile colours are checked, which skips
        // tanks and shots. The map tile under a pixel is (x + offset) / 64, e.g. x 475 with offset
        // 300 gives column 12. Tile 1 must show 0xFF2F7A2F and is counted as grass; any other tile
        // must show 0xFF505050.
        int grass = 0;
        for (int y = 40; y < display.getHeight() - 40; y += 20) {
            int x = display.getWidth() - 5;
            int pixel = pixels.getPixel(x, y);
            if (pixel == 0xFF2F7A2F || pixel == 0xFF505050) {
                int tile = map.getTile((x + map.getOffsetX()) / 64, (y + map.getOffsetY()) / 64);
                assertEquals("the map is drawn under it, where no tank is", tile == 1 ? 0xFF2F7A2F : 0xFF505050, pixel);
                grass += tile == 1 ? 1 : 0;
            }
        }
        assertTrue("grass shows", grass > 0);
    }

    @Test
    public void aHeldKeyDrivesThePlayersTankUnderTheMapWhileTheBotsDriveThemselvesOnIt() throws Exception {
        ActivityController<BattleActivity> controller = launch();
        BattleActivity activity = controller.get();
        BaseGame game = startABattle(activity);
        List<TankEntity> tanks = tanks(game);
        // With the bots on its team, no bot shot or crash can move or kill the player's tank while
        // it is measured.
        TankEntity player = befriendTheBots(tanks);
        TileMap map = ((TargetHolder) game.getGameContext()).getTarget().getTileMap();
        int x = player.getX();
        int scroll = map.getOffsetX();
        // Start positions in pairs: bot i's x is at 2i and its y at 2i + 1.
        int[] bots = new int[10];
        for (int i = 0; i < 5; i++) {
            bots[2 * i] = tanks.get(i + 1).getX();
            bots[2 * i + 1] = tanks.get(i + 1).getY();
        }

        activity.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_DPAD_RIGHT));
        holdWhile(() -> player.getX() == x);
        activity.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_UP, android.view.KeyEvent.KEYCODE_DPAD_RIGHT));
        // still returns x once it has stayed the same across a full second, so the tank has
        // stopped.
        int stopped = still(player::getX);
        assertTrue("the right key moves the tank right", stopped > x);
        // The scroll moves exactly as far as the tank, which keeps the tank at the display's
        // middle.
        assertEquals("the map scrolls as far, so the tank stays in the middle", stopped - x, map.getOffsetX() - scroll);
        Thread.sleep(500);
        assertEquals("the released key stops it", stopped, player.getX());

        boolean moved = false;
        // Samples 30 times 100 ms apart, about 3 seconds. One bot off its start in any sample sets
        // moved. Every sample checks each bot lies within 0 to the map's width and height.
        for (int t = 0; t < 30; t++) {
            Thread.sleep(100);
            for (int i = 0; i < 5; i++) {
                TankEntity bot = tanks.get(i + 1);
                moved |= bot.getX() != bots[2 * i] || bot.getY() != bots[2 * i + 1];
                assertTrue("a bot stays on the map", bot.getX() >= 0 && bot.getX() < map.getWidth() && bot.getY() >= 0 && bot.getY() < map.getHeight());
            }
        }
        assertTrue("the bots drive", moved);
    }

    @Test
    public void theFireKeyShootsAndAShotThatHitsABotDamagesItAndScoresForThePlayer() throws Exception {
        ActivityController<BattleActivity> controller = launch();
        BattleActivity activity = controller.get();
        List<TankEntity> tanks = tanks(startABattle(activity));
        BaseGameTank player = (BaseGameTank) tanks.get(0);
        TankEntity bot = tanks.get(1);
        // Bots start with health 50. Each try puts the bot 90 pixels above the player (y falls
        // upward, as the up-button test shows) and fires with center. It then waits up to 3
        // seconds (60 by 50 ms) for a hit, with at most 5 tries.
        for (int shot = 0; shot < 5 && bot.getHealth().getHealth() == 50; shot++) {
            bot.setPosition(player.getX(), player.getY() - 90, player.getZ());
            press(activity, android.view.KeyEvent.KEYCODE_DPAD_CENTER);
            for (int i = 0; i < 60 && bot.getHealth().getHealth() == 50; i++) {
                Thread.sleep(50);
            }
        }
        assertTrue("the shot takes some of the bot's health", bot.getHealth().getHealth() < 50);
        // The status panel's value is the player's score.
        assertTrue("and scores for the player", player.getStatusPanel().getValue() > 0);
    }

    @Test
    public void thePlayersLastLifeEndsTheGameInNameEntryWhereATypedNameKeepsTheScore() throws Exception {
        ActivityController<BattleActivity> controller = launch();
        BattleActivity activity = controller.get();
        BaseGame game = startABattle(activity);
        BaseGameTank player = (BaseGameTank) befriendTheBots(tanks(game));
        // 70 points give the name entry a score to keep.
        player.getStatusPanel().increment(70);
        // Each 50-point hit kills the tank. The wait lasts while it is dead and the game goes on,
        // that is until it respawns or the game ends. Only the fourth death, index 3, may end the
        // game.
        for (int life = 0; life < 4; life++) {
            player.applyDamage(50);
            waitWhile(() -> !player.getHealth().isAlive() && !game.isGameOver());
            assertTrue("the first three deaths cost a life each, the fourth the game", game.isGameOver() == (life == 3));
        }
        await(activity, NameEntryScreen.class);
        waitWhile(() -> !played(YouLoseSound.getInstance()));
        assertTrue("the lost game's sound plays", played(YouLoseSound.getInstance()));

        // Center with no letters typed must leave the name entry shown. A, C and E then spell ACE
        // before center takes it.
        press(activity, android.view.KeyEvent.KEYCODE_DPAD_CENTER);
        assertTrue("an empty name is not taken", shown(activity) instanceof NameEntryScreen);
        press(activity, android.view.KeyEvent.KEYCODE_A);
        press(activity, android.view.KeyEvent.KEYCODE_C);
        press(activity, android.view.KeyEvent.KEYCODE_E);
        press(activity, android.view.KeyEvent.KEYCODE_DPAD_CENTER);
        await(activity, BattleScreen.class);
        // Index 0 of the tables built for the game's config is the personal table. It is polled up
        // to 20 seconds (400 by 50 ms) for the entry ACE with 70.
        HighScoreTable personal = new HighScoreProvider(HighScoreStore.getInstance()).createHighScores(game.getGameContext().getConfig())[0];
        boolean kept = false;
        for (int i = 0; i < 400 && !kept; i++) {
            Thread.sleep(50);
            for (int e = 0; e < personal.getEntries().size(); e++) {
                ScoreEntry entry = (ScoreEntry) personal.getEntries().get(e);
                kept |= entry.getName().equals("ACE") && entry.getScore() == 70;
            }
        }
        assertTrue("the typed name and the score are in the personal table", kept);
    }

    /**
     * The bots join the player's side, so that no shot or crash of theirs sends the player's tank
     * back to its start or costs it a life while a test drives or hits it; returns the player's tank.
     */
    static TankEntity befriendTheBots(List<TankEntity> tanks) {
        // Every tank after index 0 takes the team of the tank at index 0, the player's.
        for (int i = 1; i < tanks.size(); i++) {
            tanks.get(i).setTeam(tanks.get(0).getTeam());
        }
        return tanks.get(0);
    }

    /** Holds a key or a button two seconds, longer while the tank has not moved yet (a loaded machine's steps are slow). */
    static void holdWhile(java.util.function.BooleanSupplier still) throws InterruptedException {
        // The first 2 seconds always pass. waitWhile then adds up to 20 seconds more while the
        // condition holds.
        Thread.sleep(2000);
        waitWhile(still);
    }

    /** Waits up to 20 seconds while the condition holds. */
    static void waitWhile(java.util.function.BooleanSupplier condition) throws InterruptedException {
        // At most 800 polls 25 ms apart. It returns quietly on timeout, so callers assert the
        // condition afterwards.
        for (int i = 0; i < 800 && condition.getAsBoolean(); i++) {
            Thread.sleep(25);
        }
    }

    /** Waits until a tank's coordinate stays a second, some game steps (160 ms each) even on a slow machine. */
    static int still(java.util.function.IntSupplier coordinate) throws InterruptedException {
        // last starts at Integer.MIN_VALUE, so the first round always runs. Each round records a
        // reading and sleeps a second. The loop stops once the next reading matches it, or after
        // 20 rounds, and returns the last recorded reading.
        int last = Integer.MIN_VALUE;
        for (int i = 0; i < 20 && last != coordinate.getAsInt(); i++) {
            last = coordinate.getAsInt();
            Thread.sleep(1000);
        }
        return last;
    }

    @Test
    public void aTouchOnTheUpButtonsCellDrivesThePlayersTankWhileItIsHeld() throws Exception {
        ActivityController<BattleActivity> controller = launch();
        BattleActivity activity = controller.get();
        TankEntity player = befriendTheBots(tanks(startABattle(activity)));
        int[] view = new int[2];
        ((android.view.ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0).getLocationInWindow(view);
        BorderSize borders = new BorderSize();
        CellPosition up = new ButtonLayout().posL;
        // The cell's centre is origin + border + cell index * 64 + 32. For example, column 1 with
        // no border at origin 0 gives x 96.
        float x = view[0] + borders.getXBorder() + up.getColumn() * 64 + 32;
        float y = view[1] + borders.getYBorder() + up.getRow() * 64 + 32;
        int start = player.getY();
        long now = android.os.SystemClock.uptimeMillis();
        activity.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        holdWhile(() -> player.getY() == start);
        // The release comes 2000 ms after the down in event time, so the press reads as held
        // throughout.
        activity.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 2000, android.view.MotionEvent.ACTION_UP, x, y, 0));
        int stopped = still(player::getY);
        assertTrue("the held button drives the tank up", stopped < start);
        Thread.sleep(500);
        assertEquals("letting it go stops it", stopped, player.getY());
    }

    @Test
    public void eachRollOfTheTrackballToTheRightDrivesThePlayersTankRightUntilTheRollsStop() throws Exception {
        ActivityController<BattleActivity> controller = launch();
        BattleActivity activity = controller.get();
        TankEntity player = befriendTheBots(tanks(startABattle(activity)));
        int x = player.getX();
        // Rolls the trackball one unit right every 100 ms until x changes, at most 200 rolls (20
        // seconds). No roll follows, so still then sees the tank stop.
        for (int i = 0; i < 200 && player.getX() == x; i++) {
            long now = android.os.SystemClock.uptimeMillis();
            activity.dispatchTrackballEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_MOVE, 1, 0, 0));
            Thread.sleep(100);
        }
        int stopped = still(player::getX);
        assertTrue("the rolls drive the tank right", stopped > x);
        Thread.sleep(500);
        assertEquals("it stops when they do", stopped, player.getX());
    }

    @Test
    public void thePeriodKeyBuildsTheBattleAgainAtTheNextLevelAndMAtTheOneBefore() throws Exception {
        ActivityController<BattleActivity> controller = launch();
        BattleActivity activity = controller.get();
        BaseGame game = startABattle(activity);
        TargetHolder world = (TargetHolder) game.getGameContext();
        // Level 1's map has tile 1 at (0,1) and level 2's has 2, so a change in that tile shows
        // the rebuild has happened.
        assertEquals(1, game.getGameContext().getConfig().getLevel());

        press(activity, android.view.KeyEvent.KEYCODE_PERIOD);
        waitWhile(() -> world.getTarget().getTileMap().getTile(0, 1) == 1);
        assertEquals(2, game.getGameContext().getConfig().getLevel());
        assertEquals("level 2's map is built: its second row is road", 2, world.getTarget().getTileMap().getTile(0, 1));

        press(activity, android.view.KeyEvent.KEYCODE_M);
        waitWhile(() -> world.getTarget().getTileMap().getTile(0, 1) == 2);
        assertEquals(1, game.getGameContext().getConfig().getLevel());
        assertEquals("level 1's map is built again", 1, world.getTarget().getTileMap().getTile(0, 1));
    }

    /** Whether the sound's player has started it (and perhaps played it through). */
    private static boolean played(SoundTask sound) {
        // The sound's player keeps its MediaPlayer in the private player field, which is null
        // until the sound has been opened. PLAYBACK_COMPLETED also counts, since a 10 ms sound may
        // end before it is checked.
        android.media.MediaPlayer player = org.robolectric.util.ReflectionHelpers.getField(((SoundPlayer) sound.getPlayer()).getSound(), "player");
        ShadowMediaPlayer.State state = player == null ? null : ((ShadowMediaPlayer) org.robolectric.shadow.api.Shadow.extract(player)).getState();
        return state == ShadowMediaPlayer.State.STARTED || state == ShadowMediaPlayer.State.PLAYBACK_COMPLETED;
    }

    @Test
    public void aGameBegunFromTheMenuSoundsItsBeginAndDestroyingTheLastBotWinsItWithItsSound() throws Exception {
        ActivityController<BattleActivity> controller = launch();
        BattleActivity activity = controller.get();
        BaseGame game = startABattle(activity);
        waitWhile(() -> !played(BeginSound.getInstance()));
        assertTrue("the game begins with its sound", played(BeginSound.getInstance()));

        // Each 50-point hit destroys a bot at full health, and the fifth leaves none.
        for (TankEntity bot : tanks(game).subList(1, 6)) {
            bot.applyDamage(50);
        }
        waitWhile(() -> !played(YouWinSound.getInstance()));
        assertTrue("the last bot destroyed ends the game", game.isGameOver());
        assertTrue("and the win sound plays", played(YouWinSound.getInstance()));
    }

    @Test
    public void theTitlesHomeShowsItsMenuAndMoreOpensTheNetworkGamesLoginForm() throws Exception {
        ActivityController<BattleActivity> controller = launch();
        BattleActivity activity = controller.get();
        Widget2 title = await(activity, BattleMap.class);
        java.lang.reflect.Field state = DemoCanvas.class.getDeclaredField("stateIndex");
        state.setAccessible(true);
        // Home turns the title from its battle, index 0, to its menu, index 1.
        assertEquals("the title begins with its battle", 0, state.getInt(title));
        choose(activity, "Home");
        assertEquals("Home shows its menu", 1, state.getInt(title));

        choose(activity, "More");
        GameScreen game = (GameScreen) await(activity, BattleScreen.class);
        // More opens a multiplayer BattleScreen. Its login state is awaited up to 10 seconds (400
        // by 25 ms).
        for (int i = 0; i < 400 && game.getState() != GameStates.getInstance().loginState; i++) {
            Thread.sleep(25);
        }
        assertEquals(PlayerModes.getInstance().multiPlayer, game.getGameContext().getConfig().getMode());
        assertEquals("its login form shows", GameStates.getInstance().loginState, game.getState());
        assertTrue(game.getController() instanceof LoginScreen);
    }

    private static void awaitState(GameScreen game, GameState state) throws InterruptedException {
        // waitWhile gives up silently, so the assertion reports the state actually reached.
        waitWhile(() -> game.getState() != state);
        assertEquals(state, game.getState());
    }

    private static void type(BattleActivity activity, int... codes) throws InterruptedException {
        for (int code : codes) {
            press(activity, code);
        }
    }

    /** The title's More, a user name and password typed into the login form, Enter, then Create with its two numbers. */
    private static GameScreen createANetworkGame(BattleActivity activity) throws Exception {
        await(activity, BattleMap.class);
        choose(activity, "More");
        GameScreen game = (GameScreen) await(activity, BattleScreen.class);
        GameStates states = GameStates.getInstance();
        awaitState(game, states.loginState);
        // The second lets the login form take keys. Typing sends a user name, Down to the next
        // field, a password, then Enter.
        Thread.sleep(1000);
        type(activity, android.view.KeyEvent.KEYCODE_T, android.view.KeyEvent.KEYCODE_A, android.view.KeyEvent.KEYCODE_N,
                android.view.KeyEvent.KEYCODE_K, android.view.KeyEvent.KEYCODE_E, android.view.KeyEvent.KEYCODE_R,
                android.view.KeyEvent.KEYCODE_DPAD_DOWN, android.view.KeyEvent.KEYCODE_S, android.view.KeyEvent.KEYCODE_E,
                android.view.KeyEvent.KEYCODE_C, android.view.KeyEvent.KEYCODE_R, android.view.KeyEvent.KEYCODE_E,
                android.view.KeyEvent.KEYCODE_T, android.view.KeyEvent.KEYCODE_ENTER);
        awaitState(game, states.lobbyState);
        choose(activity, "Create");
        awaitState(game, states.createGameFormState);
        // The create form gets 2, Down to its second field, 2, then Enter.
        Thread.sleep(1000);
        type(activity, android.view.KeyEvent.KEYCODE_2, android.view.KeyEvent.KEYCODE_DPAD_DOWN, android.view.KeyEvent.KEYCODE_2,
                android.view.KeyEvent.KEYCODE_ENTER);
        awaitState(game, states.waitingRoomState);
        return game;
    }

    @Test
    public void aNetworkGameFromMoreStartsWithASecondPlayerWhoseTankMovesByItsMessages() throws Exception {
        // The lobby is stopped in finally whatever happens, and so is the second player once
        // created.
        LobbyServer lobby = new LobbyServer();
        SecondPlayer second = null;
        try {
            BattleActivity activity = launch().get();
            GameScreen game = createANetworkGame(activity);
            second = new SecondPlayer("GUNNER", "GUNNER", 100, 100);
            ItemList2 room = GameStateHolder.getInstance().getState().getSession();
            // The game room's session lists each player in it; the wait is for the second player
            // to join.
            waitWhile(() -> room.size() < 2);
            assertEquals("the game room lists both players", 2, room.size());
            Thread.sleep(500);

            // Key 1 starts the game from the waiting room.
            press(activity, android.view.KeyEvent.KEYCODE_1);
            awaitState(game, GameState.PLAYING_GAME);
            List<TankEntity> tanks = tanks(game);
            // The other player's tank may be added after play begins, so tanks is re-read until
            // two are found.
            for (int i = 0; i < 800 && tanks.size() < 2; i++) {
                Thread.sleep(25);
                tanks = tanks(game);
            }
            assertEquals("this phone's tank and the second player's", 2, tanks.size());
            // The second player's tank is the PlayerTankEntity, whichever index it has.
            TankEntity other = tanks.get(0) instanceof PlayerTankEntity ? tanks.get(0) : tanks.get(1);
            assertTrue(other instanceof PlayerTankEntity);
            int x = other.getX();
            // && binds tighter than ||, so the loop always runs 10 rounds (1 second). It continues
            // up to 200 rounds (20 seconds) only while the tank has not moved.
            for (int i = 0; i < 10 || i < 200 && other.getX() == x; i++) {
                Thread.sleep(100);
            }
            assertTrue("it drives as the second player's messages say", other.getX() > x);
            // received holds what the second player has been sent about this phone's tank.
            assertTrue("the second player hears of this phone's tank", second.received.size() > 0);
            assertEquals(List.of("Go To Lobby"), options(activity, new RoboMenu(activity)));
        } finally {
            if (second != null) {
                second.stop();
            }
            lobby.stop();
        }
    }

    @Test
    public void goToLobbyFromTheGameRoomLeavesTheGameForTheLobby() throws Exception {
        LobbyServer lobby = new LobbyServer();
        try {
            BattleActivity activity = launch().get();
            GameScreen game = createANetworkGame(activity);
            LobbySession session = GameStateHolder.getInstance().getState();
            // Only this phone's player is in the new game's room.
            assertEquals(1, session.getSession().size());
            choose(activity, "Go To Lobby");
            awaitState(game, GameStates.getInstance().lobbyState);
            // After leaving, the lobby lists no game instances.
            assertEquals("the game it left is gone from the lobby", 0, session.getInstances().size());
        } finally {
            lobby.stop();
        }
    }
}
