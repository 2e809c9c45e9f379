package unnamed;

public class SimpleFactoryEx {
    
    /**
     * Always returns null.
     */
    public GameObject create(GameContext context, ScriptBuilder registry, BaseGame baseCanvas, LifeCounter lifeSystem, HealthModel health, Team controller, Region template, Bounds template2) {
        return null;
    }
    
}
