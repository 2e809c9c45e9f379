/*
 * Player tank that draws a HUD of health bar, life bar, points label and enemy counter on top of
 * the tank. setPosition clamps each new position to the target tile map and shifts that map by the
 * offset from the camera before moving. translate resets health and lives and recounts enemies.
 * onDisplayChange forwards display changes to all four HUD elements.
 */
package unnamed;

public class HudPlayerTank extends BaseTank
        implements DisplayChangeListener {
    private final EntityGroups entityGroups;
    private final SpriteStrip healthBar;
    private final ItemStrip lifeBar;
    private final PointsLabel statusDisplay;
    private final NumberLabel enemyCounter;

    public HudPlayerTank(GameContext gameContext,
            TankSprite sprite,
            BaseGame game,
            LifeCounter lives,
            HealthModel health,
            Team team,
            Region viewSettings,
            Bounds v) {
        super(gameContext, sprite, game, health, team, viewSettings, v);

        this.entityGroups = EntityGroups.getInstance();

        final BaseGraphic healthBarBitmap = ImageLoaderFactory.getLoader().
                load("/hud_health_10_by_10.png").
                build();
        this.healthBar = new SpriteStrip(healthBarBitmap, this.getHealth());

        final BaseGraphic lifeBarBitmap = ImageLoaderFactory.getLoader().
            load("/hud_life_10_by_10.png").build();
        this.lifeBar = new ItemStrip(lifeBarBitmap, lives);

        // Works only because createStatusPanel below returns a StatusDisplayAdapter; the cast
        // throws if a subclass returns anything else.
        this.statusDisplay = ((StatusDisplayAdapter)this.getStatusPanel()).getDisplay();

        // Width for the 13 characters of the "Enemies      " label, the space after it and the
        // count's two digits.
        final int labelLength =
                FontInfo.getInstance().charWidth * 16;
        this.enemyCounter = new NumberLabel(
                "Enemies      ",
                99,
                3,
                labelLength,
                ResourceRegistry.getInstance().itemStyle);

        Bounds viewport = this.getOwner();
        if (viewport instanceof OffsetRect) {
            ViewOffsetUpdater.updateOffset(game, (OffsetRect)viewport);
        }

        // Centres the tank by subtracting half the width and height. For example, x 200 with width
        // 32 gives 184.
        this.setPosition(this.x - (this.getWidth() >> 1),
                y - (this.getHeight() >> 1),
                z);

        // Runs the translate chain, which in this class resets health and lives and loads the
        // enemy count into the counter.
        this.translate(x, y, z);

        // Registered after every HUD field is assigned, so onDisplayChange always finds them set.
        ListenerRegistry.getInstance().register(this);
    }

    @Override
    public final ScoreTally createStatusPanel() {
        PointsLabel label = new PointsLabel();
        return new StatusDisplayAdapter(label);
    }

    @Override
    public final LifeState getLives() {
        // Lives come from the life bar's items. This is what lets applyDamage and
        // handleAlternateAction work, since the base getLives returns null.
        return this.lifeBar.getItems();
    }

    @Override
    public final void setPosition(int newX, int newY, int z) {
        if (this.getGame() != null) {
            // With a game, the position is clamped against the target tile's map using the tank's
            // width and height. Without a game, the position is set unclamped.
            Tile tile = ((TargetHolder)this.getGame().getGameContext()).getTarget();

            TileMap tileMap = tile.getTileMap();
            newX = ViewClamp.getInstance().clampX(tileMap, newX, this.getWidth());
            newY = ViewClamp.clampY(tileMap, newY, this.getHeight());

            // Runs before super.setPosition, so the map shift uses the clamped values before they
            // are applied to the tank.
            this.onDraw(tileMap, newX, newY, z);

            super.setPosition(newX, newY, z);
        } else {
            Log2.log(null);
            super.setPosition(newX, newY, z);
        }
    }

    @Override
    public final void onDisplayChange(final DisplayChangeEvent displayChangeEvent) {
        try {
            Log2.log(null);

            // A fixed viewport is replaced with a fresh one from ViewportFactory on each display
            // change.
            if (this.getOwner() instanceof FixedViewport) {
                this.setOwner(new ViewportFactory().create(0));
            }

            this.enemyCounter.onDisplayChange(displayChangeEvent);
            this.healthBar.onDisplayChange(displayChangeEvent);
            this.lifeBar.onDisplayChange(displayChangeEvent);
            this.statusDisplay.onDisplayChange(displayChangeEvent);
        } catch (Exception exception) {
            Log2.log(LogRecordFactory.create(
                    "Exception",
                    this,
                    "onDisplayChangeEvent",
                    exception));
        }
    }

    @Override
    public final void onEvent(final Graphics graphics) {
        super.onEvent(graphics);
        this.drawHud(graphics);
    }

    @Override
    public final boolean isDestroyed() {
        return true;
    }

    @Override
    protected void onDraw(final TileMap map, final int x, final int y, int z) {
        // Shifts the map by the negative of the tank's offset from the camera. For example, tank x
        // 300 and camera x 260 shift the map by -40 on x.
        final Bounds camera = this.getOwner();
        final int shiftX = x - camera.getX();
        final int shiftY = y - camera.getY();

        map.shift(-shiftX, -shiftY, z);
    }

    @Override
    public final void onEnemyCountChanged(int aliveCount) {
        this.enemyCounter.setIndex(aliveCount);
    }

    @Override
    public final void translate(int dx, int dy, int dz) {
        super.translate(dx, dy, dz);

        // Skipped when getHealth returns null. Otherwise every move resets health and the life
        // bar's items and recounts enemies.
        if (this.getHealth() != null) {
            this.getHealth().resetHealth();
            this.lifeBar.getItems().reset();
            this.onEnemyCountChanged(this.countAlive());
        }
    }

    /**
     * The call order is the paint order, so the enemy counter is drawn last.
     */
    public void drawHud(final Graphics graphics) {
        this.healthBar.onEvent(graphics);
        this.lifeBar.onEvent(graphics);
        this.statusDisplay.onEvent(graphics);
        this.enemyCounter.onEvent(graphics);
    }
}
