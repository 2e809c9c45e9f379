/*
 * Base table that maps each mapping key to its list of bound keys in a Hashtable, and keeps one
 * flat list of all bound keys for contains checks. merge is not supported here and always throws.
 */
package unnamed;

import java.util.Hashtable;

public class KeyBindingTable {

    private final Hashtable map; /* Mappings to bindings */
    private final ObjectList all; /* List of all bindings */

    protected KeyBindingTable() {

        map = new Hashtable();
        all = new ObjectList();

    }

    protected void reset() {
        map.clear();
        all.clear();
    }

    public void bind(final KeyBase keyMapping, final KeyBase keyBinding) {

        final ObjectList bindings = getOrCreate(keyMapping);

        // The duplicate check is per mapping, so a key bound to two mappings goes into both lists
        // and is added twice to all.
        if (bindings.contains(keyBinding) == false) {

            bindings.add(keyBinding);
            all.add(keyBinding);
        }

    }
    
    public void merge(final KeyBindingMap mapToMerge) {
        
        // sneakyThrow throws the checked Exception itself, so the outer throw is never reached.
        throw KeyBindingTable.<RuntimeException>sneakyThrow(new Exception("Not Implemented"));
        
    }

    public final boolean contains(final KeyBase keyBinding) {

        return all.contains(keyBinding);
    }

    /**
     * Even a lookup stores a new empty list for an unknown key, so reading can add an entry to
     * map.
     */
    public final ObjectList getOrCreate(final KeyBase keyId) {

        ObjectList list = (ObjectList) map.get(keyId);

        if (list == null) {

            list = new ObjectList();
            map.put(keyId, list);
        }

        return list;
    }

    /**
     * Returns the live table, so changes made through it affect this object.
     */
    public final Hashtable getMap() {
        return map;
    }

    // Throws a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
