/*
 * PlayerTank variant whose HUD drawing is only a shield view: a BombLivesView over lives and
 * health when the mode flag is on, otherwise NullShield. onDraw is emptied, so
 * HudPlayerTank.setPosition no longer shifts the tile map.
 */
package unnamed;

public final class ExtendedPlayerTank extends PlayerTank {
    private final Shield shieldController;

    public ExtendedPlayerTank(GameContext gameContext,
            TankSprite sprite, BaseGame game,
            LifeCounter lives, HealthModel health, Team team, Region viewSettings, Bounds v) {
        super(gameContext, sprite, game, lives, health, team, viewSettings, v);
        
        if (FeatureFlags.getInstance().isEnabled(ConfigHolder.getInstance().mode)) {
            this.shieldController = new BombLivesView(this, lives, this.getHealth());
        } else {
            this.shieldController = NullShield.getInstance();
        }
    }

    @Override
    protected final void onDraw(final TileMap map, final int x, final int y, int z) {
    }

    @Override
    public final void drawHud(Graphics graphics) {
        this.shieldController.render(graphics);
    }
}
