package unnamed;

/**
 * The Level Selector class
 *
 */
public final class LevelSelector extends IndexedKeyListener {

    /**
     * the key map being used
     */
    private final KeyMapping keyMap = KeyMapping.getInstance();

    /**
     * the game using the Level Selector
     */
    private final BaseGame game;

    /**
     * Constructor that takes a game
     *
     * @param game the game using the selector
     */
    public LevelSelector(BaseGame game) {
        // The selector starts with an empty event list; the -1 is passed on as the listener's
        // index and its meaning lies with the superclass.
        super(new ObjectList(), -1);
        this.game = game;
    }

    /**
     * Applies the level cheat keys found in the pending key events.
     */
    @Override
    public synchronized final void removePending() {
        try {
            SceneTransition context = game.getGameContext();
            ObjectList items = getQueue();
            int size = items.size();
            // Only the first level key found is applied; the break skips any later level keys in
            // the same batch.
            for (int i = 0; i < size; i++) {
                KeyEvent event = (KeyEvent) items.items[i];
                int keyCode = event.getKeyCode();

                if (keyCode == keyMap.levelDownKey.getId()) {
                    context.getConfig().decreaseLevel();

                    new StringBuilder("Down Level Cheat: ")
                            .append(context.getConfig().getLevel());
                    Log2.log(null);

                    // Signals a focus change so the game reacts to the new level straight away.
                    game.onFocusChanged(true);
                    break;
                }

                if (keyCode == keyMap.levelUpKey.getId()) {
                    context.getConfig().increaseLevel();

                    new StringBuilder("Up Level Cheat: ")
                            .append(context.getConfig().getLevel());
                    Log2.log(null);

                    game.onFocusChanged(true);
                    break;
                }
            }
            // Every pending event is dropped after the scan, including those after the break and
            // those that were not level keys.
            items.clear();
        } catch (Exception ex) {
            Log2.log(LogRecordFactory.create("Exception", this, "update", ex));
        }
    }
} // end class
