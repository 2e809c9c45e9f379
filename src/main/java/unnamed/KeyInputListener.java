/*
 * Receives key input either as a direction or as a raw short key code.
 */
package unnamed;

public interface KeyInputListener {
		
	public void onKey(Direction direction);

	public void onKeyCode(short keyCode);
	
}
