/*
 * HudPlayerTank with a controller bound to itself, a BoundaryHandler state and an
 * IndexedKeyListener over its event list. Death feedback adds vibration and an audio slide to the
 * base sound. After each action pass, the key listener is activated or deactivated to follow the
 * active flag.
 */
package unnamed;

public class PlayerTank extends HudPlayerTank
        implements ListenerHolder {
    private final SlideController audio;
    private final VibratorBase clock;
    private final int tickRate;
    private final IndexedKeyListener hudPanel;

    public PlayerTank(GameContext gameContext, TankSprite sprite, BaseGame game,
          LifeCounter lives, HealthModel health, Team team, Region viewSettings, Bounds v) {
        super(gameContext, sprite, game, lives, health, team, viewSettings, v);

        this.audio = SlideControllerFactory.create();
        this.clock = Vibrator2.getInstance();

        // The speed setting times 100. queueTickEvent vibrates for ten times this, so speed 3
        // gives 300 and a vibrate argument of 3000.
        this.tickRate = Settings.getInstance().speed.getValue() * 100;

        this.hudPanel = new IndexedKeyListener(this.getEvents(),
                gameContext.keyIndexBase);

        final Interactable collisionDetector = new BoundaryHandler(this);
        this.setState(collisionDetector);

        // The controller is set only here, so BaseGameTank's controller-based methods work once
        // this constructor has finished.
        this.setController(new InputController(
            ControllerFactory.getInstance(), new ControllerBinding(this)));
    }

    @Override
    protected final void queueTickEvent() {
        super.queueTickEvent();

        this.clock.vibrate(this.tickRate * 10);
        this.audio.slideFar();
    }

    @Override
    public final void handleAction(final ActorManager actorManager) {
        try {
            // Exceptions from the base dispatch or from the listener toggle are caught below.
            super.handleAction(actorManager);

            if (this.active) {
                this.hudPanel.activate();
            } else {
                this.hudPanel.deactivate();
            }
        } catch (Exception exception) {
            Log2.log(null);
        }
    }

    @Override
    public final IndexedKeyListener getListener() {
        return this.hudPanel;
    }
}
