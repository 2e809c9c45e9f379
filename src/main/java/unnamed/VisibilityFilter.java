/*
 * Command predicate for menus. On a wide screen every command passes; on a narrow one only
 * priority-1 commands and the registry's back and help commands do. The screen size is read once
 * at construction, so a later rotation does not change the result.
 */
package unnamed;

public final class VisibilityFilter
    extends NullTransformer
{

    private final boolean narrowScreen;

    public VisibilityFilter() {

        final DisplayInfo displayInfo = DisplayInfo.getInstance();

        // Portrait compares width with minHeight (240) rather than minWidth. For example, a
        // portrait width of 240 is narrow and 241 is wide; landscape needs more than 320.
        final boolean wideScreen =
            (displayInfo.isLandscape() && displayInfo.getWidth() 
             > ScreenSize.getInstance().minWidth) 
            || (!displayInfo.isLandscape() && displayInfo.getWidth() >
                ScreenSize.getInstance().minHeight);

        narrowScreen = !wideScreen;

    }

    @Override
    public final Object transform(final Object o) {
        final Command command = (Command) o;
        final CharsetRegistry charsetRegistry = CharsetRegistry.getInstance();

        return !narrowScreen || command.getPriority() == 1 ||
               command == CommandRegistry.getInstance().backCommand ||
               command == CommandRegistry.getInstance().helpCommand ? charsetRegistry.TRUE :
               charsetRegistry.FALSE;
    }


}
