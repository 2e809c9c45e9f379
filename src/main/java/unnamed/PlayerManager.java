package unnamed;

import java.util.Hashtable;

/**
 * The objects of a network game's other players, in a group for each player id, and this device's
 * players that combat states are for. Objects added join their group at the next flush; objects
 * removed leave it at the next reset.
 */
public final class PlayerManager
{
	private final Hashtable groups = new Hashtable();
	private final ObjectList players = new ObjectList();
	private final ObjectList pending = new ObjectList();
	private final ObjectList changes = new ObjectList();

	public static PlayerManager create()
	{
		return new PlayerManager();
	}

	public final ObjectList getGroup(int playerId)
	{
		Integer key = IntegerCache.getInstance().valueOf(playerId);
		ObjectList group = (ObjectList) groups.get(key);
		// A group is made on first ask, so a lookup for an unknown id leaves an empty group
		// behind.
		if (group == null)
		{
			group = new ObjectList();
			groups.put(key, group);
		}
		return group;
	}

	public final void addObject(GameObject object)
	{
		// Not in its group until flush(), so findObject cannot return it yet.
		pending.add(object);
	}

	public final void removeObject(GameObject object)
	{
		// Stays in its group, and findObject can still return it, until reset().
		changes.add(object);
	}

	/** The object of the player and session a velocity message is from, or null. */
	public final GameObject findObject(ExtendedVelocityMessage message)
	{
		ObjectList group = getGroup(message.getId());
		// Searched from the newest, so the last object added for a session wins.
		for (int i = group.size() - 1; i >= 0; i--)
		{
			GameObject object = (GameObject) group.get(i);
			if (object.getInfo().sessionId == message.getSessionId())
			{
				return object;
			}
		}
		return null;
	}

	/** This device's player that a combat state is for, or null. */
	public final CombatUpdate resolveCombat(DestroyableState state)
	{
		for (int i = players.size() - 1; i >= 0; i--)
		{
			PlayerEntity player = (PlayerEntity) players.get(i);
			EntityInfo info = player.getInfo();
			// Session and user id must both match, and the player must also take combat updates.
			if (info.sessionId == state.getSessionId() && info.userId == state.getId() && player instanceof CombatUpdate)
			{
				return (CombatUpdate) player;
			}
		}
		return null;
	}

	public final void apply(PlayerEntity player)
	{
		// Each player is kept once; adding it again changes nothing.
		if (!players.contains(player))
		{
			players.add(player);
		}
	}

	public final void flush()
	{
		for (int i = 0; i < pending.size(); i++)
		{
			GameObject object = (GameObject) pending.get(i);
			// Grouped by the object's user id as it is at flush time.
			getGroup(object.getInfo().userId).add(object);
		}
		pending.clear();
	}

	public final void reset()
	{
		for (int i = 0; i < changes.size(); i++)
		{
			GameObject object = (GameObject) changes.get(i);
			getGroup(object.getInfo().userId).remove(object);
		}
		changes.clear();
	}

	public final void clearChanges()
	{
		// Drops the pending removals, so those objects stay in their groups.
		changes.clear();
	}

	public final void clearPending()
	{
		pending.clear();
	}
}
