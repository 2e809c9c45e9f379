/*
 * Singleton of key predicates that compare a key by identity against the keys of the platform key
 * map, captured at construction. matchesGroup accepts center, enter or call, while
 * matchesEnterOrCenter accepts only enter or center. keyName forwards to AndroidGameKey to get a
 * readable name.
 */
package unnamed;

public final class KeyTests {

    private static final KeyTests instance = new KeyTests();
    private final GameKeys  keys = KeyMapFactory.getKeyMap();

    public static String keyName(final int id) {
        return AndroidGameKey.getKeyName(id);
    }

    public static KeyTests getInstance() {
        return instance;
    }

    public final boolean matchesLeft(final KeyBase keyId) {
        // Uses == rather than equals, so only the exact instances held in keys match.
        return (keyId == keys.left);
    }

    public final boolean matchesRight(final KeyBase keyId) {
        return (keyId == keys.right);
    }

    public final boolean matchesEnterOrCenter(final KeyBase keyId) {
        return (keyId == keys.enter || keyId == keys.center);
    }

    public final boolean matchesDelete(final KeyBase keyId) {
        return (keyId == keys.del);
    }

    public final boolean matchesGroup(final KeyBase keyId) {
        return (keyId == keys.center
                || keyId == keys.enter
                || keyId == keys.call);

    }

    public final boolean matchesUp(final KeyBase keyId) {
        return (keyId == keys.up);
    }

    public final boolean matchesDown(final KeyBase keyId) {
        return (keyId == keys.down);
    }

}
