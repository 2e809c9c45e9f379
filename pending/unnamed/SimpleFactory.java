package unnamed;

public class SimpleFactory {
    /**
     * Always returns null.
     */
    public GameObject create(SceneContext context, ScriptBuilder sb, BaseGame canvas, HealthModel health, Team controller, ActorTemplate template) {
        return null;
    }
}
