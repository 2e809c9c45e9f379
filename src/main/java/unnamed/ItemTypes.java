/*
 * A shared set of item kinds, each created once so that code can compare kinds with ==, as
 * PickupHandler does. The constructor is public, and a second ItemTypes holds different objects
 * that never match the shared instance's kinds under ==.
 */
package unnamed;

public final class ItemTypes {
    public ItemTypes() {
        this.beam = new ItemType("BEAM");
        this.mine = new ItemType("MINE");
        this.projectile = new ItemType("PROJECTILE");
        this.enhancement = new ItemType("Enhancement");
        this.morph = new ItemType("Morph");
        this.part = new ItemType("Part");
        this.heal = new ItemType("Heal");
        this.life = new ItemType("Life");
        this.points = new ItemType("Points");
    }
    
    public static ItemTypes getInstance() {
        return instance;
    }
    private static final ItemTypes instance = new ItemTypes();
    
    public ItemType beam;
    public ItemType mine;
    public ItemType projectile;
    public ItemType enhancement;
    public ItemType morph;
    public ItemType part;
    public ItemType heal;
    public ItemType life;
    public ItemType points;
}
