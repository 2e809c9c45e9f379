/*
 * Builds a random tank spec. One random index, bounded by the name count, picks both the weapon
 * and the name, so names and weapons pair up by position. This works only because WeaponTable has
 * at least as many entries as TankNames.
 */
package unnamed;

public final class TankSpecPicker {
    public static TankSpec pickRandom() {
        RandomSource rng = RandomSource.getInstance();
        int maxIndex = TankNames.getInstance().size();
        int randomIndex = rng.nextAbs(maxIndex);
        TankSprite tankWeapon = WeaponTable.getInstance().getWeapon(randomIndex);
        String tankName = TankNames.getInstance().getName(randomIndex);
        TankSpec spec = new TankSpec(tankName, tankWeapon);
        return spec;
    }
}
