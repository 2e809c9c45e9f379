/*
 * Plays a whole battle under Robolectric and checks that a lean of the phone drives the player's
 * tank left. An accelerometer is added to the sensor service and the BattleActivity is set up. The
 * bots are made friends of the player. Accelerometer events are then sent through the game's
 * sensor service until the tank's x changes, and the tank must end further left.
 */
package unnamed;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.hardware.Sensor;
import android.hardware.SensorManager;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.util.ReflectionHelpers;

/** A phone with an accelerometer; its sensor hub is made once, by the first such phone's start. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
public class TiltTest {

    @Test
    @SuppressWarnings("unchecked")
    public void aLeanOfThePhoneToTheLeftDrivesThePlayersTankLeftThroughTheSensorService() throws Exception {
        SensorManager phone = RuntimeEnvironment.getApplication().getSystemService(SensorManager.class);
        Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        shadowOf(phone).addSensor(accelerometer);
        ((List<Sensor>) ReflectionHelpers.getField(phone, "mFullSensorsList")).add(accelerometer);
        // Gives every sound a 10 ms duration and no preparation delay, so the shadow media player
        // can play the game's sounds.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(10, 0));
        ActivityController<BattleActivity> controller = Robolectric.buildActivity(BattleActivity.class).setup();
        try {
            TankEntity player = StartTest.befriendTheBots(StartTest.tanks(StartTest.startABattle(controller.get())));
            // the sensor service the game's sensors were registered with when the program started
            SensorManager sensors = ReflectionHelpers.getField(SensorHub.getInstance(), "sensorManager");
            int x = player.getX();
            // Sends at least 20 events, and keeps going up to 200 while x is unchanged; at 100 ms
            // apart that gives the game's threads between 2 and 20 seconds to react.
            for (int i = 0; i < 20 || i < 200 && player.getX() == x; i++) {
                // The event names the service's default accelerometer, the one added above, so
                // listeners registered for it receive it.
                shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                        .setSensor(sensors.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)).setValues(new float[] { 4f, 0f, 9f }).build());
                Thread.sleep(100);
            }
            assertTrue("the tank drives left", StartTest.still(player::getX) < x);
        } finally {
            // Torn down in finally, so the activity is paused, stopped and destroyed whether or
            // not the assertion passes.
            controller.pause().stop().destroy();
        }
    }
}
