/*
 * Builds an ExtendedPlayerTank from the given arguments. spriteSource must be a TankSprite,
 * otherwise the cast throws a ClassCastException.
 */
package unnamed;

public final class ExtendedPlayerTankFactory extends SimpleFactoryEx {

    @Override
    public final TankEntity create(final GameContext gameContext,
            final ScriptBuilder spriteSource,
            final BaseGame game,
            final LifeCounter counter,
            final HealthModel model,
            final Team team,
            final Region settings,
            final Bounds v) {
        return new ExtendedPlayerTank(gameContext, (TankSprite)spriteSource,
                game, counter, model, team, settings, v);
    }
}
