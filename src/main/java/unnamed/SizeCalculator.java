/*
 * Gives a capacity hint from the repository's entries: 4 when the first entry passes the filter,
 * and 16 when it fails or there are no entries.
 */
package unnamed;

public final class SizeCalculator {
    private static final SizeCalculator instance = new SizeCalculator();

    public static SizeCalculator getInstance() {
        return instance;
    }

    public static int getCapacityHint() {
        ObjectList e = EntryRepository.getInstance().getEntries();
        EntryFilter filter = EntryFilter.getInstance();
        return e.size() > 0 && filter.matches((Entry) e.elementAt(0)) ? 4 : 16;
    }
}
