/*
 * Singleton script builder set up with the "/ball_black" base path and five identical
 * "_5_by_5.png" names; getInstance returns that one instance.
 */
package unnamed;

public final class BlackBallSprites extends ScriptBuilder {
    private static final ScriptBuilder INSTANCE = new BlackBallSprites();

    private BlackBallSprites() {
        super.init("/ball_black", new String[] { "_5_by_5.png", "_5_by_5.png", "_5_by_5.png", "_5_by_5.png", "_5_by_5.png" });
    }

    public static ScriptBuilder getInstance() {
        return INSTANCE;
    }
}
