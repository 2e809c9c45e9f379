package unnamed;

import java.io.IOException;

/**
 * A screen over a background theme with its title in the foreground theme's font and colour.
 * Keys reach keyPressed; the screen's commands are set as it is shown, and refresh draws it again.
 */
public class BackgroundScreen extends ScreenHost
{
	protected final Font titleFont;
	protected final int titleColor;

	protected BackgroundScreen(ScreenListener listener, TextureSource background, TextureSource foreground)
	{
		setScreenListener(listener);
		titleFont = foreground.getFont();
		titleColor = foreground.getColor();
	}

	public void addCommands(ScreenListener listener)
	{
	}

	public void open() throws IOException, RecordStoreFullException, RecordStoreNotOpenException
	{
	}

	@Override
	protected void showNotify()
	{
		// The base runs first. The commands are added again every time the screen is shown, not
		// just once.
		super.showNotify();
		addCommands(getScreenListener());
	}

	/** Puts the screen back to its start; a plain background screen has nothing to put back. */
	public void reset()
	{
	}

	public void close()
	{
	}

	public final void refresh()
	{
		redraw();
	}

	@Override
	public final void onKey(int keyCode)
	{
		keyPressed(keyCode);
	}

	public void keyPressed(int keyCode)
	{
		// The key goes on with its game action, so a subclass may override either method.
		handleKeyPressed(keyCode, KeyMapper.keyAction(keyCode));
	}

	public void handleKeyPressed(int keyCode, int gameAction)
	{
	}

	public void handleKeyReleased(int keyCode, int gameAction)
	{
	}
}
