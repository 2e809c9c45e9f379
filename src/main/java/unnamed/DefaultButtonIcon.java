/*
 * Holds the single shared ButtonIconSpec for the standard button, built once when the class loads,
 * with its two image paths.
 */
package unnamed;

public final class DefaultButtonIcon extends ButtonIconSpec {
    private final static ButtonIconSpec INSTANCE = new DefaultButtonIcon();

    private DefaultButtonIcon() {
        super("/touch_button_64_by_64.png", "/touch_button_hint_64_by_64.png");
    }
    
    public final static ButtonIconSpec getInstance() {
        return INSTANCE;
    }
}
