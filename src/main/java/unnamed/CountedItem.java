/*
 * A typed item whose count is set once in the constructor and is not changed afterwards.
 */
package unnamed;

public final class CountedItem extends TypedItem implements Countable {
    private int count;

    public CountedItem(ItemType type, int count) {
        super(type);
        this.count = count;
    }
    
    @Override
    final public int getCount() {
    	return count;
    }
}
