/*
 * Holds the single shared ButtonIconSpec for the leave button, built once when the class loads,
 * with its two image paths.
 */
package unnamed;

public final class LeaveButtonIcon extends ButtonIconSpec {
    private final static ButtonIconSpec INSTANCE = new LeaveButtonIcon();

    private LeaveButtonIcon() {
        super("/touch_button_leave_64_by_64.png", "/touch_button_leave_hint_64_by_64.png");
    }
    
    public final static ButtonIconSpec getInstance() {
        return INSTANCE;
    }
}
