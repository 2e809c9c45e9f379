/*
 * A single shared screen component whose paint draws nothing, so it shows an empty view.
 */
package unnamed;

/**
 * The view that shows nothing.
 */
public final class BlankComponent extends ScreenComponent
{
	private static final BlankComponent instance = new BlankComponent();

	public static BlankComponent getInstance()
	{
		return instance;
	}

	@Override
	public final void paint(Graphics g)
	{
	}
}
