package unnamed;

import static org.junit.Assert.assertEquals;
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
        ContextHolder.getInstance().setContext(RuntimeEnvironment.getApplication());
        KeyEvents.getInstance().initEvents();
        Vibrator2.init();
        ImageCache.init();
    }

    private static BattleScreen build() throws InterruptedException {
        BattleScreen game = new BattleScreen(null, new TargetHolderTank(new TransitionConfig(PlayerModes.getInstance().artificialPlayer, HostType.SERVER, 1, 1)));
        game.prepareGame();
        return game;
    }

    private static void step(BattleScreen game, int steps) throws InterruptedException {
        for (int i = 0; i < steps; i++) {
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
            bots[i].setPosition(0, 0, bots[i].getZ());
        }

        bots[0].applyDamage(50);
        step(game, 6);
        assertTrue("a bot out of health blows up and leaves the world", !world.containsLayer(bots[0]) && world.containsLayer(bots[1]));
        assertEquals("the player counts one enemy less", 4, player.countAlive());
        assertTrue("the game goes on", !game.isGameOver());

        for (int i = 1; i < 5; i++) {
            bots[i].applyDamage(50);
        }
        step(game, 6);
        assertEquals(0, player.countAlive());
        assertTrue("with no enemy left the game is over", game.isGameOver());
        assertTrue("and its result shows", game.foreground != LayerFactory.empty());
    }

    @Test
    public void theGamesSoundsAreReadiedWithSoundOnAndNotWithItOff() throws Exception {
        BattleScreen game = build();
        Entry sound = Settings.getInstance().soundKey;
        try {
            sound.setValue(0);
            TankFireSound.getInstance().player = null;
            game.updateSound();
            assertNull(TankFireSound.getInstance().getPlayer());
            sound.setValue(1);
            game.updateSound();
            assertNotNull(TankFireSound.getInstance().getPlayer());
        } finally {
            sound.setValue(1);
        }
    }
}
