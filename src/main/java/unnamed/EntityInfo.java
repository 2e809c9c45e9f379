package unnamed;

/**
 * Who a player is in a network game: the session and the user id in it.
 */
public final class EntityInfo
{
	/**
	 * The session and the user id together name a player; a user id alone is not enough.
	 */
	public final int sessionId;
	public final int userId;

	public EntityInfo(int sessionId, int userId)
	{
		this.sessionId = sessionId;
		this.userId = userId;
	}
}
