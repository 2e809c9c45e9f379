package unnamed;

/**
 * A host widget with no parent (null passed up), drawn by its paint, that ignores keys.
 */
public class ScreenHost extends Widget2
{
	private final FrameStats frameStats;

	protected ScreenHost()
	{
		super(null);

		frameStats = FrameStatsHolder.getInstance();
	}

	public static int scale(int v)
	{
		return DeviceEnvironment.getInstance().getDisplay().scale(v);
	}

	/** The D-pad key code of a direction's game action (up 1, left 2, right 5, down 6), else 0. */
	public static int toSlotIndex(int gameAction)
	{
		final int[] codes = {0, android.view.KeyEvent.KEYCODE_DPAD_UP, android.view.KeyEvent.KEYCODE_DPAD_LEFT, 0, 0,
			android.view.KeyEvent.KEYCODE_DPAD_RIGHT, android.view.KeyEvent.KEYCODE_DPAD_DOWN};
		return gameAction >= 0 && gameAction < codes.length ? codes[gameAction] : 0;
	}

	@Override
	public final void notifyLayout(int x, int y, int w, int h)
	{
		super.notifyLayout(x, y, w, h);
	}

	@Override
	protected void paintContent(Graphics g)
	{
		paint(g);
	}

	/** Draws the canvas; empty here, subclasses override. */
	protected void paint(Graphics g)
	{
	}

	/** Called when the canvas changes size. */
	protected void sizeChanged()
	{
	}

	@Override
	public void onResize(int width, int height)
	{
		sizeChanged();
	}

	/** Full screen mode hides nothing here: the canvas always fills the screen. */
	public void setFullScreenMode(boolean mode)
	{
	}

	@Override
	public void setLandscape(boolean flag)
	{
		// Only acts on a real change, so repeated calls with the same flag do not re-run onInit.
		if (isLandscape() != flag)
		{
			super.setLandscape(flag);
			if (host != null)
			{
				// The view sizes are read before onInit; without a host the work is deferred by
				// flagging a layout instead.
				getViewWidth();
				getViewHeight();

				onInit();
			}
			else
			{
				needsLayout = true;
			}
		}
	}

	@Override
	protected void invalidate()
	{
	}

	@Override
	public void onKey(int keyCode)
	{
		 // Do Nothing
	}

	@Override
	public final void relayout()
	{
		frameStats.tick();
	}

	@Override
	protected void onInit()
	{
	}

	@Override
	protected void updateScrollBounds()
	{
	}

}
