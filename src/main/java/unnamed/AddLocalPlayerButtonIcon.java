/*
 * Supplies one shared ButtonIconSpec with the normal and hint image paths for the add-local-player
 * button; the private constructor blocks other instances.
 */
package unnamed;

public final class AddLocalPlayerButtonIcon extends ButtonIconSpec {
    private final static ButtonIconSpec INSTANCE = new AddLocalPlayerButtonIcon();

    private AddLocalPlayerButtonIcon() {
        super("/touch_button_add_local_player_64_by_64.png", "/touch_button_add_local_player_hint_64_by_64.png");
    }
    
    public final static ButtonIconSpec getInstance() {
        return INSTANCE;
    }
}
