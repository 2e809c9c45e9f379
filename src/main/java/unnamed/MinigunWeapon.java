/*
 * Singleton tank sprite made from the registry's minigun color; getInstance always returns that
 * one eagerly built instance.
 */
package unnamed;

public final class MinigunWeapon extends TankSprite {
    private static final MinigunWeapon INSTANCE = new MinigunWeapon();

    private MinigunWeapon() {
        super(ResourceRegistry.getInstance().minigunColor);
    }

    public static MinigunWeapon getInstance() {
        return INSTANCE;
    }
}
