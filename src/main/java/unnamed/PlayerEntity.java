package unnamed;

/**
 * A player of this device in a game: who it is, where, and the state it sends once ready.
 */
public interface PlayerEntity
{
	EntityInfo getInfo();

	/** The header of a player that is new to the others; empty once they know it. */
	String getHeader();

	PlayerRecord getPlayer();

	int getX();

	int getY();

	/**
	 * Until this is true, the player's state is not sent.
	 */
	boolean isReady();

	/** Fills request with the player's motion and turret. */
	void applyRequest(ExtendedVelocityMessage request);
}
