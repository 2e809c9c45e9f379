package unnamed;

/**
 * A provider used by Game Screens to set their entity factory.
 */
public class EntityFactoryProvider {

	/**
	 * Returns null by default, which leaves the game screen without an entity factory.
	 */
	public EntityFactory createFactory(GameScreen screen) {
		return null;
	}
}
