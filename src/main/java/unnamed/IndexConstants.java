/*
 * Shared instance exposing index0 to index8, each starting at the number in its name.
 */
package unnamed;

public final class IndexConstants {

    /**
     * Instances.
     */
    private static final IndexConstants INSTANCE = new IndexConstants();
    /**
     * These fields are not final, so a change made through getInstance is seen by every user of
     * the shared instance.
     */
    public int index0 = 0;
    public int index1 = 1;
    public int index2 = 2;
    public int index3 = 3;
    public int index4 = 4;
    public int index5 = 5;
    public int index6 = 6;
    public int index7 = 7;
    public int index8 = 8;

    /**
     * Factory Method.
     */
    public static final IndexConstants getInstance() {
        return INSTANCE;
    }
}
