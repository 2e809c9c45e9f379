/*
 * Singleton tank sprite made from the registry's rocket color, served by getInstance.
 */
package unnamed;

public final class RocketWeapon extends TankSprite {
    private static final RocketWeapon INSTANCE = new RocketWeapon();

    private RocketWeapon() {
        super(ResourceRegistry.getInstance().rocketColor);
    }

    public static RocketWeapon getInstance() {
        return INSTANCE;
    }
}
