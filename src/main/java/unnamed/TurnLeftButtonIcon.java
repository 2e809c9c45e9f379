/*
 * Holds the single shared ButtonIconSpec for the turn left arrow, which the mixed layout uses for
 * its first C button.
 */
package unnamed;

public final class TurnLeftButtonIcon extends ButtonIconSpec {
    private final static ButtonIconSpec INSTANCE = new TurnLeftButtonIcon();

    private TurnLeftButtonIcon() {
        super("/touch_button_turn_left_arrow_64_by_64.png", "/touch_button_turn_left_arrow_hint_64_by_64.png");
    }
    
    public final static ButtonIconSpec getInstance() {
        return INSTANCE;
    }
}
