package unnamed;

/**
 *	Array Filler fills the underlying array with newly created instances of a specified type
 */
public final class ArrayFiller
    extends RoundRobinArray {

    /**
     * Array Filler
     * Initialize the underlying item object array such that it readily supports the
     * creation of the passed max capacity of objects.
     *
     * @param maxCapacity int max capacity of the underlying object array.
     */
    public ArrayFiller(final int maxCapacity) {
        super();
        // The array and the index both take maxCapacity as their size.
        items = new Object[maxCapacity];
        index = Indexer.create(maxCapacity);
    }

    /**
     * Fill the backing array with messages of a given type
     * @param createProvider EventProvider
     */
    public final void fill(final EventProvider createProvider) {
        // Resets the position to zero before filling.
        index.reset(0);
        final int itemCount = index.size();
        for (int i = 0; i < itemCount; i++) {
            // Fills every slot, replacing whatever it held before.
            items[i]=createProvider.createEvent();
        }
    }
}
