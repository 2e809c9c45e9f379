package unnamed;

/**
 * Builds a PlayerTankEntity; spriteSource must be a TankSprite or the cast throws.
 */
public final class LivesTankFactory extends ObjectFactory2 {

    @Override
    public final TankEntity create(final GameContext gameContext,
            final ScriptBuilder spriteSource,
            final BaseGame baseGame,
            final LifeCounter lifeCounter,
            final HealthModel healthModel,
            final Team team,
            final Region viewSettingsHolder) {
        return new PlayerTankEntity(gameContext, (TankSprite)spriteSource,
                baseGame, lifeCounter, healthModel, team, viewSettingsHolder);
    }

}
