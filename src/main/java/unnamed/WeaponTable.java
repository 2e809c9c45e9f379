/*
 * Ten weapon sprites, the five kinds shell, minigun, rocket, mortar and missile listed twice in
 * that order, indexed in step with TankNames. getWeapon reads this array, while weaponFor is a
 * separate fixed mapping that does not use it.
 */
package unnamed;

public final class WeaponTable {
    private static final WeaponTable INSTANCE = new WeaponTable();
    private final TankSprite[] weapons;
    public WeaponTable () {
        weapons = new TankSprite[] {
                ShellWeapon.getInstance(),
                MinigunWeapon.getInstance(),
                RocketWeapon.getInstance(),
                MortarWeapon.getInstance(),
                MissileWeapon.getInstance(),
                ShellWeapon.getInstance(),
                MinigunWeapon.getInstance(),
                RocketWeapon.getInstance(),
                MortarWeapon.getInstance(),
                MissileWeapon.getInstance(),
        };

    }

    public static WeaponTable getInstance() {
        return INSTANCE;
    }


    /**
     * weaponFor maps 1 to shell, 2 to rocket, 3 to missile, and 4 and 5 to shell; 0, negatives and
     * anything above 5 fall through to minigun.
     */
    public static TankSprite weaponFor(int index) {
        TankSprite base = MinigunWeapon.getInstance();
        if(index == 1) {
            return ShellWeapon.getInstance();
        }
        else if(index == 2) {
            return RocketWeapon.getInstance();
        }
        else if(index == 3) {
            return MissileWeapon.getInstance();
        }

        else if(index == 4) {
            return ShellWeapon.getInstance();
        }
        else if(index == 5) {
            return ShellWeapon.getInstance();
        }

        return base;
    }

    public final TankSprite getWeapon(int index) {
        // Example: index 7 gives the rocket, index 2 + 5; any index outside 0 to 9 throws.
        return weapons[index];
    }
}
