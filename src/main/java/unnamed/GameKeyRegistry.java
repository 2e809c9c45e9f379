/*
 * Singleton table from key id to GameKey, filled once by the private constructor with the
 * KeyMapping keys and only read after that. Each key lands at the index its getId returns, so a
 * later key with an equal id replaces an earlier one. getKey returns null for an id that was never
 * registered.
 */
package unnamed;

public final class GameKeyRegistry {
	private GameKeyRegistry() {
		KeyMapping keyMapping = KeyMapping.getInstance();
		
		register(keyMapping.keySlot0);
		register(keyMapping.up);
		register(keyMapping.down);
		register(keyMapping.left);
		register(keyMapping.right);
		register(keyMapping.keySlot5);
		register(keyMapping.keySlot6);
		register(keyMapping.keySlot7);
		register(keyMapping.select);
		register(keyMapping.keySlot9);
		register(keyMapping.keySlot10);
		register(keyMapping.keySlot11);
		register(keyMapping.keySlot12);
		register(keyMapping.keySlot13);
		register(keyMapping.keySlot14);
		register(keyMapping.keySlot15);
		register(keyMapping.keySlot16);
		register(keyMapping.keySlot17);
		register(keyMapping.keySlot18);
		register(keyMapping.keySlot19);
		register(keyMapping.keySlot20);
		register(keyMapping.keySlot21);
		register(keyMapping.keySlot22);
		register(keyMapping.keySlot23);
	}
	
	public static GameKeyRegistry getInstance() {
		return instance;
	}
	
	private void register(final GameKey key) {
		keysById[key.getId()] = key;
	}
	
	public final GameKey getKey(final int id) {
		return keysById[id];
	}
	
	private static final GameKeyRegistry instance = new GameKeyRegistry();
	
	/**
	 * Field initializers run before the constructor body, so this array exists when register runs.
	 * Every registered or looked-up id must be below keyCount.
	 */
	private GameKey[] keysById = new GameKey[KeyCodeRegistry.getInstance().keyCount];
}
