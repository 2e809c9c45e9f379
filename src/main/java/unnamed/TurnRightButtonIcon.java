/*
 * Holds the single shared ButtonIconSpec for the turn right arrow, which the mixed layout uses for
 * its first D button.
 */
package unnamed;

public final class TurnRightButtonIcon extends ButtonIconSpec {
    private final static ButtonIconSpec INSTANCE = new TurnRightButtonIcon();

    private TurnRightButtonIcon() {
        super("/touch_button_turn_right_arrow_64_by_64.png", "/touch_button_turn_right_arrow_hint_64_by_64.png");
    }
    
    public final static ButtonIconSpec getInstance() {
        return INSTANCE;
    }
}
