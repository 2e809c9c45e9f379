/*
 * Builds a HealthOnlyTank with no life counter or bounds argument. spriteSource must be a
 * TankSprite, or the cast throws a ClassCastException.
 */
package unnamed;

public final class HealthOnlyTankFactory extends SimpleFactory {

    @Override
    public final TankEntity create(final GameContext gameContext,
            final ScriptBuilder spriteSource,
            final BaseGame baseGame,
            final HealthModel healthModel,
            final Team team,
            final Region viewSettingsHolder) {
        return new HealthOnlyTank(gameContext, (TankSprite)spriteSource, baseGame,
                healthModel, team, viewSettingsHolder);
    }

}
