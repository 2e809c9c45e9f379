/*
 * A base item whose kind is fixed at creation and read through getType.
 */
package unnamed;

public class TypedItem implements Typed {
    private ItemType type;

    public TypedItem(ItemType type) {
        this.type = type;
    }
    
    @Override
    final public ItemType getType() {
    	return type;
    }
}
