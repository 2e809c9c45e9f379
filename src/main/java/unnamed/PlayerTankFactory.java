/*
 * Builds a PlayerTank from the given arguments. spriteSource must be a TankSprite, else the cast
 * throws a ClassCastException when the tank is created.
 */
package unnamed;

public final class PlayerTankFactory extends ObjectFactoryEx {

    @Override
    public final TankEntity create(final GameContext gameContext,
            final ScriptBuilder spriteSource,
            final BaseGame game,
            final LifeCounter counter,
            final HealthModel model,
            final Team team,
            final Region settings,
            final Bounds v) {

        return new PlayerTank(gameContext, (TankSprite)spriteSource,
                game, counter, model, team, settings, v);
    }

}
