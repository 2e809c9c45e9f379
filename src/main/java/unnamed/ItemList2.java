/*
 * Wraps an ObjectList of PlayerRecord entries with lookup by name or id, merge-on-add and removal,
 * plus fixed slot, capacity and limit numbers and a cursor and mark. Names are compared exactly
 * with compareTo and ids with ==. Each search scans from the last element down, so when duplicates
 * exist the highest index is the one found.
 */
package unnamed;

public final class ItemList2 {
    private final ObjectList items;
    private int cursor = 0;
    private int mark = 0;
    private final int slot;
    private final int capacity;
    private final int limit;

    /**
     * The list h is stored as a reference, not copied, so changes made here show in the caller's
     * list; capacity and limit are kept but never checked against the size.
     */
    public ItemList2(int listSlot, int listCapacity, int listLimit,
                     int listCursor, ObjectList h) {
        slot = listSlot;
        capacity = listCapacity;
        limit = listLimit;
        items = h;

        cursor = listCursor;
    }

    /**
     * Returns the index of the last element whose text equals the record's text, or -1. Example:
     * names [a, b, a] searched for a gives 2. Each element must be a PlayerRecord or the cast
     * throws.
     */
    public static int indexOf(ObjectList list, PlayerRecord record) {

        for (int i = list.size(); --i >= 0;) {
            PlayerRecord item = (PlayerRecord)list.elementAt(i);
            if (item.getText().compareTo(record.getText()) == 0) {
                return i;
            }
        }

        return -1;
    }

    public final int getSlot() {
        return slot;
    }

    public final PlayerRecord getItem(int index) {
        return (PlayerRecord)items.elementAt(index);
    }

    /**
     * Adds the record unless one with the same name is already listed.
     * A listed record with that name whose id is 0 is replaced by a
     * copy that takes the id of the given record.
     *
     * @return true if the record is added, false if one with that name was already listed.
     */
    public final boolean addOrMerge(PlayerRecord playerRecord) {
        int index = indexOf(items, playerRecord);
        boolean addedNewItem;
        if (index != -1) {
            PlayerRecord foundItem = (PlayerRecord)items.elementAt(index);
            // Only a listed record with id 0 takes the new id. One with a nonzero id is left as it
            // is, and in both cases false is returned.
            if (foundItem.getId() == 0) {
                // Removing and then inserting at the same index keeps the order of the other
                // items. The new record keeps the old tag, text and objects.
                items.removeAt(index);
                items.insertAt(
                    index,
                    new PlayerRecord(foundItem.getTag(),
                                     playerRecord.getId(), foundItem.getText(),
                                     foundItem.getObjects()));
            }
            addedNewItem = false;
        } else {
            playerRecord.toString();
            Log2.log(null);

            items.add(playerRecord);
            addedNewItem = true;
        }
        return addedNewItem;
    }

    public final int getCapacity() {
        return capacity;
    }

    /**
     * Removes the last record with this id and returns its former index, or -1 when none matches;
     * earlier records with the same id stay.
     */
    public final int removeById(int itemId) {
        for (int i = items.size() - 1; i >= 0; i--) {
            if (itemId == ((PlayerRecord)items.elementAt(i)).getId()) {
                items.removeAt(i);
                return i;
            }
        }
        return -1;
    }

    public final int getLimit() {
        return limit;
    }

    /**
     * Returns the last record with this id, or null when none matches.
     */
    public final PlayerRecord findById(int itemId) {
        for (int i = items.size() - 1; i >= 0; i--) {
            PlayerRecord item = (PlayerRecord)items.elementAt(i);
            if (itemId == item.getId()) {
                return item;
            }
        }
        return null;
    }

    public final void clear() {
        items.clear();
    }

    public final void setMark(int selected) {
        mark = selected;
    }

    public final int size() {
        return items.size();
    }

    public final int getMark() {
        return mark;
    }

    public final int getCursor() {
        return cursor;
    }
}
