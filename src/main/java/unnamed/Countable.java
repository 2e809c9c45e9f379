/*
 * Adds a count to a typed item; PickupHandler uses that count as an index.
 */
package unnamed;

public interface Countable extends Typed {
    int getCount();
}
