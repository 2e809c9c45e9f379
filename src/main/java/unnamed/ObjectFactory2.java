/*
 * Factory whose create ignores every argument and always returns null.
 */
package unnamed;

public class ObjectFactory2 {
    public GameObject create(GameContext context,
            ScriptBuilder sprite,
            BaseGame game, LifeCounter lives, HealthModel health, Team team, Region template) {
        return null;
    }
}
