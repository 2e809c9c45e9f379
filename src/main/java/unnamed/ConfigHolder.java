package unnamed;

/** A holder for the ItemFilter. */
public final class ConfigHolder {
    /**
     * singleton instance of ConfigHolder.
     */
    private static final ConfigHolder instance = new ConfigHolder();

    /** the config to hold. */
    private final ItemFilter config = new ItemFilter(new VisibilityFilter());

    /** Whether the tanks show their HUD views: 0 off, any other value on. */
    public final Entry mode = new Entry("HUD", 1);

    /**
     * Get the instance.
     *
     * @return instance
     */
    public static ConfigHolder getInstance() {
        // Built eagerly at class load, so every caller shares one filter.
        return instance;
    }

    /**
     * Get the config.
     *
     * @return config
     */
    public final ItemFilter getConfig() {
        return config;
    }

    /** Takes the HUD mode from the store, keeping it when the store has none. */
    public final void set(final ConfigStore store) {
        mode.setValue(store.get(mode.getName(), mode.getValue().intValue()));
    }
} // end class
