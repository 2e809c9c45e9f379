package unnamed;

import android.content.pm.PackageManager;
import android.graphics.Canvas;
import android.opengl.GLSurfaceView;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;

import java.util.Vector;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

/**
 * The game's Activity: it hosts the tank game's MIDlet, which its first start launches, shows its
 * screens in a view that paints them through Graphics (or, with OpenGL on, through GL), and
 * hands keys, touches and trackball rolls on to the screen shown; the shown screen's commands are its options menu; pause, focus and
 * destroy go to the MIDlet.
 */
public final class BattleActivity extends PlatformStartup
{
	private BattleMidlet midlet;
	private KeyMapper display;
	private TouchHandler touches;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// The context is set first, so it is in place before the view and the MIDlet are built.
		ContextHolder.getInstance().setContext(this);
		View view;
		if (FeatureFlags.getInstance().isEnabled(RendererFeatures.getInstance().openGl))
		{
			GLSurfaceView surface = new GLSurfaceView(this)
			{
				@Override
				protected void onSizeChanged(int width, int height, int oldWidth, int oldHeight)
				{
					// The GL surface runs its own size handling first; the plain view skips the
					// super call.
					super.onSizeChanged(width, height, oldWidth, oldHeight);
					resized(this, width, height);
				}

				@Override
				public boolean onTouchEvent(MotionEvent event)
				{
					return touched(event);
				}
			};
			// The renderer field is set when the Activity object is made, before onCreate, so it
			// is ready here.
			surface.setRenderer(renderer);
			view = surface;
		}
		else
		{
			view = new View(this)
			{
				@Override
				protected void onSizeChanged(int width, int height, int oldWidth, int oldHeight)
				{
					resized(this, width, height);
				}

				@Override
				public boolean onTouchEvent(MotionEvent event)
				{
					return touched(event);
				}

				@Override
				protected void onDraw(Canvas canvas)
				{
					// Each draw paints whichever screen the display shows at that moment. When
					// none is shown, nothing is drawn.
					Widget2 shown = KeyMapper.getCurrent(display);
					if (shown != null)
					{
						shown.paint(canvas);
					}
				}
			};
		}
		// Focusable, so the view receives key events.
		view.setFocusable(true);
		setContentView(view);
		// The touch abilities are read from the device's declared features once, at creation.
		final TouchScreenInfo screen = TouchScreenInfo.getInstance();
		screen.setTouchScreen(getPackageManager().hasSystemFeature(PackageManager.FEATURE_TOUCHSCREEN));
		screen.setMultiTouch(getPackageManager().hasSystemFeature(PackageManager.FEATURE_TOUCHSCREEN_MULTITOUCH));
		screen.setDistinctMultiTouch(getPackageManager().hasSystemFeature(PackageManager.FEATURE_TOUCHSCREEN_MULTITOUCH_DISTINCT));
		touches = new TouchHandler();
		display = new KeyMapper(view);
		midlet = new BattleMidlet();
		// The display is handed over before the launcher is set, so start finds it there.
		midlet.setDisplay(display);
		setLauncher(midlet);
	}

	/**
	 * With OpenGL on (RendererFeatures.openGl), the view is a GL surface: when it is made, the
	 * images loaded for GL are uploaded to it, and each frame uploads those loaded since (a
	 * game's) and paints the shown screen through GL.
	 */
	final GLSurfaceView.Renderer renderer = new GLSurfaceView.Renderer()
	{
		@Override
		public void onSurfaceCreated(GL10 gl, EGLConfig config)
		{
			// Runs each time a surface is made, so the images are uploaded to every new GL
			// context.
			ImageLoaderRegistry.getLoader().loadAll(gl);
		}

		@Override
		public void onSurfaceChanged(GL10 gl, int width, int height)
		{
		}

		@Override
		public void onDrawFrame(GL10 gl)
		{
			// Runs every frame, so images loaded since the last frame are uploaded before the
			// screen paints with them.
			ImageLoaderRegistry.getLoader().loadAll(gl);
			Widget2 shown = KeyMapper.getCurrent(display);
			if (shown != null)
			{
				shown.paintGl(gl);
			}
		}
	};

	/** The view's size is the display's; the shown screen lays itself out for it. */
	private void resized(View view, int width, int height)
	{
		// The display size is set before the screen lays out, so whatever reads it afterwards sees
		// the new size.
		Platform.get().bounds().setSize(width, height);
		Widget2 shown = KeyMapper.getCurrent(display);
		if (shown != null)
		{
			shown.onResize(width, height);
		}
		DisplayChangeEventType.getInstance().fireEvent(new DisplayChangeEvent(view));
	}

	/** The tilt sensors run while the Activity is in front. */
	@Override
	protected void onResume()
	{
		super.onResume();
		SensorHub.getInstance().start();
	}

	@Override
	protected void onPause()
	{
		super.onPause();
		// The sensors are released before the MIDlet pauses.
		SensorHub.getInstance().releaseSensors();
		midlet.pauseApp(true);
	}

	@Override
	public void onWindowFocusChanged(boolean hasFocus)
	{
		super.onWindowFocusChanged(hasFocus);
		midlet.onFocusChanged(hasFocus);
	}

	@Override
	protected void onDestroy()
	{
		// The MIDlet stops before the Activity's own teardown runs.
		midlet.destroyApp(true);
		super.onDestroy();
	}

	@Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event)
	{
		Widget2 shown = KeyMapper.getCurrent(display);
		if (shown instanceof GameInputListener)
		{
			GameInputListener listener = (GameInputListener) shown;
			// A held key is passed on with its repeat count, and only the first press goes as a
			// key down.
			if (event.getRepeatCount() > 0)
			{
				listener.onKeyRepeat(keyCode, event.getRepeatCount());
			}
			else
			{
				listener.onKeyDown(keyCode);
			}
		}
		else if (shown != null)
		{
			// Other screens get only the key code, for a press and a repeat alike.
			shown.onKey(keyCode);
		}
		// Always true, so every key counts as handled and the system's default handling does not
		// run.
		return true;
	}

	@Override
	public boolean onKeyUp(int keyCode, android.view.KeyEvent event)
	{
		Widget2 shown = KeyMapper.getCurrent(display);
		if (shown instanceof GameInputListener)
		{
			((GameInputListener) shown).onKeyRelease(keyCode, event.getRepeatCount());
		}
		// Only game input screens hear key releases.
		return true;
	}

	@Override
	public boolean onTrackballEvent(MotionEvent event)
	{
		TrackballInput.getInstance().onRoll(event.getX(), event.getY());
		return true;
	}

	@Override
	public boolean onPrepareOptionsMenu(Menu menu)
	{
		// The menu is rebuilt each time it opens, from the screen shown then. Item ids are the
		// commands' indexes.
		menu.clear();
		Widget2 shown = KeyMapper.getCurrent(display);
		Vector commands = shown == null ? new Vector() : shown.getChildren();
		for (int i = 0; i < commands.size(); i++)
		{
			menu.add(Menu.NONE, i, i, ((Command) commands.elementAt(i)).getLabel());
		}
		// With no commands, the menu is not shown.
		return commands.size() > 0;
	}

	/** The command chosen goes to the display, which hands it to the screen's listener. */
	@Override
	public boolean onOptionsItemSelected(MenuItem item)
	{
		Widget2 shown = KeyMapper.getCurrent(display);
		// The item id is used as an index into the shown screen's commands. It finds the right
		// command only if that list has not changed since the menu was built.
		display.fireCommand((Command) shown.getChildren().elementAt(item.getItemId()));
		return true;
	}

	/**
	 * A touch on the view, at the view's own coordinates: a pointer that goes down or moves presses
	 * the touch button under it, one that goes up lets it go.
	 */
	private boolean touched(MotionEvent event)
	{
		// x and y are the first pointer's; the pointer acting is read by its action index.
		int x = (int) event.getX();
		int y = (int) event.getY();
		int pointer = event.getActionIndex();
		int action = event.getActionMasked();
		if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_POINTER_UP)
		{
			touches.onTouchDown((int) event.getX(pointer), (int) event.getY(pointer), event.getPointerId(pointer));
		}
		else if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_POINTER_DOWN || action == MotionEvent.ACTION_MOVE)
		{
			touches.onTouchMove((int) event.getX(pointer), (int) event.getY(pointer), event.getPointerId(pointer));
		}
		// Every event also goes to PointerHandler with its masked action.
		PointerHandler.touch(event.getActionMasked(), x, y);
		Widget2 shown = KeyMapper.getCurrent(display);
		// Only the first pointer's down presses the screen. A later pointer's down is not a press.
		if (shown != null && event.getActionMasked() == MotionEvent.ACTION_DOWN)
		{
			shown.onPress(x, y);
		}
		else if (shown != null && event.getActionMasked() == MotionEvent.ACTION_MOVE)
		{
			shown.onDrag(x, y);
		}
		// Always true, so every touch counts as handled.
		return true;
	}
}
