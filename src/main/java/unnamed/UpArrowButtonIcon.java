/*
 * Holds the single shared ButtonIconSpec for the up arrow button, built once when the class loads,
 * with its two paths.
 */
package unnamed;

public final class UpArrowButtonIcon extends ButtonIconSpec {
    private final static ButtonIconSpec INSTANCE = new UpArrowButtonIcon();

    private UpArrowButtonIcon() {
        super("/touch_button_up_arrow_64_by_64.png", "/touch_button_up_arrow_hint_64_by_64.png");
    }
    
    public final static ButtonIconSpec getInstance() {
        return INSTANCE;
    }
}
