/*
 * Holds the three player type labels, with indexes 0 to 2, in one instance built when the class
 * loads and returned by getInstance.
 */
package unnamed;

/**
*The available player types.
*/
public final class PlayerTypes {

	private static final PlayerTypes instance = new PlayerTypes();
	
	public final PlayerTypeLabel playerTypeOne;
    
	public final PlayerTypeLabel playerTypeTwo;
    
	public final PlayerTypeLabel playerTypeThree;

	/**
	 * Each index follows the label's order here.
	 */
	public PlayerTypes() {
		playerTypeOne = new PlayerTypeLabel("Player Type One", 0);
		playerTypeTwo = new PlayerTypeLabel("Player Type Two", 1);
		playerTypeThree = new PlayerTypeLabel("Player Type Three", 2);
	}

	public static final PlayerTypes getInstance() {
		return instance;
	}
}
