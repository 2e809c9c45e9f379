/*
 * Singleton tank sprite made from the registry's shell color, served by getInstance.
 */
package unnamed;

public final class ShellWeapon extends TankSprite {
    private static final ShellWeapon INSTANCE = new ShellWeapon();

    private ShellWeapon() {
        super(ResourceRegistry.getInstance().shellColor);
    }

    public static ShellWeapon getInstance() {
        return INSTANCE;
    }
}
