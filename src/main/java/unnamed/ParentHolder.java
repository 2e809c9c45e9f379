/*
 * Wraps a StateOwner, set once at construction, in a Listener.
 */
package unnamed;

final class ParentHolder implements Listener {
    final StateOwner parent;
    ParentHolder(StateOwner parent) {
        this.parent = parent;
    }
}
