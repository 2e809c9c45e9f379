/*
 * Holds the single shared ButtonIconSpec for the next button, built once when the class loads,
 * with its two image paths.
 */
package unnamed;

public final class NextButtonIcon extends ButtonIconSpec {
    private final static ButtonIconSpec INSTANCE = new NextButtonIcon();

    private NextButtonIcon() {
        super("/touch_button_next_64_by_64.png", "/touch_button_next_hint_64_by_64.png");
    }
    
    public final static ButtonIconSpec getInstance() {
        return INSTANCE;
    }
}
