/*
 * Singleton tank sprite made from the registry's mortar color, served by getInstance.
 */
package unnamed;

public final class MortarWeapon extends TankSprite {
    private static final MortarWeapon INSTANCE = new MortarWeapon();

    private MortarWeapon() {
        super(ResourceRegistry.getInstance().mortarColor);
    }

    public static MortarWeapon getInstance() {
        return INSTANCE;
    }
}
