package unnamed;

public class ObjectFactory2 {
    /**
     * Always returns null.
     */
    public GameObject create(GameContext context,
            ScriptBuilder registry,
            BaseGame baseCanvas, LifeCounter lifeSystem, HealthModel health, Team controller, Region template) {
        return null;
    }
}
