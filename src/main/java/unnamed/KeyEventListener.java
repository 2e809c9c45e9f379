/*
 * Callback interface for the key events that KeyHoldDispatcher delivers.
 */
package unnamed;

public interface KeyEventListener extends EventHandler {

    void onKeyEvent(KeyEvent e);

}
