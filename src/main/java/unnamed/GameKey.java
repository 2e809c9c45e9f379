/*
 * Key with an id and a name; its toString puts "GameKey " before the KeyBase text.
 */
package unnamed;

public final class GameKey extends KeyBase {
	
	@Override
	public final String toString() {
		return "GameKey " + super.toString();
	}
	
	protected GameKey(final int id, final String name) {
		super(id, name);
	}
}
