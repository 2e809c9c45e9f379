/*
 * Holds the single shared ButtonIconSpec for the down arrow button, built once when the class
 * loads, with its two image paths.
 */
package unnamed;

public final class DownArrowButtonIcon extends ButtonIconSpec {
    private final static ButtonIconSpec INSTANCE = new DownArrowButtonIcon();

    private DownArrowButtonIcon() {
        super("/touch_button_down_arrow_64_by_64.png", "/touch_button_down_arrow_hint_64_by_64.png");
    }
    
    public final static ButtonIconSpec getInstance() {
        return INSTANCE;
    }
}
