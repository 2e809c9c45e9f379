/*
 * Singleton set of pickup holders. bind adds each holder's pickup to the scene as a layer, then
 * empties the set so that a later bind does not add them again.
 */
package unnamed;

public final class HolderBatch extends ActorSet {
	final private static ActorSet INSTANCE = new HolderBatch();

	public static ActorSet getInstance() {
		return INSTANCE;
	}
	private HolderBatch()
	{
		
	}
	@Override
	final public void bind(ActorManager scene)
	{
		ObjectList actors = this.getActors();
		int length = actors.size();
		int actorIndex = 0;
		Actor holder;
		Pickup pickup;
		while (actorIndex < length) {
			// Every element must be both an Actor and a PickupHolder, or the casts throw.
			holder = (Actor)actors.elements[actorIndex];
			pickup = ((PickupHolder)holder).getPickup();
			scene.addLayer((Actor)pickup);
			actorIndex++;
		}
		actors.clear();
	}
}
