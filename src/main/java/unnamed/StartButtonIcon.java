/*
 * Holds the single shared ButtonIconSpec for the start button, whose hint the loader treats
 * specially on touch devices.
 */
package unnamed;

public final class StartButtonIcon extends ButtonIconSpec {
    private final static ButtonIconSpec INSTANCE = new StartButtonIcon();

    private StartButtonIcon() {
        super("/touch_button_start_64_by_64.png", "/touch_button_start_hint_64_by_64.png");
    }
    
    public final static ButtonIconSpec getInstance() {
        return INSTANCE;
    }
}
