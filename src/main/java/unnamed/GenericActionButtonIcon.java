/*
 * Holds the single shared ButtonIconSpec for the generic action button, which the list builders
 * use for the optional cell G button.
 */
package unnamed;

public final class GenericActionButtonIcon extends ButtonIconSpec {
    private final static ButtonIconSpec INSTANCE = new GenericActionButtonIcon();

    private GenericActionButtonIcon() {
        super("/touch_button_generic_action_64_by_64.png", "/touch_button_generic_action_hint_64_by_64.png");
    }
    
    public final static ButtonIconSpec getInstance() {
        return INSTANCE;
    }
}
