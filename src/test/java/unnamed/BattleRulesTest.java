/*
 * Builds a battle with build() and advances it with step(), which repeats the same two calls once
 * per tick. It then checks the outcomes: destroyed bots leave the world and the player's count,
 * and the game ends once no enemy is left. Other tests check that sound readiness follows the
 * sound setting, and cover smaller rules of input, pickups, bot moves, tile lookup and results.
 * startUp runs before each test and sets up the context, key events, vibration and image cache
 * that build() and the sound test use. Each test builds its own battle; only the singletons
 * reached through getInstance are shared, and the sound setting is put back in finally.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * The battle's rules, on a battle built as a game's thread builds it and stepped as its loop steps
 * it (the step's hook, then the world's passes).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BattleRulesTest {

    @Before
    public void startUp() {
        // The Robolectric application is registered as the context before the other setup calls,
        // so it is in place for them and for each battle built later.
        ContextHolder.getInstance().setContext(RuntimeEnvironment.getApplication());
        KeyEvents.getInstance().initEvents();
        Vibrator2.init();
        ImageCache.init();
    }

    private static BattleScreen build() throws InterruptedException {
        BattleScreen game = new BattleScreen(null, new TargetHolderTank(new TransitionConfig(PlayerModes.getInstance().artificialPlayer, HostType.SERVER, 1, 1)));
        // prepareGame runs before the screen is returned, so every test gets a battle whose world
        // already holds its layers: the first test reads layer 0 as the player and layers 1 to 5
        // as the bots.
        game.prepareGame();
        return game;
    }

    private static void step(BattleScreen game, int steps) throws InterruptedException {
        for (int i = 0; i < steps; i++) {
            // Each tick keeps the loop's order, the registry's hook before the world's listener
            // passes; a steps of zero runs nothing.
            Registry.getInstance().removeFrom(game);
            game.getGameContext().notifyListeners();
        }
    }

    @Test
    public void destroyedBotsLeaveTheWorldAndTheCountAndTheLastOneWinsTheGame() throws Exception {
        BattleScreen game = build();
        SceneTransition world = game.getGameContext();
        PlayerTank player = (PlayerTank) world.getLayer(0);
        TankEntity[] bots = new TankEntity[5];
        for (int i = 0; i < 5; i++) {
            bots[i] = (TankEntity) world.getLayer(i + 1);
            // Every bot is put at (0, 0), keeping its own z, so where the bots started plays no
            // part in the outcome.
            bots[i].setPosition(0, 0, bots[i].getZ());
        }

        // Fifty damage is expected to empty a bot's health. Six ticks later it must be gone from
        // the world, while the undamaged second bot stays.
        bots[0].applyDamage(50);
        step(game, 6);
        assertTrue("a bot out of health blows up and leaves the world", !world.containsLayer(bots[0]) && world.containsLayer(bots[1]));
        // Five bots less the destroyed one leaves 4, so countAlive counts enemies and not the
        // player.
        assertEquals("the player counts one enemy less", 4, player.countAlive());
        assertTrue("the game goes on", !game.isGameOver());

        // The remaining four bots take the same damage, so six more ticks must bring countAlive
        // from 4 to 0 and end the game.
        for (int i = 1; i < 5; i++) {
            bots[i].applyDamage(50);
        }
        step(game, 6);
        assertEquals(0, player.countAlive());
        assertTrue("with no enemy left the game is over", game.isGameOver());
        // A finished game must have replaced its foreground with something other than the empty
        // layer from LayerFactory.
        assertTrue("and its result shows", game.foreground != LayerFactory.empty());
    }

    @Test
    public void theGamesSoundsAreReadiedWithSoundOnAndNotWithItOff() throws Exception {
        BattleScreen game = build();
        Entry sound = Settings.getInstance().soundKey;
        try {
            // Sound off (0). Clearing the player first means a player seen afterwards could only
            // come from this updateSound call, and none is expected.
            sound.setValue(0);
            TankFireSound.getInstance().player = null;
            game.updateSound();
            assertNull(TankFireSound.getInstance().getPlayer());
            // Sound on (1): the same call must now ready a player.
            sound.setValue(1);
            game.updateSound();
            assertNotNull(TankFireSound.getInstance().getPlayer());
        } finally {
            // The setting is put back to on whatever the assertions do, so later tests in the run
            // see sound on.
            sound.setValue(1);
        }
    }

    /**
     * Returns a region with 10 and 10 as its size, at the point BoundsCalculator makes from (x,
     * y). The pickup test puts the tank at (0, 0) and the crate at (5, 5), so their 10 by 10 boxes
     * overlap.
     */
    private static Region at(int x, int y) {
        return new Region(BoundsCalculator.getInstance().calculate(x, y), 10, 10);
    }

    @Test
    public void aKeyTheTankHasNoHandlerForIsDroppedAndLeavesItsInputsUnlocked() throws Exception {
        PlayerTank player = (PlayerTank) build().getGameContext().getLayer(0);
        // An event with a key code the tank is expected to have no handler for is queued before
        // handleAction works through the queue; the lock must be left unlocked after it.
        player.getEvents().add(new KeyEvent(0, 999));
        player.handleAction(null);
        assertFalse(player.getInputLock().isLocked());
    }

    @Test
    public void aPickupThatTouchesATankIsCountedOffItsInventory() {
        ItemType beam = ItemTypes.getInstance().beam;
        // The tank's only frame is a label showing a counted beam item; after the pickup its index
        // is expected to be -1.
        PartLabel label = new PartLabel(new CountedItem(beam, 0));
        Bomb tank = new Bomb(new Team("tanks", (short) 0), at(0, 0), new Bounds());
        tank.setFrames(new Drawable[] {label});
        // A local pickup whose state is interactable, describes itself with the pickup description
        // and carries a beam, the same item type the label holds.
        class Crate extends StatefulActor implements Pickup {
            Crate() {
                super(at(5, 5), new Bounds());
                setState(new Interactable(this, true) {
                    @Override
                    public Description getDescription() {
                        return DescriptionHolder.getInstance().pickupDescription;
                    }
                });
            }

            public Typed getPayload() {
                return new CountedItem(beam, 0);
            }
        }
        // The tank's boundary handler meets the crate directly, without any world step, and the
        // beam must be counted off the label.
        new BoundaryHandler(tank).onInteract(new Crate());
        assertEquals(-1, label.getIndex());
    }

    @Test
    public void aBotsMovesPassOverKeysItsTableHasNoRowFor() {
        // Rows 0, 3 and 4 stay null and rows 1, 2, 5 and 6 hold the range {0, 0}. With that table
        // no key may be chosen, which getLastKey reports as -1.
        Integer[][] ranges = new Integer[7][];
        for (int key : new int[] {1, 2, 5, 6}) {
            ranges[key] = new Integer[] {0, 0};
        }
        // The second Integer array is left all null and the timer starts at 0, so only the ranges
        // decide the expected result.
        AutoMoveCommand moves = new AutoMoveCommand(new Actor(at(0, 0), new Bounds()), new InputQueue(new ObjectList()),
            new MoveParams(ranges, new Integer[58], new GameTimer(0)), new NullTransformer());
        moves.execute();
        assertEquals("no range holds the draw, so no key is chosen", -1, moves.getLastKey());
    }

    @Test
    public void aTileLayerFindsTheCellUnderAPointByItsTilesWidthAndHeight() {
        // A 3 by 2 grid of tiles 20 wide and 10 high, every cell set to 1, spanning 60 by 20 in
        // all.
        TileMap map = new GridTileMap(1, new TileData(3, 2, 20, 10, 0), new int[][] {{1, 1, 1}, {1, 1, 1}});
        Tile layer = new Tile(1, "map", new int[0], map, null, null, TileCell::new);
        // For the point (45, 15), 45 / 20 gives column 2 and 15 / 10 gives row 1, the last cell.
        // Its far corner is (3 × 20, 2 × 10) = (60, 20).
        TileCell cell = layer.getTileAt(45, 15);
        assertEquals(2, cell.getX());
        assertEquals(1, cell.getY());
        assertEquals("its far corner", 60, cell.getBottomRight().getX());
        assertEquals(20, cell.getBottomRight().getY());
        // A point left of the map, x = -30, must fall in column 0 rather than a negative column.
        assertEquals("left of the map is its first column", 0, layer.getTileAt(-30, 5).getX());
    }

    @Test
    public void aLostGamesResultAndAnEventsDescriptionHoldWhatTheyWereGiven() {
        LoseState lost = new LoseState();
        // After reset, the lost state's result must not read as a win.
        lost.reset();
        assertNotEquals("You Won", lost.getResult());
        // The event's text must show its layer as null, since only a manager and a name were
        // given.
        assertTrue(new LayerManagerEvent(new LayerManager(), "Create").toString().contains("LayerInterface: null"));
    }
}
