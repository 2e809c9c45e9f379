package unnamed;

import java.io.IOException;

/**
 * A form screen: its background colour and font come from its two themes; open and close
 * bracket its use, it is activated when shown, and keys reach keyPressed with their game action.
 */
public class BaseForm extends ScreenHost
{
	protected final int backgroundColor;
	protected final Font font;

	protected BaseForm(ScreenListener listener, TextureSource background, TextureSource foreground)
	{
		setScreenListener(listener);
		backgroundColor = background.getColor();
		font = foreground.getFont();
	}

	@Override
	protected void showNotify()
	{
		// Only activate runs on show; the base showNotify is not called.
		activate();
	}

	public void activate()
	{
	}

	public void deactivate()
	{
	}

	@Override
	public final void onKey(int keyCode)
	{
		// Every key goes to keyPressed with its game action; keyRepeated and keyReleased are not
		// reached from here.
		keyPressed(keyCode, KeyMapper.keyAction(keyCode));
	}

	public void keyPressed(int keyCode, int gameAction)
	{
	}

	public void keyRepeated(int keyCode)
	{
	}

	public void keyReleased(int keyCode, int gameAction)
	{
	}

	public int getWidth()
	{
		// The form's size is its view's size.
		return getViewWidth();
	}

	public int getHeight()
	{
		return getViewHeight();
	}

	public void open()
	{
	}

	public void close() throws IOException, RecordStoreFullException, RecordStoreNotOpenException
	{
	}
}
