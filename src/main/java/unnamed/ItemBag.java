/*
 * Holder of a shared item list. getInstance returns null until createInstance runs, and each
 * createInstance call replaces the bag with a new, empty one.
 */
package unnamed;

public final class ItemBag {
    private ItemBag() {
        this.items = new ObjectList();
    }
    private static ItemBag instance;
    
    public static ItemBag getInstance() {
	return ItemBag.instance;
    }
    public static void createInstance() {
	ItemBag.instance = new ItemBag();
    }
    
    private ObjectList items;
    
    public final ObjectList getItems() {
	return items;
    }
}
