package unnamed;

public class SimpleFactory {
    /**
     * Always returns null.
     */
    public GameObject create(GameContext context, ScriptBuilder sb, BaseGame canvas, HealthModel health, Team controller, Region template) {
        return null;
    }
}
