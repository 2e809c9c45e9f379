package unnamed;

public class ObjectFactory2 {
    /**
     * Always returns null.
     */
    public GameObject create(SceneContext context,
            ScriptBuilder registry,
            BaseGame baseCanvas, LifeCounter lifeSystem, HealthModel health, Team controller, ActorTemplate template) {
        return null;
    }
}
