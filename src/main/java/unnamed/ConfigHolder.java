package unnamed;

/** A holder for the ItemFilter. */
public final class ConfigHolder {
    /**
     * singleton instance of ConfigHolder.
     */
    private static final ConfigHolder instance = new ConfigHolder();

    /** the config to hold. */
    private final ItemFilter config = new ItemFilter(new VisibilityFilter());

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
} // end class
