/*
 * Factory that also takes lives and bounds; create ignores them all and returns null.
 */
package unnamed;

public class SimpleFactoryEx {
    
    public GameObject create(GameContext context, ScriptBuilder sprite, BaseGame game, LifeCounter lives, HealthModel health, Team team, Region template, Bounds bounds) {
        return null;
    }
    
}
