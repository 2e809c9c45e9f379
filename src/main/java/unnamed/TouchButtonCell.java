package unnamed;

/**
 * Defines cell which is affected by TouchButton(s)
 */
public final class TouchButtonCell extends KeyBase implements KeyIdentified {
    /** Result of key's event mapping */
    private KeyEvent keyEvent;
    
    /**
     * Each instance registers itself under its id, so a later cell with the same id replaces the
     * earlier entry.
     */
    public TouchButtonCell(int id, String name) {
        super(id, name);
        registry.setKey(getId(), this);
    }

    /**
     * @param mapping Current key to event mapping
     */
    public final void update(KeyBindingMap mapping) {
        // On failure the previous event is kept.
        try {
            GameKey key = mapping.getMappingAt(getId());
            keyEvent = KeyEvents.getInstance().getEventFor(this, key);
        }
        catch (Exception e) {
            AppContext.getInstance().getClass();
            AppContext.getInstance().getClass();
            Log2.log(LogRecordFactory.create("Exception", this, "update", e));
        }
    }

    /** Note: This event relates to KeyEvent, not to Key */
    public final KeyEvent getKeyEvent() {
        return keyEvent;
    }

    @Override
    public final int getKeyId() {
        return 2;
    }
}
