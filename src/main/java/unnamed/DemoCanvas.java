package unnamed;

import java.util.Hashtable;

/**
 * Draws and manages the Demo Canvas.
 *
 */
public class DemoCanvas
    extends ThreadedLoop
    implements DisplayChangeListener, GameScreen2, GameInputListener,
        Updatable {
    /** The Thread. */
    private Thread gameThread;

    /** Main Menu. */
    private FormLayout displayForm;

    /** StateSet. */
    private StateSet stateSet = StateSets.getInstance();

    /** The Input to track the Game Loop. */
    private FrameCounter gameInput = FrameCounter.getInstance();
    /**
     * Starts as the same shared counter as gameInput; applyState switches it between gameInput and
     * a fresh instance.
     */
    private FrameCounter menuInput = FrameCounter.getInstance();

    /** The game. */
    private BaseGame game = NullGame.create();

    /** Cycles through the high score tables. */
    private final HighScoreCycler scoreCycler = new HighScoreCycler();

    /** Shows the high scores. */
    private final HighScoreCanvas highScoreCanvas = new HighScoreCanvas();

    /** Current Layer Set. */
    private Layer currentSet = LayerFactory.empty();

    /** The Game State. */
    private int stateIndex = 0;

    /** The State Switch Time. */
    private final Timer stateTimer = new Timer(6000);

    /** Background Sprite. */
    private TextureSource bgPaint = ResourceRegistry.getInstance().defaultTexture;

    /** Menu Updater. */
    private SceneInputLayer menuUpdater = InputLayerFactory.empty();

    /** The initial frame period, in milliseconds. */
    private final int initialFramePeriod = 172;

    /** The frame period that the game thread takes when it starts. */
    private int gameFramePeriod;

    /** The KeyBindingMap associated with the Keyboard Layout. */
    private final KeyBindingMap keyBindings;

    /** Holder for a current Task. */
    private Task currentTask = Task.empty();

    /** Whether or not keys are allowed. */
    private boolean keysEnabled;

    /** Log texts and method names. */
    private final String keyNotMappedMessage = "Key Code Not Mapped For Game: ";
    private final String addKeyEventMethod = "addGameKeyEvent";
    private final String removeKeyEventMethod = "removeGameKeyEvent";

    /** The 'no action' action to compare to. */
    private final GameKey unmappedKey = KeyMapping.getInstance().unassigned;

    /** The factory to obtain a KeyEvent from. */
    private final KeyEvents keyEventFactory = KeyEvents.getInstance();
    private final String setStateMethod = "setState";

    /**
     * Frame Stats.
     */
    private final FrameStats frameStats = FrameStatsHolder.getInstance();

    /** The Pointer Handler. */
    private final PointerHandler pointerHandler;

    /** Used to create the high score tables. */
    private final HighScoreSource highScoreSource;

    /** Sub Loop. */
    private final GameLoaderThread loader;

    /** The listener factory. */
    private final ListenerFactory listenerFactory;

    /** The current Layer being used. */
    private PaintTarget paintLayer;

    /**
     * Default Constructor.
     *
     * @param screenListener ScreenListener to send events to
     * @param source HighScoreSource to create the HighScoreTable from
     * @param layer Layer
     * @param pointerHandler the PointerHandler to use
     * @param listenerFactory the factory to create the external listener from
     *
     * @throws Exception if no loading feature is available
     */
    public DemoCanvas(final ScreenListener screenListener,
        final HighScoreSource source, final Layer layer,
        final PointerHandler pointerHandler,
        final ListenerFactory listenerFactory)
        throws Exception {
        super(screenListener);

        keysEnabled = FeatureFlags.getInstance()
                                .isEnabled(FeatureIds.getInstance().primaryFeature);

        gameFramePeriod = initialFramePeriod;

        // Sets the starting period of 172 once; startGameThread sets it again only while the
        // frame period still equals 172.
        setFramePeriod(initialFramePeriod);
        this.listenerFactory = listenerFactory;
        keyBindings = KeyboardLayouts.getInstance().getLayout().getBindingMap();

        EventDispatcher2 router = EventDispatcher2.getInstance();
        LoadFeatures flags = LoadFeatures.getInstance();

        // With the gate open, the primary feature takes precedence over the fallback; with neither
        // enabled construction fails.
        if (FeatureFlags.getInstance().isEnabled(flags.gateFeature)) {
            InputListener listener = listenerFactory.createListener();
            FeatureFlags fs = FeatureFlags.getInstance();

            if (fs.isEnabled(flags.primaryFeature)) {
                router.dispatchEvent(this, listenerFactory);
            } else if (fs.isEnabled(flags.fallbackFeature)) {
                LoaderHolder holder = LoaderHolder.getInstance();
                listener.onInputEvent(
                    this.getScreenListener(),
                    holder.loader.getId());
                router.dispatcher.add(holder.loader);
            } else {
                throw new Exception("No Loading Feature Available");
            }

            EventRegistry registry = EventRegistry.getInstance();
            registry.register(router.dispatcher);
        }

        ListenerRegistry.getInstance().unregisterAll();

        this.pointerHandler = pointerHandler;

        this.highScoreSource = source;

        defaultLayer = layer;
        paintLayer = defaultLayer;

        FeatureFlags gates = FeatureFlags.getInstance();
        SoundFeatures soundFlags = SoundFeatures.getInstance();

        if (gates.isEnabled(soundFlags.soundFeature)) {
            SoundPlayer.init(SoundList.getInstance());
        }

        loader = new GameLoaderThread(this);

        DisplayChangeEventType.getInstance().addUniqueListenerSynchronized(this);
    }

    /** Default Layer. */
    private Layer defaultLayer;

    /**
     * Sets the current state.
     */
    private void applyState() {
        String current = StateNames.getInstance()
                                  .nameOf(stateIndex)
                                  .toString();

        Log2.write(current, this, setStateMethod);
        stateSet.setState(stateIndex);

        // State 0 is game playback, 1 shows the menu input counter, 2 shows the high score table.
        if (stateIndex == 0) {
            currentSet = LayerFactory.empty();
            menuInput = gameInput;

            // The playback counter is only reset once the loader is idle and the game is fully
            // built.
            if (!loader.isRunning() && game.isBuildComplete()) {
                gameInput.resetCounter();
            }
        } else if (stateIndex == 1) {
            menuInput = FrameCounter.getInstance();
        } else if (stateIndex == 2) {
            currentSet = highScoreCanvas;
        }

        ImageLoaderRegistry.getLoader();
    }

    /** Returns true if the game ready for game play. */
    private boolean isGameRunning() {
        return !loader.isRunning() && game.isBuildComplete();
    }

    /**
     * Cleans up the game.
     *
     * @throws InterruptedException
     */
    private void finishGame()
        throws InterruptedException {
        DebugLog logger = DebugLogFactory.getInstance();
        FeatureFlags fs = FeatureFlags.getInstance();
        StatsLog statsLog = StatsLog.getInstance();
        String stats = frameStats.toString();

        statsLog.addEntry("Bot Game Statistics: " + stats + "\n");
        frameStats.reset();

        if (fs.isEnabled(LoadFeatures.getInstance().fallbackFeature)) {
            logger.dumpProfile();
        }

        Log2.log(null);
        notifyHost();
        DisplayChangeEventType.getInstance().removeListener(this);
        stopGameThread();
    }

    /**
     * Dispatches the Key via its KeyEvent to appropriate queue.
     *
     * @param keyCode int
     */
    private void dispatchKey(final int keyCode) {
        try {
            GameKey action = keyBindings.getMapping(keyCode);

            if (action != unmappedKey) {
                KeyEvent keyEvent;
                keyEvent = keyEventFactory.getEventFor(this, action);

                KeyEventRouter keyDispatcher = KeyEventRouter.getInstance();
                keyDispatcher.fireEvent(keyEvent);
            } else {
                Log2.log(null);
            }
        } catch (Exception ex) {
            Log2.log(LogRecordFactory.create(
                    "Key Event Error",
                    this,
                    addKeyEventMethod,
                    ex));
        }
    }

    /**
     * Creates the game that will be run.
     *
     * @return the game
     *
     * @throws Exception if not implemented
     */
    protected GameScreen2 createGame() throws Exception {
        // Subclasses must override this and initGame; loadGame fails otherwise.
        throw new Exception("Not Implemented");
    }

    /**
     * Loads the game.
     *
     * @throws Exception if the game could not be created
     */
    protected final void loadGame() throws Exception {
        // Clears the overlay layer before the new game is built so nothing stale is painted
        // meanwhile.
        currentSet = LayerFactory.empty();

        initGame();

        game = (BaseGame) createGame();

        SceneTransition gameContext = game.getGameContext();
        TextureSource texture = gameContext.getDestination();
        bgPaint = texture;

        highScoreCanvas.setTheme(bgPaint);
        game.setMenuHandler(this);

        Scheduler.getInstance().schedule(new UpdateTask(this));
    }

    /** Resumes the Game. */
    @Override
    public final synchronized void resumeGame() {
        registerListeners();
        setPaused(false);
        game.resumeGame();
    }

    /** Pauses the Game. */
    @Override
    public final synchronized void pauseGame() {
        notifyHost();
        setPaused(true);
        game.pauseGame();
    }

    /**
     * Starts the Game Thread.
     */
    protected final void startGameThread() {
        Log2.write("Game Thread in DemoCanvas", this, "Start");

        Threads threads = ThreadProvider.getInstance();
        gameThread = threads.createThread(game);

        game.setTargetThread(gameThread);

        gameThread.start();

        if (getFramePeriod() == initialFramePeriod) {
            setFramePeriod(gameFramePeriod);
        }
    }

    /**
     * Stops the Game Thread.
     *
     * @throws InterruptedException if an error occurs for wait(int)
     */
    protected final void stopGameThread()
        throws InterruptedException {
        // NullGame.create() is compared by reference, so this relies on it returning the same
        // instance each time.
        if (game != NullGame.create()) {
            Log2.log(null);
            game.setRunning(false);
        }

        ThreadUtil.reset();
        // Waits for the game thread to end so that a new one can start without two running at
        // once.
        ThreadUtil.join(gameThread);
    }

    /** Shows the game's paintable. */
    protected final void showGamePaintable() {
        Log2.write("Start", this, "showGamePaintable");

        FeatureFlags fs = FeatureFlags.getInstance();

        if ((game != NullGame.create())
                && (game.isBuildComplete()
                    || fs.isEnabled(ModeFeatures.getInstance().demoMode))
                && !(game instanceof NullGame)) {
            currentTask = new GameRunTask(game);

            Log2.write("Showing Game", this, "showGamePaintable");
            paintLayer = game;
        } else {
            currentTask = Task.empty();

            Log2.write("Not Showing Game", this, "showGamePaintable");
            paintLayer = defaultLayer;
        }
    }

    /**
     * Steps the demo.
     *
     * @throws Exception if the game could not be restarted
     */
    protected final void stepDemo()
        throws Exception {
        currentTask.run();

        if (!gameInput.isDone() && isGameRunning()) {
            gameInput.update();
        }

        if (stateTimer.isExpired() && isGameRunning()) {
            int newState = stateIndex + 1;

            // States cycle 0, 1, 2 and back to 0; state 2 is skipped straight to 0 when there are
            // no scores to show.
            if (newState > 2) {
                newState = 0;
            } else {
                if (newState == 2) {
                    if (scoreCycler.hasScores()) {
                        HighScoreTable nextScores = scoreCycler.next();
                        highScoreCanvas.setScoreBoard(nextScores);
                    } else {
                        newState = 0;
                    }
                }
            }

            stateIndex = newState;
            applyState();
        }
        else {
            menuUpdater.getSortOrder();

            if ((!game.isBuildComplete()
                    || game.getName() == "No Background Game")
                    && !SoundQueueHolder.getQueue().isEmpty()) {
                EffectQueueHolder.getQueue().clear();
            }
            pointerHandler.poll();

            if (stateIndex == 0) {
                // While the playback counter is not positive the state timer keeps being reset, so
                // the state only changes during playback.
                boolean isNotPlayback = (gameInput.getCounter() <= 0);

                if (isNotPlayback) {
                    stateTimer.reset();
                }

                // A finished game is restarted in place at level 1 on a fresh thread.
                if ((game != NullGame.create()) && game.isGameOver()) {
                    stopGameThread();
                    initGame();

                    game.getGameContext().getConfig().setLevel(1);
                    game.setGameOverFlag(false);
                    startGameThread();
                } else if (game == NullGame.create() && !loader.isRunning()) {
                    DemoStarter.start(this);

                    loader.setRunning(true);

                    Threads threads = ThreadProvider.getInstance();
                    Thread thread = threads.createThread(loader);
                    loader.setTargetThread(thread);

                    thread.start();
                }
            }
        }
    }

    /**
     * Gets the Paint State.
     *
     * @return the default Layer
     */
    protected final Layer getPaintState() {
        return defaultLayer;
    }

    /**
     * Gets the main Menu.
     *
     * @return FormLayout
     */
    public final FormLayout getDisplayForm() {
        return displayForm;
    }

    /**
     * Sends Key to addEvent if in playing mode.
     *
     * @param keyCode int Key Code
     * @param deviceId int Device Id
     */
    @Override
    public final void onKeyPress(final int keyCode, final int deviceId) {
        dispatchKey(keyCode);
    }

    /**
     * onDisplayChangeEvent implements the DisplayChangeListener method.
     *
     * @param event DisplayChangeEvent
     */
    @Override
    public final void onDisplayChange(final DisplayChangeEvent event) {
        try {
            FormLayout displayForm = this.displayForm;

            // Before run builds the menu the form is null and display changes are ignored.
            if (displayForm != null) {
                FormStyle styleForm;
                styleForm = FormTypes.getInstance().getStyle();
                LayoutFactory layouts = LayoutFactory.getInstance();
                Region layout = layouts.createWideLayout();
                displayForm.setLayout(layout, styleForm);
            }
        } catch (Exception ex) {
            Log2.log(LogRecordFactory.create("Exception", this, "onDisplayChangeEvent", ex));
        }
    }

    /**
     * Sets the frame period, in milliseconds, that the game thread takes when it starts.
     *
     * @param size the period
     */
    protected final void setGameFramePeriod(final int size) {
        gameFramePeriod = size;
    }

    /**
     * Sets the default front cover layer.
     *
     * @param layer Layer
     */
    protected final void setDefaultLayer(final Layer layer) {
        defaultLayer = layer;
    }

    /**
     * Sets the current paint state.
     *
     * @param target the PaintTarget for the current state
     */
    protected final void setPaintLayer(final PaintTarget target) {
        paintLayer = target;
    }

    /**
     * setStateSet.
     *
     * @param target StateSet
     */
    protected final void setStateSet(final StateSet target) {
        stateSet = target;
    }

    /**
     * onEvent.
     *
     * @param event SourcedEvent
     */
    @Override
    public final void handle(final SourcedEvent event) {
        String errorMessage = "Use Custom onEvent Methods for needed optimization";
        ExceptionLogger.logException(errorMessage, this);
    }

    /**
     * paint.
     *
     * @param target Graphics
     */
    @Override
    public final void paint(final Graphics target) {
        // Paint order gives the z-order: game or default layer at the bottom, pointer on top.
        paintLayer.paint(target);
        menuInput.paint(target, 0, 0);
        currentSet.paint(target);
        stateSet.paint(target);
        pointerHandler.paint(target);
    }

    /**
     * onItemSelected.
     *
     * @param menuItem Item2
     */
    @Override
    public final void onItemSelected(final Item2 menuItem) {
        ExceptionLogger.logException("Not Implemented", this);
    }

    /**
     * Sets the Game Input.
     *
     * @param input Gameinputdispatcher
     */
    protected final void setGameInput(final FrameCounter input) {
        input.resetCounter();
        gameInput = input;
    }

    /**
     * onData.
     *
     * @param data Hashtable
     */
    @Override
    public final void onData(Hashtable data) {
        Log2.log(null);
    }

    /**
     * setState.
     *
     * @param gameState GameState
     */
    @Override
    public final void setState(final GameState gameState) {
    }

    /** The title shows its main menu now, for a whole turn of its states. */
    public final void showMenu() {
        stateIndex = 1;
        stateTimer.reset();
        applyState();
    }

    /**
     * Sets the isVisible flag. Must be turned off if using transition so that
     * paint does not get called by the system.
     *
     * @param value boolean
     */
    @Override
    public final void setVisible(final boolean value) {
    }

    /**
     * Sets the running status and finishes the game if false in auto play or
     * demo mode.
     *
     * @param value boolean
     */
    @Override
    public final void setRunning(final boolean value) {
        super.setRunning(value);

        try {
            FeatureFlags fs = FeatureFlags.getInstance();

            // Only in auto-play or demo mode does stopping end the game; otherwise the flag is
            // just passed on.
            if ((fs.isEnabled(ModeFlags.getInstance().autoPlayFeature)
                    || fs.isEnabled(ModeFeatures.getInstance().demoMode))
                    && !value) {
                RunnableController.getInstance().clearRunnable();
                finishGame();
            }
        } catch (Exception ex) {
            Log2.log(LogRecordFactory.create("Exception", this, "setRunning", ex));
        }
    }

    /** Gets the State. */
    @Override
    public final GameState getState() {
        return GameState.PLAYING_GAME;
    }

    /**
     * getData.
     *
     * @return an empty Hashtable
     */
    @Override
    public final Hashtable getData() {
        Log2.log(null);

        return new Hashtable();
    }

    /** Updates the High Score Table. */
    @Override
    public final void update() {
        SceneTransition gameContext = game.getGameContext();
        TransitionConfig config = gameContext.getConfig();

        HighScoreTable[] tables = highScoreSource.createHighScores(config);

        scoreCycler.setTables(tables);
    }

    /**
     * Dispatches the Key via its KeyEvent.
     *
     * @param keyCode int
     */
    @Override
    public final void onKeyDown(final int keyCode) {
        dispatchKey(keyCode);
    }

    /**
     * onKeyRepeat.
     *
     * @param keyCode int
     * @param repeatCount int
     */
    @Override
    public final void onKeyRepeat(final int keyCode, final int repeatCount) {
        if (keysEnabled) {
            dispatchKey(keyCode);
        }
    }

    /**
     * A screen listener method to carry out tasks when the game is being
     * entered (initializing a game board, etc.).
     *
     * @param source ScreenListener
     */
    @Override
    public final void onEnter(final ScreenListener source) {
        this.clearCommands();

        Command[] commands = start();

        for (Command command : commands) {
            this.addCommand(command);
        }

        CommandRegistry registry = CommandRegistry.getInstance();

        this.addCommand(registry.homeCommand);
        this.setScreenListener(source);
    }

    /**
     * Removes the Key via its KeyEvent.
     *
     * @param keyCode int
     * @param repeatCount int
     */
    @Override
    public final void onKeyRelease(final int keyCode, final int repeatCount) {
        try {
            GameKey keyAction = keyBindings.getMapping(keyCode);

            if (keyAction != unmappedKey) {
                KeyEvent keyEvent;
                keyEvent = keyEventFactory.getEventFor(this, keyAction);

                KeyUpRouter keyDispatcher = KeyUpRouter.getInstance();
                keyDispatcher.fireEvent(keyEvent);
            } else {
                Log2.log(null);
            }
        } catch (Exception ex) {
            Log2.log(LogRecordFactory.create(
                    "Key Event Error",
                    this,
                    removeKeyEventMethod,
                    ex));
        }
    }

    /**
     * The sortOrder when the timer task (controller) is fired.
     *
     * @return int
     */
    @Override
    public final int getSortOrder() {
        return 0;
    }

    /** Unregisters the menu updater. */
    @Override
    public final void notifyHost() {
        MotionDispatcher.getInstance().removeListener(menuUpdater);
        ListenerRegistry2.getInstance().removeListener(menuUpdater);
    }

    /**
     * run.
     */
    @Override
    public void run() {
        Log2.log(null);

        try {
            DebugLog logger = DebugLogFactory.getInstance();
            logger.log(50, "Demo Thread");

            captureThread();
            setRunning(true);

            FeatureFlags fs = FeatureFlags.getInstance();

            if (fs.isEnabled(LoadFeatures.getInstance().fallbackFeature)) {
                logger.stopProfiling();
            } else {
                logger.log(50, "Demo Thread Running");
            }

            notifyHost();

            ItemFilter config = ConfigHolder.getInstance().getConfig();
            Widget[] menu = config.filterItems(
                    this.getChildren(),
                    ResourceRegistry.getInstance().menuTexture,
                    ResourceRegistry.getInstance().gameTexture);

            FormStyle styleForm = FormTypes.getInstance().getStyle();
            LayoutFactory layouts = LayoutFactory.getInstance();
            Region layout = layouts.createWideLayout();

            Log2.write("Start: " + DisplayInfo.getInstance().toString(),
                this,
                "initMenu");

            FormLayout choiceGroup = ComponentFactory.createChoiceGroup(
                    "",
                    menu,
                    layout,
                    styleForm,
                    15,
                    true,
                    ResourceRegistry.getInstance().menuTexture,
                    ResourceRegistry.getInstance().gameTexture);

            displayForm = choiceGroup;

            // With a null form the menu updater stays the empty one from MenuFactory.
            if (displayForm != EmptyForm.getInstance()) {
                menuUpdater = new ScrollMenuForm(
                        new ObjectList(),
                        this,
                        displayForm);
            }

            registerListeners();
            onStart();
            applyState();

            FrameOperations timer;

            // In loop mode the demo is stepped on this thread until a game is built, then frames
            // go to a FrameTask.
            if (fs.isEnabled(ModeFlags.getInstance().loopFeature)) {
                boolean isAllowed =
                        (game == NullGame.create())
                            || !game.isBuildComplete();

                while (isAllowed) {
                    timer = getFrameTimer();
                    timer.countPaint();
                    stepDemo();
                    runLoop();
                    isAllowed = (game == NullGame.create())
                            || !game.isBuildComplete();
                }

                FrameTask task = new FrameTask(this);
                RunnableController controller;
                controller = RunnableController.getInstance();
                controller.setState(task);

                controller.refresh();
            }

            boolean isAllowed =
                fs.isEnabled(ModeFlags.getInstance().loopFeature)
                    || fs.isEnabled(ModeFeatures.getInstance().demoMode);

            if (isAllowed) {
                FrameTask task = new FrameTask(this);

                RunnableController controller;
                controller = RunnableController.getInstance();
                controller.setState(task);
            } else {
                isAllowed = checkThread();

                // Without loop or demo mode this thread drives the frames until checkThread fails,
                // then cleans up.
                while (isAllowed) {
                    timer = getFrameTimer();
                    timer.countPaint();
                    stepDemo();
                    runLoop();
                    isAllowed = checkThread();
                }

                finishGame();
            }
        } catch (Exception ex) {
            Log2.log(LogRecordFactory.create("Exception", this, "run", ex));
        }

        Log2.log(null);
    }

    /**
     * Indicates whether or not to continue.
     *
     * @return true if and only if the loop should continue
     */
    @Override
    public final boolean shouldContinue() {
        RunnableController controller;
        controller = RunnableController.getInstance();

        Task task = controller.getActive();

        return task != Task.empty();
    }

    /**
     * Starts and return the commands for the form.
     *
     * @return Command[]
     */
    protected Command[] start() {
        CommandRegistry registry = CommandRegistry.getInstance();
        Command[] commandArray;
        FeatureFlags features = FeatureFlags.getInstance();

        if (features.isEnabled(ModeFeatures.getInstance().demoMode)) {
            ScoreTypes scoreExt = ScoreTypes.getInstance();
            commandArray = new Command[] {
                    registry.selectCommand,
                    scoreExt.scores,
                    ExtraCommands.extraCommand,
                    registry.helpCommand
                };
        } else {
            ObjectList commandList = new ObjectList();
            commandList.add(registry.selectCommand);

            Settings options = Settings.getInstance();

            if (options.isEnabled()) {
                EntryRepository soundRegistry;
                soundRegistry = EntryRepository.getInstance();
                ObjectList sounds = soundRegistry.getEntries();

                // The settings choice is added only when the first sound entry is not allowed.
                boolean isAddChoice = (sounds.size() > 0)
                        && !EntryFilter.getInstance().matches((Entry) sounds.get(0));

                if (isAddChoice) {
                    commandList.add(registry.settingsCommand);
                }
            }

            ScoreTypes scoreExt = ScoreTypes.getInstance();
            commandList.add(scoreExt.scores);

            // An exception while checking sound support only skips the about, quit and extra
            // commands; help is still added.
            try {
                DeviceEnvironment env = DeviceEnvironment.getInstance();
                DeviceProfile reports = env.getProfile();

                if (!reports.isLowEnd()) {
                    commandList.add(registry.aboutCommand);
                    commandList.add(registry.quitCommand);
                    commandList.add(ExtraCommands.extraCommand);
                }
            } catch (Exception ex) {
            }

            commandList.add(registry.helpCommand);

            Command[] commands = new Command[commandList.size()];
            commandArray = (Command[]) commandList.toArray(commands);
        }

        return commandArray;
    }

    /** Registers the menu updater. */
    @Override
    public final void registerListeners() {
        MotionDispatcher.getInstance().addUniqueListener(menuUpdater);
        ListenerRegistry2.getInstance().addListener(menuUpdater);
    }

    /** onStart method. */
    public void onStart() {
    }

    /**
     * Create an initialize the Context before the game is created.
     *
     * @throws Exception if not implemented
     */
    protected int initGame() throws Exception {
        throw new Exception("Not Implemented");
    }
}
