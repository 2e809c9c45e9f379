/*
 * Ten fixed tank names indexed 0 to 9. TankSpecPicker uses size to bound its random index and
 * reuses that index in WeaponTable, which also has ten entries.
 */
package unnamed;

public final class TankNames {
    private static final TankNames INSTANCE = new TankNames();
    private final String[] names;

    public TankNames() {
        names = new String[] { "TankMaster", "TankZilla", "TrackTerror", "TankTasim", "ArtyWizard", "ScaryTrack",
                "ScarMaker", "Snark", "TreadHead", "ShellShock", };
    }

    public static TankNames getInstance() {
        return INSTANCE;
    }

    public final String getName(int index) {
        // Any index outside 0 to 9 throws ArrayIndexOutOfBoundsException.
        return names[index];
    }

    public final int size() {
        return names.length;
    }
}
