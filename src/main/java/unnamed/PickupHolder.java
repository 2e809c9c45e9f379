/*
 * An actor-like object holding a pickup; HolderBatch adds that pickup to the scene on bind.
 */
package unnamed;

public interface PickupHolder extends ActorLike {
	Pickup getPickup();
}
