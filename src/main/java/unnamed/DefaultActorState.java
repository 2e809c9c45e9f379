/*
 * Interaction state for bomb actors. A bomb from another team damages the owner by that bomb's
 * remaining time, and same-team contact is refused. Both owner and actor are cast to Bomb, so any
 * other type throws.
 */
package unnamed;

public class DefaultActorState extends Interactable
{
	@Override
	public void onInteract(StatefulActor actor)
	{
		Bomb bomb = (Bomb)owner;
		Bomb otherBomb = (Bomb)actor;
		int damage = otherBomb.getRemainingTime();
		bomb.applyDamage(damage);
	}
	@Override
	public boolean canInteract(StatefulActor remote)
	{
		Team remoteOwnerTeam = remote.getTeam();
		Team ownerTeam = owner.getTeam();
		if (ownerTeam != remoteOwnerTeam) return super.canInteract(remote);
		return false;
	}
	public DefaultActorState(StatefulActor owner)
	{
		super(owner, true);
	}
}
