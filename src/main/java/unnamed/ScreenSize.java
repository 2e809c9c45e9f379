/*
 * Fixed screen-size bounds in pixels; ItemFilter compares against maxWidth, and VisibilityFilter
 * against minWidth and minHeight.
 */
package unnamed;

public final class ScreenSize
{

    private static final ScreenSize INSTANCE = new ScreenSize();

    public static ScreenSize getInstance() {
        return INSTANCE;
    }

    public final int minWidth = 320;
    public final int minHeight = 240;

    public final int maxWidth = 800;
    public final int maxHeight = 600;


}
