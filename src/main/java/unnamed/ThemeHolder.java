/*
 * Singleton whose static getThemes hands back Cursor's images; the instance itself holds no state.
 */
package unnamed;

public final class ThemeHolder {

    private static final ThemeHolder INSTANCE = new ThemeHolder();

    public static ThemeHolder getInstance() {
        return INSTANCE;
    }

    public static Image[] getThemes() {
        return Cursor.getImages();
    }
}
