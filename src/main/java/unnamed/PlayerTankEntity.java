/*
 * Player tank built directly on TankEntity, with its own targeting, firing, drawing, timers, ping
 * meter, shield and life counter. The constructor creates an OffsetRect viewport, centres the
 * tank, registers it with ActorRegistry and runs targeting once. setPosition reruns targeting
 * whenever a game is set. The move methods only turn the turret and play a throttled sound; they
 * never change the position. handleAlternateAction runs the superclass tick, then steps the death
 * animation and respawns while lives remain.
 */
package unnamed;

public final class PlayerTankEntity extends TankEntity
        implements TankControls, FlagListener {

    /**
     * Set by setTimed to the ping meter or to NullIconRenderer, and drawn by onEvent.
     */
    private Renderable hudIcon;

    private final GameTimer actionSoundTimer;
    private TextureSource color;
    private final PingMeter pingMeter;
    private final TileTracker targetFinder;
    private final TileUpdater pathHandler;
    private final InputController controller;
    private final HealthModel health;
    private final Shield shield;
    private final LifeCounter lives;
    protected final TankUi tankUi;
    private final ScoreTally statusPanel;
    protected GameTimer fireTimer;

    public PlayerTankEntity(final GameContext gameContext,
            TankSprite sprite,
            BaseGame game,
            LifeCounter lives,
            HealthModel health,
            Team team,
            Region viewSettings) {
        super(gameContext, game, team, viewSettings, new OffsetRect());
        
        // Throttles the movement sound in playActionSound; 750 is passed to GameTimer.
        this.actionSoundTimer = new GameTimer(750);
        this.color = ResourceRegistry.getInstance().defaultStyle;

        this.pingMeter = new PingMeter();

        // setTimed needs pingMeter, which is assigned just above.
        if (FeatureFlags.getInstance().isEnabled(FlagKeys.getInstance().key)) {
            this.setTimed(true);
        } else {
            this.setTimed(false);
        }

        this.targetFinder = new TileTracker();
        this.pathHandler = new TileUpdater(this);
        this.setState(new BoundaryHandler(this));

        final ControllerFactory controllerFactory = ControllerFactory.getInstance();
        final Controllable controllable = new ControllerBinding(this);
        this.controller = new InputController(controllerFactory, controllable);

        this.health = health;
        // The mode flag picks a HealthBarView over this tank's health, otherwise the shared
        // NullShield. onEvent renders either one.
        if (FeatureFlags.getInstance().isEnabled(
               ConfigHolder.getInstance().mode)) {
            this.shield = new HealthBarView(this, this.health);
        } else {
            this.shield = NullShield.getInstance();
        }
        this.lives = lives;

        // The constructor handed a new OffsetRect to the superclass, and this cast expects
        // getOwner to return it.
        final OffsetRect viewport = (OffsetRect)this.getOwner();
        ViewOffsetUpdater.updateOffset(game, viewport);

        // Centres the tank by half its width and height. targetFinder is already assigned, so
        // targeting can run from setPosition.
        this.setPosition(this.x - this.getHalfWidth(),
                this.y - this.getHalfHeight(), this.z);

        ActorRegistry.getInstance().register((Actor) this);

        this.tankUi = TankUiFactory.getInstance().create(sprite);

        final ObjectList drawables = new ObjectList();
        LayerBounds layerBounds = new LayerBounds(this);
        drawables.add(layerBounds);

        // Always the shared NullScoreCounter; this class has no overridable hook for the panel.
        this.statusPanel = NullScoreCounter.getInstance();
        final Drawable[] drawablesInfo = new Drawable[] {
            new SyncedInputView(Images.getInstance().getBitmap(), this,
                ExplosionSpriteFactory.getInstance(),
                AudioSystem.getInstance().output, statusPanel,
                layerBounds)
        };
        this.setFrames(PartLabels.createLabels(drawablesInfo));

        // Fire cooldown of 500 passed to GameTimer.
        this.fireTimer = new GameTimer(500);

        // Runs targeting once more after the frames exist.
        this.updateTargeting();
    }

    private void updateTargeting() {
        if (this.targetFinder != null) {
            if (this.targetFinder.update(this.getGame(), this)) {
                this.pathHandler.apply(this.targetFinder);
            }
            this.targetFinder.hasChanged();
        }
    }

    @Override
    public final void playActionSound() {
        // Queues the movement sound only when the 750 timer has elapsed at the current clock time.
        if (this.actionSoundTimer.hasElapsed(Clock.getInstance().now())) {
            final SoundQueue eventQueue = EffectQueueHolder.getQueue();
            eventQueue.add(TankMovement2Sound.getInstance());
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

    @Override
    public final void setInput(int input) {
        this.controller.getIndicator().setValue(input);
    }

    @Override
    public final void addPingSample(int pingSize, int pingAverage) {
        // Feeds the meter that setTimed shows as the icon in timed mode.
        this.pingMeter.addSample(pingSize, pingAverage);
    }

    @Override
    public final void setPosition(int x, int y, int z) {
        super.setPosition(x, y, z);

        if (this.getGame() != null) {
            try {
                this.updateTargeting();
            } catch (Exception exception) {
                Log2.log(LogRecordFactory.create(
                        "Exception",
                        this, "setPosition", exception));
            }
        } else {
            Log2.log(null);
        }
    }

    @Override
    public final void processKey(final ActorManager actorManager,
            final KeyEvent event) {
        // Fires through frame zero, the InputHandler built in the constructor, only after the 500
        // cooldown, then queues its own fire sound.
        if (this.fireTimer.hasElapsed(Clock.getInstance().now())) {
            final Degree inputSource = this.tankUi.getDegree();
            InputHandler ih = (InputHandler)this.getFrames()[0];
            ih.handleInput(actorManager, inputSource.getValue());

            EffectQueueHolder.getQueue().add(TankFire2Sound.getInstance());
        }
    }

    @Override
    public final void applyTurretAim(final TurretAim turretAim) {
        // The turret UI follows the received aim before the superclass applies it.
        this.tankUi.setAngle(turretAim.getAngle());
        super.applyTurretAim(turretAim);
    }

    @Override
    public final void applyDamage(final DestroyableState destroyableState) throws Exception {
        // Stores health as the remaining health plus lives times health per life. For example,
        // health 30, 2 lives and 100 per life give 230.
        this.health.setHealth(destroyableState.getHealth() +
                (destroyableState.getLife() * TankHealth.getInstance().getHealthPerLife()));
        this.lives.setLives(destroyableState.getLife());

        // A destroyed state must leave both lives and health not alive. Otherwise an Exception is
        // thrown after both values have already been written.
        if (destroyableState.isDestroyed()) {
            if (this.lives.isAlive()) {
                throw new Exception(
                        "Dead but still Alive!!!!!");
            }

            if (this.health.isAlive()) {
                throw new Exception(
                        "Dead but still has Health!!!!!");
            }
        }
    }

    @Override
    public final void onEvent(Graphics graphics) {
        // Draws the turret UI at the viewport origin, then the shield, then the icon at x plus
        // half width plus 7 and y minus 16. The superclass draw runs last.
        Bounds viewport = this.getOwner();
        this.tankUi.draw(graphics, viewport.getX(), viewport.getY());
        this.shield.render(graphics);

        graphics.setColor(-13421569);
        this.hudIcon.draw(graphics, viewport.getX() + (this.getHalfWidth() + 7), viewport.getY() - 16);

        super.onEvent(graphics);
    }

    @Override
    public final void setTimed(boolean isTimed) {
        super.setTimed(isTimed);
        if (isTimed) {
            this.hudIcon = this.pingMeter;
        } else {
            this.hudIcon = NullIconRenderer.getInstance();
        }
    }

    @Override
    public final TextureSource getColor() {
        return this.color;
    }

    @Override
    public final void handleAlternateAction(final ActorManager actorManager) {
        try {
            // The superclass tick runs first, and its exceptions are caught by the same handler as
            // this one.
            super.handleAlternateAction(actorManager);

            // Death handling runs while health is gone and the gate is disabled, which is when
            // isPaused is false.
            if (!this.health.isAlive() && !this.isPaused()) {
                Log2.log(null);

                if (this.isStarted()) {
                    Log2.log(null);

                    final FrameAnimation stage = this.tankUi.getStage();

                    final int index = stage.getFrame();
                    if (index == 0) {
                        EffectQueueHolder.getQueue().add(DamageSound.getInstance());
                    }
                    // With 6 frames, indices 0 to 4 advance and index 5 resolves to a respawn or
                    // to enabling the gate.
                    if (index < stage.getFrameCount() - 1) {
                        Log2.log(null);

                        stage.nextFrame();
                    } else {
                        if (!this.health.isAlive()) {
                            // With a life left, health is restored, a life is spent, and the tank
                            // respawns and is set inactive. Without one, the gate is enabled,
                            // which makes isPaused true and ends this branch on later ticks.
                            if (this.lives.isAlive()) {
                                Log2.log(null);

                                this.health.resetHealth();
                                this.lives.loseLife();
                                this.respawn();
                                this.setActive(false);
                            } else {
                                Log2.log(null);

                                this.controller.getGate().setEnabled(true);
                            }
                        } else {
                            Log2.log(null);
                        }
                    }
                } else {
                    Log2.log(null);

                    // If not started, the current angle is reapplied, the animation rewinds to
                    // frame 0 and the tank is marked active.
                    this.tankUi.setAngle(tankUi.getAngle());
                    this.tankUi.getStage().setFrame(0);
                    this.setActive(true);
                }
            }
        } catch (Exception exception) {
            Log2.log(LogRecordFactory.create(
                    "Exception",
                    this,
                    "processTick",
                    exception));
        }
    }

    @Override
    public final int getKills() {
        // Reads the same indicator that setInput writes.
        return this.controller.getIndicator().getValue();
    }

    @Override
    public final boolean isPaused() {
        return this.controller.getGate().isEnabled();
    }

    @Override
    public final void moveUp() {
        // Turns the turret and plays the throttled sound only.
        this.playActionSound();
        this.tankUi.setAngle(Directions.getInstance().up);
    }

    @Override
    public final void moveDown() {
        this.playActionSound();
        this.tankUi.setAngle(Directions.getInstance().down);
    }

    @Override
    public final void moveRight() {
        this.playActionSound();
        this.tankUi.setAngle(Directions.getInstance().right);
    }

    @Override
    public final void moveLeft() {
        this.playActionSound();
        this.tankUi.setAngle(Directions.getInstance().left);
    }
}
