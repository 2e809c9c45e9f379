/*
 * Static debug switch; the flag starts false, and this class offers only a getter.
 */
package unnamed;

public final class DebugFlags
{
    private static boolean enabled = false;

    public static boolean isEnabled()
    {
        return enabled;
    }


}
