/*
 * Holds the single shared ButtonIconSpec for the strafe right arrow button, built once when the
 * class loads, with its two image paths.
 */
package unnamed;

public final class StrafeRightButtonIcon extends ButtonIconSpec {
    private final static ButtonIconSpec INSTANCE = new StrafeRightButtonIcon();

    private StrafeRightButtonIcon() {
        super("/touch_button_strafe_right_arrow_64_by_64.png", "/touch_button_strafe_right_arrow_hint_64_by_64.png");
    }
    
    public final static ButtonIconSpec getInstance() {
        return INSTANCE;
    }
}
