/*
 * Anything with an item kind; PickupHandler chooses its action by that kind.
 */
package unnamed;

public interface Typed {
    ItemType getType();
}
