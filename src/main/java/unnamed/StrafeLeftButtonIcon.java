/*
 * Holds the single shared ButtonIconSpec for the strafe left arrow button, built once when the
 * class loads, with its two image paths.
 */
package unnamed;

public final class StrafeLeftButtonIcon extends ButtonIconSpec {
    private final static ButtonIconSpec INSTANCE = new StrafeLeftButtonIcon();

    private StrafeLeftButtonIcon() {
        super("/touch_button_strafe_left_arrow_64_by_64.png", "/touch_button_strafe_left_arrow_hint_64_by_64.png");
    }
    
    public final static ButtonIconSpec getInstance() {
        return INSTANCE;
    }
}
