package unnamed;

/**
 * Receives key down events.
 */
public interface KeyDownListener extends EventHandler {

    public void onKeyDown(KeyEvent e);

}
