/*
 * Holds the single shared ButtonIconSpec for the create button, built once when the class loads,
 * with its two image paths.
 */
package unnamed;

public final class CreateButtonIcon extends ButtonIconSpec {
    private final static ButtonIconSpec INSTANCE = new CreateButtonIcon();

    private CreateButtonIcon() {
        super("/touch_button_create_64_by_64.png", "/touch_button_create_hint_64_by_64.png");
    }
    
    public final static ButtonIconSpec getInstance() {
        return INSTANCE;
    }
}
