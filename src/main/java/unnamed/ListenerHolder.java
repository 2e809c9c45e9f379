/*
 * Gives access to an object's IndexedKeyListener.
 */
package unnamed;

public interface ListenerHolder {

    public IndexedKeyListener getListener();
}
