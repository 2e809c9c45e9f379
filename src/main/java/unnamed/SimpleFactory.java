/*
 * Factory whose create ignores its arguments and always returns null.
 */
package unnamed;

public class SimpleFactory {
    public GameObject create(GameContext context, ScriptBuilder sprite, BaseGame game, HealthModel health, Team team, Region template) {
        return null;
    }
}
