/*
 * Holds the single shared ButtonIconSpec for the login button, built once when the class loads,
 * with its two image paths.
 */
package unnamed;

public final class LoginButtonIcon extends ButtonIconSpec {
    private final static ButtonIconSpec INSTANCE = new LoginButtonIcon();

    private LoginButtonIcon() {
        super("/touch_button_login_64_by_64.png", "/touch_button_login_hint_64_by_64.png");
    }
    
    public final static ButtonIconSpec getInstance() {
        return INSTANCE;
    }
}
