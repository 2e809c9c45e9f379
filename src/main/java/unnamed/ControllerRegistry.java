/*
 * An eagerly built singleton that creates six Team entries, one for each slot 0 to 5, and hands
 * every caller the same list.
 */
package unnamed;

/**
 * Holds one controller entry for each of the six controller slots.
 */
public final class ControllerRegistry {
    private final ObjectList controllers;

    private ControllerRegistry() {
        controllers = new ObjectList();
        Team controller;
        int i;

        for(i = 0; i < 6; ++i) {
            Object defaultId = Team.DEFAULT_ID;
            // Each entry is named and numbered by its slot, so slot 2 gets " <controller:2>" and
            // short id 2.
            controller = new Team(" <controller:" + i + ">", (short)i);
            controllers.add(controller);
        }
    }

    private static final ControllerRegistry instance = new ControllerRegistry();

    public static ControllerRegistry getInstance() {
        return instance;
    }

    public final ObjectList getControllers() {
        return controllers;
    }

}
