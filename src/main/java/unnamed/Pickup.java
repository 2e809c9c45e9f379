/*
 * An actor-like object carrying a typed payload, which PickupHandler examines on pickup.
 */
package unnamed;

public interface Pickup extends ActorLike {
    Typed getPayload();
}
