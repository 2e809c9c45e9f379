/*
 * Immutable pairing of a tank's name with its weapon sprite, as built by TankSpecPicker.
 */
package unnamed;

public final class TankSpec {
    private final String name;
    private final TankExtra extra;
    private final TankSprite weapon;
    public TankSpec(String name, TankSprite weapon) {
        this.name = name;
        this.extra = null;
        this.weapon = weapon;
    }

    public final TankSprite getWeapon() {
        return weapon;
    }

    public final String getName() {
        return name;
    }
}
