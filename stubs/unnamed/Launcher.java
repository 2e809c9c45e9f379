package unnamed;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;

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

/**
 * Stand-in for the phone that hosts the game: it runs the game's Activity under Robolectric,
 * plays the steps given in the system property "steps" (comma separated: "wait:MS", "key:NAME"
 * for an android.view.KeyEvent KEYCODE_NAME, "hold:NAME:MS" to hold that key MS milliseconds, "tap:X:Y" at a point of the written screen, held half a second, "command:LABEL" for a
 * command of the options menu, "pause", "resume", "recreate" as a turn of
 * the phone does, "player:NAME" for a second phone's player, SecondPlayer, who joins the lobby's
 * game, "tilt:X:Y:Z" for the phone held a second at that lean, its accelerometer's values in m/s²
 * sent through the sensor service as a phone's are, "roll:DX:DY" for a trackball event of that
 * motion), and after each step
 * writes the screen as target/start/step-N.png. The game's log goes to the console as it runs.
 * With the system property "gl" set, OpenGL is on: this phone has no GPU, so after each step it
 * draws a frame through the Activity's GL renderer into a RecordingGl and prints what the frame
 * did (its calls, textures bound and quads drawn).
 * The score server's and the lobby server's stand-ins (ScoreServer, LobbyServer) serve the world
 * boards and the lobby meanwhile.
 * Run it with the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launcher
{
	@Test
	public void run() throws Exception
	{
		// The phone plays every sound for 150 ms.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(150, 0));
		ScoreServer scores = new ScoreServer();
		LobbyServer lobby = new LobbyServer();
		SecondPlayer second = null;
		// The phone has an accelerometer.
		SensorManager sensors = (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
		Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
		shadowOf(sensors).addSensor(accelerometer);
		// as in the device's full list, which the sensor service's old API reads its sensors from
		ReflectionHelpers.<java.util.List<Sensor>>getField(sensors, "mFullSensorsList").add(accelerometer);
		boolean gl = System.getProperty("gl") != null;
		RendererFeatures.getInstance().openGl.setValue(gl ? 1 : 0);
		RecordingGl recorder = RecordingGl.create();
		javax.microedition.khronos.opengles.GL10 context = recorder.gl();
		ActivityController<BattleActivity> controller = Robolectric.buildActivity(BattleActivity.class).setup();
		BattleActivity activity = controller.get();
		File folder = new File("target/start");
		folder.mkdirs();
		String[] steps = System.getProperty("steps", "wait:3000").split(",");
		for (int i = 0; i < steps.length; i++)
		{
			String[] step = steps[i].trim().split(":");
			System.out.println("== step " + (i + 1) + ": " + steps[i].trim());
			if (step[0].equals("key"))
			{
				int code = android.view.KeyEvent.keyCodeFromString("KEYCODE_" + step[1]);
				activity.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, code));
				activity.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_UP, code));
			}
			else if (step[0].equals("hold"))
			{
				int code = android.view.KeyEvent.keyCodeFromString("KEYCODE_" + step[1]);
				activity.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, code));
				settle(Long.parseLong(step[2]));
				activity.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_UP, code));
			}
			else if (step[0].equals("tap"))
			{
				float x = Float.parseFloat(step[1]);
				float y = Float.parseFloat(step[2]);
				long now = SystemClock.uptimeMillis();
				activity.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
				settle(500);
				activity.dispatchTouchEvent(MotionEvent.obtain(now, now + 500, MotionEvent.ACTION_UP, x, y, 0));
			}
			else if (step[0].equals("command"))
			{
				android.view.Menu menu = new org.robolectric.fakes.RoboMenu(activity);
				activity.onPrepareOptionsMenu(menu);
				for (int m = 0; m < menu.size(); m++)
				{
					if (menu.getItem(m).getTitle().toString().equals(step[1]))
					{
						activity.onOptionsItemSelected(menu.getItem(m));
					}
				}
			}
			else if (step[0].equals("player"))
			{
				second = new SecondPlayer(step[1], step[1], 100, 100);
			}
			else if (step[0].equals("tilt"))
			{
				for (int t = 0; t < 10; t++)
				{
					SensorEvent event = SensorEventBuilder.newBuilder().setSensor(sensors.getDefaultSensor(Sensor.TYPE_ACCELEROMETER))
						.setValues(new float[] { Float.parseFloat(step[1]), Float.parseFloat(step[2]), Float.parseFloat(step[3]) }).build();
					shadowOf(sensors).sendSensorEventToListeners(event);
					settle(100);
				}
			}
			else if (step[0].equals("roll"))
			{
				long now = SystemClock.uptimeMillis();
				activity.dispatchTrackballEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, Float.parseFloat(step[1]), Float.parseFloat(step[2]), 0));
			}
			else if (step[0].equals("pause"))
			{
				controller.pause();
			}
			else if (step[0].equals("resume"))
			{
				controller.resume();
			}
			else if (step[0].equals("recreate"))
			{
				controller.recreate();
				activity = controller.get();
			}
			settle(step[0].equals("wait") ? Long.parseLong(step[1]) : 500);
			if (gl)
			{
				if (i == 0)
				{
					activity.renderer.onSurfaceCreated(context, null);
				}
				int before = recorder.calls().size();
				activity.renderer.onDrawFrame(context);
				java.util.List<String> frame = recorder.calls().subList(before, recorder.calls().size());
				java.util.Set<String> textures = new java.util.TreeSet<>();
				int quads = 0;
				for (String call : frame)
				{
					textures.add(call.startsWith("glBindTexture") ? call.substring(call.indexOf(", ") + 2, call.length() - 1) : "");
					quads += call.startsWith("glDrawArrays") ? 1 : 0;
				}
				textures.remove("");
				System.out.println("== GL frame: " + frame.size() + " calls, " + quads + " quads drawn, textures bound " + textures);
			}
			View view = activity.getWindow().getDecorView();
			Bitmap bitmap = Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()), Bitmap.Config.ARGB_8888);
			view.draw(new Canvas(bitmap));
			File file = new File(folder, "step-" + (i + 1) + ".png");
			FileOutputStream out = new FileOutputStream(file);
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
			out.close();
			System.out.println("== screen: " + file.getPath());
		}
		controller.pause().stop().destroy();
		if (second != null)
		{
			System.out.println("== the second player received " + second.received.size() + " tank messages");
			second.stop();
		}
		scores.stop();
		lobby.stop();
	}

	/** Lets the game's threads run for millis while the main looper keeps up. */
	private static void settle(long millis) throws InterruptedException
	{
		long end = System.currentTimeMillis() + millis;
		while (System.currentTimeMillis() < end)
		{
			shadowOf(Looper.getMainLooper()).idle();
			Thread.sleep(20);
		}
		shadowOf(Looper.getMainLooper()).idle();
	}
}
