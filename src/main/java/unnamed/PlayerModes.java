package unnamed;

/**
*The types of available games.
*/
public final class PlayerModes {
	
	private static final PlayerModes instance = new PlayerModes();
	
	/**
	*The single player mode.
	*/
	public ModeLabel singlePlayer;

	/**
	*The multi player mode.
	*/
	public ModeLabel multiPlayer;

	public ModeLabel artificialPlayer;

	/**
	 * Code that compares modes by reference should use the shared instance, since a new instance
	 * makes new labels.
	 */
	public PlayerModes() {
		singlePlayer = new ModeLabel("Single Player");
		multiPlayer = new ModeLabel("Multi Player");
		artificialPlayer = new ModeLabel("Artificial Player");
	}

	public static PlayerModes getInstance() {
		return instance;
	}
}
