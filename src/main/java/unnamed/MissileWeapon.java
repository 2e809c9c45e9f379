package unnamed;

public final class MissileWeapon extends TankSprite {
    private static final MissileWeapon INSTANCE = new MissileWeapon();

    private MissileWeapon() {
        // Singleton tank sprite made from the registry's missile color, served by getInstance.
        super(ResourceRegistry.getInstance().missileColor);
    }

    public static MissileWeapon getInstance() {
        return INSTANCE;
    }
}
