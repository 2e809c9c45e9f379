/*
 * Checks that Vibrator2.init chooses its vibrator from the vibrate setting. At 0 it gives a
 * SilentVibrator, and the device stays still. At 1 the device vibrates for the asked 100 ms.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.Vibrator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowVibrator;

@RunWith(RobolectricTestRunner.class)
public class VibrationTest {

    @Test
    public void theVibrateSettingChoosesBetweenTheDeviceAndSilence() {
        ContextHolder.getInstance().setContext(RuntimeEnvironment.getApplication());
        // The shadow of the application's vibrator service records whether, and for how long, the
        // device was asked to vibrate.
        ShadowVibrator device = Shadow.extract(RuntimeEnvironment.getApplication().getSystemService(Context.VIBRATOR_SERVICE));

        Settings.getInstance().vibrate.setValue(0);
        // init runs after each change of the setting; getInstance then gives what that call chose.
        Vibrator2.init();
        assertTrue(Vibrator2.getInstance() instanceof SilentVibrator);
        Vibrator2.getInstance().vibrate(100);
        assertEquals(false, device.isVibrating());

        Settings.getInstance().vibrate.setValue(1);
        Vibrator2.init();
        Vibrator2.getInstance().vibrate(100);
        assertTrue(device.isVibrating());
        assertEquals(100, device.getMilliseconds());
    }
}
