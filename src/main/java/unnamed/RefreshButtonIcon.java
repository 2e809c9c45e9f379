/*
 * Holds the single shared ButtonIconSpec for the refresh button, built once when the class loads,
 * with its two image paths.
 */
package unnamed;

public final class RefreshButtonIcon extends ButtonIconSpec {
    private final static ButtonIconSpec INSTANCE = new RefreshButtonIcon();

    private RefreshButtonIcon() {
        super("/touch_button_refresh_64_by_64.png", "/touch_button_refresh_hint_64_by_64.png");
    }
    
    public final static ButtonIconSpec getInstance() {
        return INSTANCE;
    }
}
