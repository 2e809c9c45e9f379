package unnamed;

/**
 * The world's collision pass: each step, every actor with a state meets the others its state can
 * meet.
 */
public final class CollisionPass extends LayerHolder
{
	@Override
	public final void handleEvent(ActorManager world, Actor actor, int index)
	{
		final Interactable state = ((StatefulActor) actor).getState();
		final LayerManager actors = getLayerManager();
		// Each other actor is met at most once per step; isEnabled is checked each time, so a
		// meeting that disables the state ends the pass.
		for (int i = actors.getLayerCount() - 1; i >= 0; i--)
		{
			final StatefulActor other = (StatefulActor) actors.getLayer(i);
			if (other != actor && state.isEnabled() && state.canInteract(other))
			{
				state.onInteract(other);
			}
		}
	}

	@Override
	public final boolean accepts(Actor actor)
	{
		// Only flagged actors take part in the pass.
		return actor.isFlagged();
	}
}
