/*
 * Common tank behaviour for the subclasses below. The constructor builds the velocity, the
 * targeting tracker and updater, and the turret UI. It also builds a single SyncedInputView frame
 * and picks the timer icon from a feature flag. Each translate refreshes the turret UI and reruns
 * targeting. processKey fires through frame zero once fireTimer allows, and onEvent paints the
 * turret UI and the icon before the superclass draw. The controller is set separately through
 * setController, and setInput, setInputEnabled, getKills, isPaused and applyDamage all need it set
 * first.
 */
package unnamed;

/**
 * Base tank that wires input, targeting, status panel and timer icon; subclasses supply the lives
 * via getLives and the controller via setController before input is used.
 */
public class BaseGameTank extends TankEntity
        implements TankControls, FlagListener {

    /**
     * Assigned only by setController and null until then, so the methods that dereference it throw
     * a NullPointerException if they are called earlier.
     */
    private InputController controller;
    /**
     * Chosen by setTimed: FrameTimer when timed, NullIconRenderer otherwise. onEvent draws it, so
     * setTimed must have run before the first draw.
     */
    private Renderable iconRenderer;
    private TextureSource colorScheme;
    private final Velocity velocity;
    private final TileTracker targetFinder;
    private final TileUpdater pathHandler;
    private final HealthModel health;
    protected final TankUi tankUi;
    private final ScoreTally statusPanel;
    protected final GameTimer fireTimer;

    public BaseGameTank(GameContext gameContext,
            TankSprite sprite,
            BaseGame game,
            HealthModel health,
            Team team,
            Region viewSettings,
            Bounds v) {
        super(gameContext, game, team, viewSettings, v);

        this.colorScheme = sprite.getColorScheme();

        this.velocity = new Velocity();
        // The flag fixes timed mode at construction, and this call is also what first assigns
        // iconRenderer.
        if (FeatureFlags.getInstance().isEnabled(FlagKeys.getInstance().key)) {
            this.setTimed(true);
        } else {
            this.setTimed(false);
        }

        this.targetFinder = new TileTracker();
        this.pathHandler = new TileUpdater(this);
        this.health = health;

        this.tankUi = TankUiFactory.getInstance().create(sprite);

        final ObjectList drawables = new ObjectList();
        LayerBounds layerBounds = new LayerBounds(this);
        drawables.add(layerBounds);

        // createStatusPanel is overridable and runs inside this constructor, before any subclass
        // field is assigned, so an override must not read its own fields.
        this.statusPanel = this.createStatusPanel();
        BaseGraphic image = Images.getInstance().getBitmap();
        // The frame array holds exactly one SyncedInputView, and processKey casts getFrames()[0]
        // to InputHandler, so it must stay at index zero.
        final Drawable[] drawablesInfo = new Drawable[] {
            new SyncedInputView(image, this,
                ExplosionSpriteFactory.getInstance(),
                AudioSystem.getInstance().output,
                statusPanel,
                layerBounds)
        };
        this.setFrames(PartLabels.createLabels(drawablesInfo));

        // Fire cooldown of 1000 passed to GameTimer. processKey fires only when hasElapsed reports
        // true for the current clock time.
        this.fireTimer = new GameTimer(1000);
    }
    
    /**
     * Default panel is the shared NullScoreCounter. HudPlayerTank overrides this to return a
     * StatusDisplayAdapter, which it later casts back.
     */
    public ScoreTally createStatusPanel() {
        return NullScoreCounter.getInstance();
    }

    /**
     * Returns null here, so applyDamage and handleTick fail unless a subclass supplies the lives.
     */
    public LifeState getLives() {
        return null;
    }

    /**
     * Reapplies the path only when the tracker reports an update against the current game.
     * hasChanged is then called in both cases, and its result is not used.
     */
    protected final void updateTargeting() {
        if (this.targetFinder != null) {
            if (this.targetFinder.update(this.getGame(), this)) {
                this.pathHandler.apply(this.targetFinder);
            }
            this.targetFinder.hasChanged();
        }
    }

    @Override
    public final HealthModel getHealth() {
        return this.health;
    }

    @Override
    public final void removeTargeting() {
        this.pathHandler.remove(this.targetFinder);
    }

    public final ScoreTally getStatusPanel() {
        return this.statusPanel;
    }

    /**
     * The turret angle and the firing angle both come from the same UI degree. The firing flag is
     * set before the superclass fills the rest of the message.
     */
    @Override
    public final ExtendedVelocityMessage fillMessage(
            ExtendedVelocityMessage extendedVelocityMessage) {
        TurretAim turretAim = extendedVelocityMessage.getExtra();
        Degree inputSource = this.tankUi.getDegree();
        turretAim.setAngle(inputSource.getValue());
        turretAim.setFiringAngle(inputSource.getValue());
        turretAim.setFiring(this.getFiringFlag());
        return super.fillMessage(extendedVelocityMessage);
    }

    @Override
    public final void setInput(int input) {
        this.controller.getIndicator().setValue(input);
    }

    @Override
    public void processKey(final ActorManager actorManager,
            final KeyEvent event) {
        // Key presses within the cooldown are ignored. Otherwise frame zero handles the shot with
        // the turret degree, and then the fire sound is queued.
        if (this.fireTimer.hasElapsed(
                Clock.getInstance().now())) {
            final Degree inputSource =
                this.tankUi.getDegree();
            InputHandler ih = (InputHandler)this.getFrames()[0];
            ih.handleInput(actorManager, inputSource.getValue());

            EffectQueueHolder.getQueue().add(TankFireSound.getInstance());
        }
    }

    @Override
    public final void applyDamage(final DestroyableState destroyableState) {
        this.health.setHealth(
                destroyableState.getHealth());
        this.getLives().setLives(destroyableState.getLife());
        this.setInputEnabled(
                destroyableState.isDestroyed());
    }

    @Override
    public void onEvent(Graphics graphics) {
        // Draws the turret UI at the viewport origin, then the icon 7 pixels past half the width
        // and 16 above. For example, viewport (100, 50) with half width 16 puts the icon at (123,
        // 34). The superclass draw runs last.
        Bounds viewport = this.getOwner();
        this.tankUi.draw(graphics,
                viewport.getX(), viewport.getY());

        graphics.setColor(-3407872);
        this.iconRenderer.draw(graphics,
                viewport.getX() + (this.getHalfWidth() + 7),
                viewport.getY() - 16);

        super.onEvent(graphics);
    }

    public final void setController(InputController controller) {
        this.controller = controller;
    }

    @Override
    public final void setTimed(boolean isTimed) {
        // The superclass records the mode first, then the icon matching it is chosen.
        super.setTimed(isTimed);
        if (isTimed) {
            this.iconRenderer = FrameTimer.getInstance();
        } else {
            this.iconRenderer = NullIconRenderer.getInstance();
        }
    }

    @Override
    public final TextureSource getColor() {
        return this.colorScheme;
    }

    @Override
    public void translate(int dx, int dy, int dz) {
        super.translate(dx, dy, dz);
        this.tankUi.update();
        this.updateTargeting();
    }

    protected final void setInputEnabled(boolean isInputEnabled) {
        this.controller.getGate().setEnabled(isInputEnabled);
    }

    @Override
    public final int getKills() {
        return this.controller.getIndicator().getValue();
    }

    /**
     * Returns the gate's enabled state, the same flag that setInputEnabled writes.
     */
    @Override
    public final boolean isPaused() {
        return controller.getGate().isEnabled();
    }
}
