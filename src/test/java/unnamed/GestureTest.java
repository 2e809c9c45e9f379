/*
 * Checks how touch drags and accelerometer tilt become game gestures, and how the sensor simulator
 * client talks to a simulator over a socket. The drag test feeds a MotionTracker a press, drags
 * and a release, and collects the actions MotionDispatcher passes to its listener. The tilt test
 * sends accelerometer readings through Robolectric's sensor shadow into SensorHub and collects
 * what the provider's listener receives. The two socket tests use the configured host and port,
 * one with a real SensorSimulator and one with a hand-written peer. Each test removes its
 * listener, releases the sensors, or disconnects and closes the server it started, so later tests
 * do not get its events.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.hardware.Sensor;
import android.hardware.SensorListener;
import android.hardware.SensorManager;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class GestureTest {

    @Test
    public void dragsBecomeEightWayGesturesBetweenAPressAndARelease() {
        List<TouchButtonCellView> gestures = new ArrayList<>();
        MotionListener listener = new MotionListener() {
            public void onMotionEvent(MotionEvent event) {
                gestures.add(event.getAction());
            }

            public void handle(SourcedEvent event) {}
        };
        MotionDispatcher.getInstance().addUniqueListener(listener);
        BoundsCalculator points = BoundsCalculator.getInstance();
        MotionTracker tracker = new MotionTracker(1);

        // The press at (100, 100) must fire press, and the drag to the same point nothing. The
        // move to (104, 103), 4 across and 3 down, is too small to fire.
        tracker.onPress(points.calculate(100, 100));
        tracker.onDrag(points.calculate(100, 100));
        tracker.onDrag(points.calculate(104, 103));
        // (80, 100) lies to the left, and (80, 60) lies 40 above it. (110, 90) is 30 right and 30
        // down of (80, 60), so down-right. (111, 130) is 40 below (110, 90) and only 1 across, so
        // down.
        tracker.onDrag(points.calculate(80, 100));
        tracker.onDrag(points.calculate(80, 60));
        tracker.onDrag(points.calculate(110, 90));
        tracker.onDrag(points.calculate(111, 130));
        tracker.onRelease(points.calculate(111, 130));
        // The listener comes off the shared dispatcher right after the drags, so no later motion
        // is added to this list.
        MotionDispatcher.getInstance().removeListener(listener);

        GestureButtons g = GestureButtons.getInstance();
        assertEquals("a small move fires nothing; left, up, then down-right and down follow",
            List.of(g.press, g.left, g.up, g.downRight, g.down, g.release), gestures);
    }

    @Test
    @SuppressWarnings("unchecked")
    public void aTiltPastItsThresholdBecomesATurnGestureForTheTiltListener() {
        ContextHolder.getInstance().setContext(RuntimeEnvironment.getApplication());
        SensorManager sensors = RuntimeEnvironment.getApplication().getSystemService(SensorManager.class);
        Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        // The shadow manager gets an accelerometer, so the events sent below reach the listeners
        // registered for it.
        shadowOf(sensors).addSensor(accelerometer);
        // The device's list of sensors, which the sensor mask comes from.
        ((List<Sensor>) ReflectionHelpers.getField(sensors, "mFullSensorsList")).add(accelerometer);
        SensorHub hub = SensorHub.getInstance();
        List<InputToGameKeyAction> gestures = new ArrayList<>();
        // The listener is set before the hub starts, so no gesture from the readings below is
        // missed.
        SensorFeatureFactory.getProvider().setListener(new InputListenerAdapter() {
            public void onGameKey(InputToGameKeyAction action) {
                gestures.add(action);
            }
        });
        hub.start();

        // Held at 45 degrees (the first values only size the task's buffer), then its right edge lowered: its x axis gets 3 m/s2 of gravity.
        for (int i = 0; i < 2; i++) {
            shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(accelerometer).setValues(new float[] { 0f, 6.9f, 6.9f }).build());
        }
        // Of the three readings only this one, with x at -3, may produce a gesture, and it must be
        // the right turn.
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(accelerometer).setValues(new float[] { -3f, 6.6f, 6.6f }).build());
        hub.releaseSensors();
        // The sensors are released and the listener replaced, so later tests' readings do not
        // reach this list.
        SensorFeatureFactory.getProvider().setListener(new MotionEndHandler());

        assertEquals(List.of(RightGestureAction.getInstance()), gestures);
    }

    @Test
    @SuppressWarnings("deprecation")
    public void theSensorSimulatorsValuesReachTheClientsListener() throws Exception {
        SensorSimulator simulator = new SensorSimulator("accelerometer");
        // The simulator serves the accelerometer with (1, -2, 9.5); the client's first reading
        // must match these exactly, with a delta of 0.
        simulator.set("accelerometer", 1f, -2f, 9.5f);
        SensorSimulatorClient client = new SensorSimulatorClient();
        List<float[]> heard = Collections.synchronizedList(new ArrayList<>());
        SensorListener listener = new SensorListener() {
            public void onSensorChanged(int sensor, float[] values) {
                heard.add(values.clone());
            }

            public void onAccuracyChanged(int sensor, int accuracy) {}
        };
        try {
            client.connect();
            assertTrue(client.connected);
            assertArrayEquals(new String[] { "accelerometer" }, client.getSupportedSensors());
            assertTrue(client.registerListener(listener, SensorManager.SENSOR_ACCELEROMETER));
            // Waits at most 1000 × 20 ms, or 20 seconds, and stops once a reading arrives. heard
            // is a synchronized list because it is read here while readings are added through the
            // listener.
            for (int i = 0; i < 1000 && heard.isEmpty(); i++) {
                Thread.sleep(20);
            }
            client.unregisterListener(listener, SensorManager.SENSOR_ACCELEROMETER);
            assertArrayEquals(new float[] { 1f, -2f, 9.5f }, heard.get(0), 0f);
        } finally {
            // Disconnect and stop run in finally, so the simulator's port is freed even when an
            // assertion fails.
            client.disconnect();
            simulator.stop();
        }
    }

    @Test
    @SuppressWarnings("deprecation")
    public void aSimulatorThatClosesItsConnectionLeavesTheClientDisconnected() throws Exception {
        // The test takes the configured port and host itself, with a backlog of 1, and plays the
        // simulator's side by hand.
        try (ServerSocket server = new ServerSocket(Integer.parseInt(ServerSettings.port.getValue()), 1,
                InetAddress.getByName(ServerSettings.host.getValue()))) {
            Thread peer = new Thread(() -> {
                try {
                    // The first connection is closed with no greeting, and the first connect must
                    // treat that as not being the simulator.
                    server.accept().close();
                    try (Socket socket = server.accept()) {
                        BufferedReader in = new BufferedReader(new InputStreamReader(socket.getInputStream()));
                        PrintWriter out = new PrintWriter(socket.getOutputStream(), true);
                        // On the second connection the greeting is sent, then two commands are
                        // each read as two lines and answered OK.
                        out.println("SensorSimulator");
                        for (int command = 0; command < 2; command++) {
                            in.readLine();
                            in.readLine();
                            out.println("OK");
                        }
                        // Shutting down output ends the stream the client reads from, while the
                        // loop below keeps reading until the client closes its side.
                        socket.shutdownOutput();
                        while (in.readLine() != null) {
                        }
                    }
                } catch (IOException e) {
                }
            });
            // A daemon thread, so a peer still blocked in accept or readLine does not keep the
            // test JVM alive.
            peer.setDaemon(true);
            peer.start();
            SensorSimulatorClient client = new SensorSimulatorClient();
            client.connect();
            assertFalse("a server that sends no greeting is not the simulator", client.connected);

            client.connect();
            assertTrue(client.registerListener(new SensorListener() {
                public void onSensorChanged(int sensor, float[] values) {}

                public void onAccuracyChanged(int sensor, int accuracy) {}
            }, SensorManager.SENSOR_ACCELEROMETER));
            // Waits at most 250 × 20 ms, or 5 seconds, for the client to see the closed stream and
            // mark itself disconnected.
            for (int i = 0; i < 250 && client.connected; i++) {
                Thread.sleep(20);
            }
            assertFalse("the closed connection ends the polling", client.connected);
        }
    }
}
