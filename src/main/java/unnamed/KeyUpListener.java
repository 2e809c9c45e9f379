/*
 * Callback interface for key-up events.
 */
package unnamed;

public interface KeyUpListener extends EventHandler {

    public void onKeyUp(KeyEvent e);

}
