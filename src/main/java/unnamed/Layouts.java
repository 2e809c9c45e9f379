package unnamed;

/**
 * The layout of a form that shows nothing: the wide layout of the screen.
 */
public final class Layouts
{
	/**
	 * Made once when the class loads and shared by every form that shows nothing.
	 */
	public static final Region INSTANCE = LayoutFactory.createWideLayout();
}
