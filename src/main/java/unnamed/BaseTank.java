/*
 * Adds movement, key dispatch, death handling and the respawn animation on top of BaseGameTank.
 * handleAction walks the queued key events under the input lock and routes each to the handler
 * that registerInputHandlers stored at its key code. The move methods shift the position by the
 * lock's speed, turn the turret and refresh the HUD. handleAlternateAction steps the death
 * animation, then either respawns using a life or enables the controller gate. onDestroyed counts
 * the remaining entities through EntityGroups and ends the game when that count is zero.
 */
package unnamed;

public class BaseTank extends BaseGameTank
        implements TankMover {

    /**
     * Throttles the movement sound in playTickEvent; 900 is passed to GameTimer.
     */
    private final GameTimer moveTimer;
    private final EntityGroups entityGroups;
    
    /**
     * Drives the periodic HUD refresh in handleAlternateAction; 12000 is passed to GameTimer.
     */
    private final GameTimer hudRefreshTimer;

    public BaseTank(GameContext gameContext,
            TankSprite sprite,
            BaseGame game,
            HealthModel health,
            Team team,
            Region viewSettings,
            Bounds v) {
        super(gameContext, sprite, game, health, team, viewSettings, v);
        this.moveTimer = new GameTimer(900);
        this.entityGroups = EntityGroups.getInstance();
        this.hudRefreshTimer = new GameTimer(12000);
    }

    private void playTickEvent() {
        if (this.moveTimer.hasElapsed(
                Clock.getInstance().now())) {
            EffectQueueHolder.getQueue().add(TankMovementSound.getInstance());
        }
    }

    /**
     * Called on the first frame of the death animation. PlayerTank overrides it to add vibration
     * and an audio slide after this sound.
     */
    protected void queueTickEvent() {
        EffectQueueHolder.getQueue().add(DamageSound.getInstance());
    }

    /**
     * Counts the group keyed by this tank's id through EntityGroups. onDestroyed and HudPlayerTank
     * feed the result to onEnemyCountChanged.
     */
    public final int countAlive() {
        ObjectList enemyAndGroup = new ObjectList();
        enemyAndGroup.add(this.getId());

        int count = this.entityGroups.count(enemyAndGroup);
        Log2.log(null);

        return count;
    }

    @Override
    public void setPosition(int x, int y, int z) {
        super.setPosition(x, y, z);

        // Targeting needs a game, so it runs only when one is set. A failure is logged and the
        // position already set is kept.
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
    public void handleAction(final ActorManager actorManager) {
        try {
            // The finally block releases the lock whether dispatch completes or throws.
            this.getInputLock().lock();

            final ObjectList eventList = this.getEvents();
            final int size = eventList.size();
            for (int index = 0; index < size; index++) {
                final KeyEvent event = (KeyEvent)eventList.get(index);
                final int keyCode = event.getKeyCode();
                // The key code indexes keyHandlers directly. A code with no handler, or one
                // outside the array, throws; the catch logs it and the rest of the events in the
                // list are skipped.
                this.keyHandlers[keyCode].processKey(actorManager, event);
            }
        } catch (Exception exception) {
            Log2.log(LogRecordFactory.create("Danger Danger Danger ^^^&%%$*($)*@)!$&",
                    this,
                    "processInput",
                    exception));
        } finally {
            this.getInputLock().unlock();
        }
    }
    
    @Override
    public final void processKey(final ActorManager actorManager, final KeyEvent event) {
        // Writes Short.MAX_VALUE (32767) to the controller indicator before firing. getKills reads
        // that value until something else writes the indicator.
        this.setInput(Short.MAX_VALUE);
        super.processKey(actorManager, event);
        this.refreshHud();
    }
    
    @Override
    public final void handle(final SourcedEvent event) {
        ExceptionLogger.logException(
                "Use Custom onEvent Methods for needed optimization", this);
    }

    @Override
    public final void onDestroyed(final DeathEvent deathEvent) {
        try {
            final Actor victim = deathEvent.getVictim();
            final BaseGame game = deathEvent.getGame();

            // When this tank is the victim, it registers with the event bus and leaves
            // ListenerRegistry2. The game ends only if the group of bad guys plus this id counts
            // zero.
            if (this == victim) {
                Log2.write("Game Over From Death",
                        this, "onDestroyed");

                EventBus.getInstance().register((SourcedEventListener) this);
                ListenerRegistry2.getInstance().removeListener(this);

                ObjectList enemyAndGroup = new ObjectList();
                enemyAndGroup.add(TeamGroups.getInstance().badGuys);
                enemyAndGroup.add(this.getId());

                final int count = this.entityGroups.count(enemyAndGroup);
                if (count == 0) {
                    game.setGameOver();
                }
            } else if (victim.getType() != 0) {
                final int count = this.countAlive();

                onEnemyCountChanged(count);

                if (count == 0) {
                    Log2.log(null);

                    EventBus.getInstance().register((SourcedEventListener) this);

                    ((AbstractScreen)game).show();

                    game.setGameOver();
                }
            }
        } catch (Exception exception) {
            Log2.log(LogRecordFactory.create(
                    "Exception",
                    this,
                    "onDestroyed", exception));
        }
    }

    protected void onDraw(final TileMap map, final int x, final int y, int z) {
    }

    public void onEnemyCountChanged(int aliveCount) {
    }

    @Override
    public void translate(int dx, int dy, int dz) {
        super.translate(dx, dy, dz);
        
        // Registers with the event bus after every move.
        EventBus.getInstance().register(this);
    }

    @Override
    public final void handleAlternateAction(final ActorManager actorManager) {
        try {
            // Each tick refreshes the HUD when its timer elapses, then animates death while health
            // is gone and the gate is disabled, which is when isPaused is false.
            if (this.hudRefreshTimer.hasElapsed(
                    Clock.getInstance().now())) {
                this.refreshHud();
            }

            if (!this.getHealth().isAlive() && !this.isPaused()) {
                // If started, the death animation is stepped. If not, the current angle is
                // reapplied, the animation rewinds to frame 0 and the tank is marked active.
                if (this.isStarted()) {
                    final FrameAnimation stage = this.tankUi.getStage();

                    final int index = stage.getFrame();
                    // Frame 0 queues the death sound once per animation, before the animation
                    // advances.
                    if (index == 0) {
                        queueTickEvent();
                    }
                    // Advances until the last frame. For example, with 8 frames, indices 0 to 6
                    // advance and index 7 resolves to a respawn or to enabling the gate.
                    if (index < stage.getLength() - 1) {
                        stage.nextFrame();
                    } else {
                        if (!this.getHealth().isAlive()) {
                            // With a life left, health is restored, a life is spent, and the tank
                            // respawns and is set inactive. With none left, the gate is enabled,
                            // which makes isPaused true and skips this branch on later ticks.
                            if (this.getLives().isAlive()) {
                                this.getHealth().resetHealth();
                                this.getLives().loseLife();
                                this.respawn();
                                this.setActive(false);
                            } else {
                                this.setInputEnabled(true);
                            }
                        }
                    }
                } else {
                    this.tankUi.setAngle(this.tankUi.getAngle());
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
    public final void moveUp() {
        this.playTickEvent();

        // Up subtracts the lock's speed from y. For example, y 40 at speed 4 becomes 36; down adds
        // it instead.
        this.setPosition(this.x,
                this.y + -this.getInputLock().getSpeed(),
                this.z);
        this.tankUi.setAngle(Directions.getInstance().up);
        this.refreshHud();
    }

    @Override
    public final void moveDown() {
        this.playTickEvent();

        this.setPosition(this.x,
                this.y + this.getInputLock().getSpeed(),
                this.z);
        this.tankUi.setAngle(Directions.getInstance().down);
        this.refreshHud();
    }

    @Override
    public final void moveRight() {
        this.playTickEvent();

        this.setPosition(this.x + this.getInputLock().getSpeed(),
                this.y,
                this.z);
        this.tankUi.setAngle(Directions.getInstance().right);
        this.refreshHud();
    }

    @Override
    public final void moveLeft() {
        this.playTickEvent();

        this.setPosition(this.x + -this.getInputLock().getSpeed(),
                this.y,
                this.z);
        this.tankUi.setAngle(Directions.getInstance().left);
        this.refreshHud();
    }

    @Override
    public final void stop() {
    }

    @Override
    public final boolean isSolid() {
        return true;
    }

    @Override
    public final void registerInputHandlers() {
        // Binds handlers by key code, and code 35 shares the same handler instance as 48. The
        // superclass registrations run afterwards, so any it makes at these indices replace these.
        this.keyHandlers[1] =
                new BombIgniteHandler(this);
        this.keyHandlers[6] =
                new BombFuseHandler(this);
        this.keyHandlers[5] =
                new BombDetonateHandler(this);
        this.keyHandlers[2] =
                new BombBlastHandler(this);
        this.keyHandlers[48] =
                new BombFinishHandler(this);
        this.keyHandlers[35] =
                this.keyHandlers[48];
        this.keyHandlers[49] =
                new BombUpdateHandler(this);
        super.registerInputHandlers();
    }
}
