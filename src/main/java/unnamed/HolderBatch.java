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
		Actor actorOwner;
		Pickup state;
		while (actorIndex < length) {
			actorOwner = (Actor)actors.elements[actorIndex];
			state = ((PickupHolder)actorOwner).getPickup();
			scene.addLayer((Actor)state);
			actorIndex++;
		}
		// Clearing afterwards means each pickup is added to a scene only once.
		actors.clear();
	}
}
