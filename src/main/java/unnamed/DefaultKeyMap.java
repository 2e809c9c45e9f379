/*
 * GameKeys singleton with no setup of its own. KeyMapFactory returns it when the SDK version is 8
 * or lower.
 */
package unnamed;

public final class DefaultKeyMap extends GameKeys {

    private static final DefaultKeyMap INSTANCE =  new DefaultKeyMap();

    protected DefaultKeyMap() {}

    public static final DefaultKeyMap getInstance() {
        return INSTANCE;
    }
}
