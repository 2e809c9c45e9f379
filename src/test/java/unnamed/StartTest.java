package unnamed;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    private static Widget2 shown(BattleActivity activity) throws Exception {
        java.lang.reflect.Field field = BattleActivity.class.getDeclaredField("display");
        field.setAccessible(true);
        return KeyMapper.getCurrent((KeyMapper) field.get(activity));
    }

    private static Widget2 await(BattleActivity activity, Class<?> type) throws Exception {
        for (int i = 0; i < 200 && !type.isInstance(shown(activity)); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        return shown(activity);
    }

    @Test
    public void theActivityShowsTheTitleAndItsStartKeyBeginsAGame() throws Exception {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(10, 0));
        ActivityController<BattleActivity> controller = Robolectric.buildActivity(BattleActivity.class).setup();
        BattleActivity activity = controller.get();

        assertTrue("the title is the first screen", await(activity, BattleMap.class) instanceof BattleMap);
        assertTrue("the start-up made the key events", KeyEvents.getInstance().getEvent(new KeyIdentified() {
            public int getKeyId() { return 0; }
        }, 1) != null);

        activity.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_DPAD_CENTER));
        activity.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_UP, android.view.KeyEvent.KEYCODE_DPAD_CENTER));
        assertTrue("Start, the menu's first item, begins a battle", await(activity, BattleScreen.class) instanceof BattleScreen);
        controller.pause().stop().destroy();
    }
}
