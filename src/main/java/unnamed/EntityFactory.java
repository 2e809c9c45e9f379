package unnamed;

/**
 * A factory for the entities used by a game screen. Subclasses define the entities to create.
 */
public class EntityFactory {
	
	/**
	 * Creates an entity.
	 * 
	 * @return An entity.
	 */
	protected PlayerEntity createEntity() {
		// Each method of this base factory returns null; a subclass must override the ones it
		// uses, since GameScreen casts and uses their results.
		return null;
	}

	/**
	 * Creates an entity for the given active index.
	 * 
	 * @return An entity.
	 */
	protected PlayerEntity createEntityAt(int activeIndex) {
		return null;
	}
	
	/**
	 * Creates a view for a new player.
	 * @param name The name.
	 * @param message The new player message.
	 * @return The view.
	 */
	public GameObject createView(String name, NewPlayerMessage message) {
		return null;
	}
	
	/**
	 * Creates an entity to be used as a placeholder.
	 * 
	 * @return An entity.
	 */
	protected PlayerEntity createPlaceholder() {
		return null;
	}

}
