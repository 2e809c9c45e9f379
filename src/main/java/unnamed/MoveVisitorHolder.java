/*
 * Shares one MoveVisitor, made when the class loads, through getInstance.
 */
package unnamed;

public final class MoveVisitorHolder {
	
	private static final MoveVisitor instance = new MoveVisitor();
	
	public static MoveVisitor getInstance() {
		return instance;
	}

}
