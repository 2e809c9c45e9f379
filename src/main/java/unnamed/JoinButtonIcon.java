/*
 * Holds the single shared ButtonIconSpec for the join button, built once when the class loads,
 * with its two image paths.
 */
package unnamed;

public final class JoinButtonIcon extends ButtonIconSpec {
    private final static ButtonIconSpec INSTANCE = new JoinButtonIcon();

    private JoinButtonIcon() {
        super("/touch_button_join_64_by_64.png", "/touch_button_join_hint_64_by_64.png");
    }
    
    public final static ButtonIconSpec getInstance() {
        return INSTANCE;
    }
}
