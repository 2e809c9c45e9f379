package unnamed;

/**
 * The four directions of movement, valued as the game actions of their keys: up 1, left 2,
 * right 5, down 6.
 */
public final class Directions
{
	private static final Directions instance = new Directions();

	/**
	 * The numbers match the MIDP Canvas game actions UP, LEFT, RIGHT and DOWN.
	 */
	public final Direction up = new Direction("UP", "NORTH", 1);
	public final Direction left = new Direction("LEFT", "WEST", 2);
	public final Direction right = new Direction("RIGHT", "EAST", 5);
	public final Direction down = new Direction("DOWN", "SOUTH", 6);

	public static Directions getInstance()
	{
		return instance;
	}
}
