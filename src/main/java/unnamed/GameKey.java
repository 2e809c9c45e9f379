package unnamed;

public final class GameKey extends KeyBase {
	
	@Override
	public final String toString() {
		return "GameKey " + super.toString();
	}
	
	/**
	 * The game action of a direction or select key (up 1, left 2, right 5, down 6, select 8), else
	 * 0.
	 */
	public final int getDirection() {
		final int[] actions = {0, 1, 6, 2, 5, 0, 0, 0, 8};
		return getId() < actions.length ? actions[getId()] : 0;
	}
	/**
	 * Constructor is protected, so only this package can create keys.
	 */
	protected GameKey(final int id, final String name) {
		super(id, name);
	}
}
