/*
 * Key-down callback interface that also holds a static shared list of active option names, with a
 * membership test and helpers that set a Command2 item's selected flag without touching the list.
 */
package unnamed;

public interface KeyDownListener extends EventHandler {

    public void onKeyDown(KeyEvent e);

    /** The names of the options that are on. */
    ObjectList ACTIVE_OPTIONS = new ObjectList();

    static ObjectList getInstance() {
        return ACTIVE_OPTIONS;
    }

    static boolean isActive(String name) {
        return ACTIVE_OPTIONS.contains(name);
    }

    static void activate(Command2 item) {
        item.setSelected(true);
    }

    static void deactivate(Command2 item) {
        item.setSelected(false);
    }
}
