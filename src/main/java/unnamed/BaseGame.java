/*
 * Runs one game session on a threaded loop. The constructor wires input, menu and result hooks
 * according to feature flags and to whether the configured mode is the artificial player. run()
 * initializes the loop and registers the active input layer, then either loops updateTick and
 * runLoop itself or hands a GameRunTask to RunnableController. setState chooses which hook steps
 * each tick, and paint plus drawOverlays compose the layers. Many branches do nothing when the
 * mode equals playerModes.artificialPlayer.
 */
package unnamed;

import java.io.IOException;
import java.util.Hashtable;

public class BaseGame extends ThreadedLoop implements DisplayChangeListener, PauseListener, GameScreen2, GameInputListener, Updatable {
	
	/**
	 * Together with highScoreState, this is one of the two states that make updateResultScreen
	 * step resultScreen; setGameOver switches to it.
	 */
	public static final GameState endResultState = GameStateFactory.create("SHOW_END_RESULT_GAME_STATE");
	
	public static final GameState highScoreState = GameStateFactory.create("SHOW_HIGH_SCORE_GAME_STATE");
	
	/**
	 * The last value passed to setState, compared by identity against the two shared constants.
	 */
	private GameState gameState;
	
	/**
	 * Read and written only through the synchronized isGameOver and setGameOverFlag, so the loop
	 * thread and callers see one value.
	 */
	private boolean gameOver;
	
	/**
	 * Set by buildGame on the first pass that finds checkThread true, and again on any pass made
	 * while paused.
	 */
	private boolean buildComplete;
	
	private boolean highScoreSubmitted;
	
	/**
	 * The table last chosen by selectNextTable, which also hands it to highScoreCanvas.
	 */
	private HighScoreTable currentTable;
	
	/**
	 * Null until update() fills it from highScoreSource; selectNextTable indexes it through
	 * cycler.
	 */
	private HighScoreTable[] scoreTables;
	
	/**
	 * Set by onData; applyStartLevel reads its "LEVEL" entry as a decimal string.
	 */
	private Hashtable startParams;
	
	/**
	 * Gates onKeyRepeat; buildGame sets it from the touch input flag.
	 */
	private boolean inputEnabled;
	
	private PointerHandler pointerHandler;
	
	/**
	 * Recorded by selectActiveLayer when resuming; updateLevelState compares the configured level
	 * against it.
	 */
	private int startLevel;
	
	/**
	 * Null until setTouchInputFactory; onDisplayChange skips the touch-button refresh while it is
	 * null.
	 */
	private TouchButtonListProvider touchInputFactory;
	
	private DemoCanvas menuHandler;
	
	/**
	 * Painted last by drawOverlays; selectActiveLayer and updateLevelState switch it between
	 * gameLayer and an empty layer.
	 */
	protected Layer activeLayer;
	
	protected Layer mainLayer;
	
	protected Layer backgroundLayer = LayerFactory.empty();
	
	private final TextureApplier drawHelper = TextureApplier.getInstance();
	
	private final DefaultInputState inputState = new DefaultInputState();
	
	private UiState uiState = new UiState();
	
	/**
	 * The constructor registers this game as the listener of this controller.
	 */
	private final Pausable primaryEvents = new PauseController();
	
	private final Pausable secondaryEvents = new PauseController();
	
	/**
	 * Reset in the constructor and on each setState call, so getFrameClock callers see it restart
	 * per state.
	 */
	private final Timer frameClock = new Timer(0);
	
	/**
	 * Index into scoreTables; update() sets its length before the first selectNextTable.
	 */
	private final Indexer cycler = Indexer.create();
	
	private final HighScoreCanvas highScoreCanvas = new HighScoreCanvas();
	
	/**
	 * While this is not the empty layer, entering a result state advances to the next score table.
	 */
	private Layer pendingLayer = LayerFactory.empty();
	
	/**
	 * Filled by configureInputs. buildGame registers each entry under its own index, and
	 * stopPlayerInputs or clearPlayerInputs remove them.
	 */
	private ObjectList playerInputs = new ObjectList();
	
	private Layer gameLayer = LayerFactory.empty();
	
	/**
	 * Stepped by each updateTick; replaced by initScreens and setTransitionScreen.
	 */
	private ThreadHook sceneTransition = ThreadHook.getInstance();
	
	private ThreadHook uiScreen = ThreadHook.getInstance();
	
	/**
	 * The input root used while the menu form is open; it is a ScrollMenuForm only under the
	 * game-menu flag.
	 */
	private SceneInputLayer menuInputRoot = InputLayerFactory.empty();
	
	/**
	 * The input root used during play; it is a GameTouchLayer only under the game-menu flag.
	 */
	private SceneInputLayer gameInputRoot = InputLayerFactory.empty();
	
	/**
	 * Whichever input root currently receives events; toggleMenu and deactivateMenu swap it, and
	 * registerListeners and notifyHost attach and detach it.
	 */
	private SceneInputLayer activeInput = InputLayerFactory.empty();
	
	/**
	 * Holds the built choice-group form; toggleMenu opens it and tests currentLayer against it.
	 */
	private Layer menuLayer = LayerFactory.empty();
	
	/**
	 * Painted while the menu is closed; it is a MenuLayer only under the game-menu flag.
	 */
	private Layer menuTitleLayer = LayerFactory.empty();
	
	/**
	 * Painted on top by paint; toggleMenu uses its identity to tell whether the menu is open.
	 */
	private Layer currentLayer = LayerFactory.empty();
	
	/**
	 * Tiled background painted first in drawScene; buildGame resizes it to the context source.
	 */
	protected TileRenderer renderer = TileRendererFactory.create(ResourceRegistry.getInstance().backgroundTile);
	
	private final FrameStats frameStats = FrameStatsHolder.getInstance();
	
	/**
	 * Both queues are drained by updateTick and onShutdown and cleared by cleanUp and notifyHost.
	 */
	private final SoundQueue soundQueue = SoundQueueHolder.getQueue();
	
	private final SoundQueue effectQueue = EffectQueueHolder.getQueue();
	
	protected final String buildGameTag = "buildGame";
	
	protected final PlayerModes playerModes = PlayerModes.getInstance();
	
	protected final BuildInfo buildInfo = BuildInfoFactory.getInstance();
	
	private final MotionDispatcher motionDispatcher = MotionDispatcher.getInstance();
	
	private final ListenerRegistry2 inputRegistry = ListenerRegistry2.getInstance();
	
	private final KeyUpRouter keyUpRouter = KeyUpRouter.getInstance();
	
	private final KeyBindingMap keyCodeMap = KeyboardLayouts.getInstance().getLayout().getBindingMap();
	
	private final KeyEventSink defaultInputHandler = new DefaultKeyEventSink(this);
	
	private final KeyEventSink alternateInputHandler = new KeyEventHandler(this);
	
	/**
	 * onKeyPress and onKeyRepeat forward to this sink; it starts as the default sink and
	 * setInputHandler can swap it.
	 */
	private KeyEventSink inputHandler = this.defaultInputHandler;
	
	public final String keyNotMappedMessage = "Key Code Not Mapped For Game: ";
	
	public final String addKeyEventMethod = "addGameKeyEvent";
	
	private final String removeKeyEventMethod = "removeGameKeyEvent";
	
	/**
	 * The sentinel that the key map returns for codes with no game key; onKeyRelease drops those
	 * codes.
	 */
	private final GameKey unmappedKey = KeyMapping.getInstance().unassigned;
	
	private final KeyEvents keyEventFactory = KeyEvents.getInstance();
	
	private final int defaultTimeout = 100;
	
	/**
	 * Null when the game is built with the no-argument constructor.
	 */
	private final HighScoreSource highScoreSource;
	
	private ListenerFactory listenerFactory;
	
	/**
	 * Supplies the mode, the level and the source and destination textures used throughout.
	 */
	protected SceneTransition gameContext; 
	
	/**
	 * Stepped in updateInput; setPrimaryScreen replaces it.
	 */
	private ThreadHook primaryScreen;
	
	private boolean usesCustomInput;
	
	/**
	 * Either a LevelSelector registered with inputRegistry or the shared EmptyKeyProcessor.
	 * updateInput calls removePending on it each pass, and cleanupGame unregisters it.
	 */
	private IndexedKeyListener playerInput;
	
	//---------------------------------- Screens
	private ThreadHook resultScreen;
	
	/**
	 * Stepped by updateTick; updateResultScreen points it at resultScreen in result states and at
	 * the shared ThreadHook instance otherwise.
	 */
	private ThreadHook activeScreen;
	
	private ThreadHook highScoreScreen;
	
	/**
	 * Stepped in updateInput; onPauseChanged points it at highScoreScreen when given true.
	 */
	private ThreadHook overlayScreen;
	
	//-------------------------------------------- Layers
	private Layer endResultLayer;
	
	/**
	 * Empty until setGameOver swaps in endResultLayer, which drawOverlays then paints.
	 */
	private Layer endLayer;
	
	/**
	 * Holds pointerHandler after onPauseChanged(true) and an empty layer after
	 * onPauseChanged(false).
	 */
	private Layer auxLayer;
	
	/**
	 * Built only when the mode is not the artificial player; toggleMenu and onDisplayChange re-lay
	 * it out.
	 */
	private FormLayout gameMenu;
	
	/**
	 * Runs only the field initializers. gameContext, listenerFactory and the screen hooks stay
	 * null, and highScoreSource is fixed at null.
	 */
	public BaseGame() {
		this.highScoreSource = null;
	}
	
	/**
	 * Base Class Constructor for Games.
	 * 
	 * @param screenListener
	 * @param gameContext
	 * @param highScoreSource
	 * @param listenerFactory 
	 */
	public BaseGame(final ScreenListener screenListener, final SceneTransition gameContext, final HighScoreSource highScoreSource, final ListenerFactory listenerFactory) {
		// gameContext must be assigned before initRootLayer and the mode checks read its config.
		// highScoreSource is final, so it is assigned once.
		super();
		
		this.listenerFactory = listenerFactory;
		
		// Initialize Base Game Fields.
		this.frameClock.reset();
		// Through the override below, this clears highScoreSubmitted.
		this.setVisible(false);
		this.gameContext = gameContext;
		Log2.log(null);
		
		this.primaryScreen = ThreadHook.getInstance();
		
		// With the key-input setting on, a LevelSelector bound to this game becomes playerInput
		// and joins inputRegistry at once; otherwise the shared EmptyKeyProcessor is used.
		if (FeatureFlags.getInstance().isEnabled(Settings.getInstance().keyInputKey)) {
			this.usesCustomInput = true;
			this.playerInput = new LevelSelector(this);
			this.inputRegistry.addListener(this.playerInput);
		}
		else {
			this.usesCustomInput = false;
			this.playerInput = EmptyKeyProcessor.getInstance();
		}
		
		// The result hook and the end-result layer both hold this game; setState and setGameOver
		// later select them.
		this.resultScreen = new StateToggleTimer(this);
		this.activeScreen = ThreadHook.getInstance();
		this.highScoreScreen = ThreadHook.getInstance();
		this.overlayScreen = ThreadHook.getInstance();
		this.endResultLayer = new RenderListener(this);
		this.endLayer = LayerFactory.empty();
		this.auxLayer = LayerFactory.empty();
		
		this.primaryEvents.setListener(this);
		
		this.highScoreSource = highScoreSource;
		this.initRootLayer();
		
		LayoutFactory.getInstance();
		// Narrow viewport shared by the menu title and touch layers; onDisplayChange recomputes
		// it.
		final Region viewport = LayoutFactory.createNarrowLayout();
		
		if (FeatureFlags.getInstance().isEnabled(FlagKeys.getInstance().gameMenuKey)) {
			this.gameContext.getSource();
			final TextureSource destination = this.gameContext.getDestination();
			this.menuTitleLayer = new MenuLayer(viewport, destination);
			final ObjectList inputs = new ObjectList();
			this.gameInputRoot = new GameTouchLayer(inputs, this, viewport);
		}
		
		// Exceptions while the menu is built are logged and swallowed, which can leave menuLayer
		// empty and gameMenu null.
		try {
			// Non player interface elements
			if (this.gameContext.getConfig().getMode() != this.playerModes.artificialPlayer) {
				// At this point menuInputRoot is still the empty placeholder; the call sets the
				// title layer and the game input.
				this.deactivateMenu();
				LayoutFactory.getInstance();
				final FormStyle style = FormTypes.getInstance().getStyle();
				final Widget[] widgets = WidgetBuilder.getInstance().getBuilder().createWidgets(this.getScreenListener(), this.gameContext.getSource(), this.gameContext.getDestination());
				final Region rightVp = LayoutFactory.createWideLayout();
				AppConfig.getDefaults();
				this.gameMenu = ComponentFactory.createChoiceGroup("", widgets, rightVp, style, 25, false, this.gameContext.getSource(), this.gameContext.getDestination());
				
				final FormLayout form = this.gameMenu;
				
				if (FeatureFlags.getInstance().isEnabled(FlagKeys.getInstance().gameMenuKey)) {
					final ObjectList inputs = new ObjectList();
					this.menuInputRoot = new ScrollMenuForm(inputs, this, form);
				}
				
				// Starting State
				this.activeInput = this.gameInputRoot;
				// The default empty menu layer is kept when the builder returned the shared empty
				// form.
				if (form != EmptyForm.getInstance()) {
					this.menuLayer = form;
				}
				// Called again now that menuInputRoot may be a real form input, so that root is
				// detached and gameInputRoot stays active.
				this.deactivateMenu();
			}
		} catch (final Exception ex) {
			Log2.log(LogRecordFactory.create("Exception", this, "initMenu", ex));
		}
		
		// cleanupGame removes this registration.
		DisplayChangeEventType.getInstance().addUniqueListenerSynchronized(this);
		
		if (this.gameContext.getConfig().getMode() != this.playerModes.artificialPlayer) {
			GameStateHolder.getInstance().getState();
		}
		// Entered once its fields are set; the loop's constructor would enter it before them.
		if (screenListener != null) {
			this.onEnter(screenListener);
		}
	}


	/**
	 * Advances the cycler once, then keeps advancing past empty tables at most scoreTables.length
	 * more times. If all tables are empty, it settles on the table the last step reached. Requires
	 * update() to have filled scoreTables and sized the cycler.
	 */
	private void selectNextTable() {
		this.cycler.next();
		HighScoreTable table = this.scoreTables[this.cycler.current()];

		for (int i = 0; (table.size() <= 0) && (i < this.scoreTables.length); i++) {
			final int nextIndex = this.cycler.next();
			table = this.scoreTables[nextIndex];
		}
		
		this.currentTable = table;
		this.highScoreCanvas.setScoreBoard(table);
	}
	
	public static void noOp() {}
	
	//---------------------- ACTIONS ---------------------------------
	private void selectActiveLayer() {
		// In human modes, resuming or loading shows gameLayer, and resuming also records the
		// configured level as startLevel. Any other case, including the artificial player, gets
		// the empty layer.
		final FeatureFlags flags = FeatureFlags.getInstance();
		final FlagKeys flagKeys = FlagKeys.getInstance();
		if (this.gameContext.getConfig().getMode() != this.playerModes.artificialPlayer) {
			if (flags.isEnabled(flagKeys.resumeKey)) {
				this.activeLayer = this.gameLayer;
				this.startLevel = this.gameContext.getConfig().getLevel();
				return;
			}
			else if (flags.isEnabled(flagKeys.loadKey)) {
				this.activeLayer = this.gameLayer;
				return;
			}
			flags.isEnabled(flagKeys.resultKey);
		}
		this.activeLayer = LayerFactory.empty();
	}
	
	/**
	 * Tears down the session. It prints and resets the frame stats, unregisters playerInput,
	 * detaches activeInput and clears the sound queues through notifyHost, stops player inputs,
	 * and drops this game and every ListenerRegistry listener from display-change events.
	 */
	public final void cleanupGame() {
		final ConsoleLog console = ConsoleLog.getInstance();
		final String stats = this.frameStats.toString();
		TextConstants.getInstance();
		console.print(stats + "\n");
		this.frameStats.reset();
		this.inputRegistry.removeListener(this.playerInput);
		this.notifyHost();
		this.stopPlayerInputs();
		DisplayChangeEventType.getInstance().removeListener(this);
		final ListenerRegistry registry = ListenerRegistry.getInstance();
		registry.unregisterAll();
		GameStateHolder.getInstance().getState();
	}
	
	//--------------------- EVENTS -----------------------------------
	protected void updateResultScreen() {
		
		// Only human modes switch hooks. In either result state the result hook steps each tick,
		// first advancing the score table when a pending layer is set; any other state gets the
		// shared hook.
		if (this.gameContext.getConfig().getMode() != this.playerModes.artificialPlayer) {
			if ((this.gameState != endResultState) && (this.gameState != highScoreState)) {
				this.activeScreen = ThreadHook.getInstance();
			} else {
				if (this.pendingLayer != LayerFactory.empty()) {
					this.selectNextTable();
				}
				this.activeScreen = this.resultScreen;
			}
		}
		
	}
	
	
	/**
	 * Closes the menu, resumes the loop and syncs the touch-button registry with the new pause
	 * flag. With the controller-loop flag in a human mode, a fresh GameRunTask becomes the
	 * controller's pending task.
	 */
	@Override
	public synchronized void resumeGame() {
		Log2.log(null);
		this.deactivateMenu();
		System.gc();
		super.resumeGame();
		final TouchButtonRegistry buttonRegistry = TouchButtonRegistry.getInstance();
		buttonRegistry.setList(this.isPaused(), null);
		
		if (this.gameContext.getConfig().getMode() != this.playerModes.artificialPlayer && FeatureFlags.getInstance().isEnabled(LoopFlags.getInstance().controllerLoop)) {
			final GameRunTask task = new GameRunTask(this);
			final RunnableController controller = RunnableController.getInstance();
			controller.setPending(task);
		}
	}
	
	/**
	 * Mirrors resumeGame. Under the controller loop, a NullTask becomes the pending task before
	 * the menu is closed and the loop paused, and the touch buttons then follow the pause flag.
	 */
	@Override
	public synchronized void pauseGame() {
		Log2.log(null);
		if (this.gameContext.getConfig().getMode() != this.playerModes.artificialPlayer && FeatureFlags.getInstance().isEnabled(LoopFlags.getInstance().controllerLoop)) {
			final NullTask task = new NullTask(this);
			final RunnableController controller = RunnableController.getInstance();
			controller.setPending(task);
		}
		this.deactivateMenu();
		super.pauseGame();
		final TouchButtonRegistry buttonRegistry = TouchButtonRegistry.getInstance();
		buttonRegistry.setList(this.isPaused(), null);
		System.gc();
	}
	
	
	/**
	 * Drops queued sounds and effects and unregisters ListenerRegistry's display listeners. Unlike
	 * cleanupGame, it leaves player inputs and this game's own display registration in place.
	 */
	protected void cleanUp() {
		Log2.log(null);
		DebugLogFactory.getInstance().log(10, "Cleaning Up");
		this.soundQueue.clear();
		this.effectQueue.clear();
		ListenerRegistry.getInstance().unregisterAll();
	}
	
	/**
	 * One loop tick: sound, then the scene transition hook, then the active screen hook, then the
	 * frame counter. run() calls it before runLoop on each pass.
	 */
	protected void updateTick() throws InterruptedException {
		// The effect queue is processed only on ticks where the sound queue had nothing to process.
		if (!this.soundQueue.process()) {
			this.effectQueue.process();
		}
		
		this.sceneTransition.step();
		this.activeInput.getSortOrder();
		this.activeScreen.step();
		this.frameStats.countFrame();
	}
	
	/**
	 * Calls removePending on playerInput, updates the input state's inputs, steps the primary
	 * hook, notifies gameContext listeners, then steps the overlay hook chosen by onPauseChanged.
	 */
	protected void updateInput() throws InterruptedException {
		this.playerInput.removePending();
		this.inputState.getInputs().update();
		this.primaryScreen.step();
		this.gameContext.notifyListeners();
		this.overlayScreen.step();
	}
	
	/**
	 * The flag is raised and the player listeners are removed and cleared before setState picks
	 * the result hook. endLayer is then switched so drawOverlays shows the end result.
	 */
	public void setGameOver() {
		Log2.write("Start", this, "setGameOver");
		this.setGameOverFlag(true);
		this.stopPlayerInputs();
		this.setState(endResultState);
		this.endLayer = this.endResultLayer;
	}
	
	/**
	 * Build order: configuration, fresh hooks, input state refresh and clear, the primary config
	 * value, a touch-button reset, then the level check. applyConfiguration stores the secondary
	 * value first, so the primary value is the last one put here. gameLayer is recreated from the
	 * destination texture before selectActiveLayer may pick it.
	 */
	protected void prepareGame() throws InterruptedException {
		this.applyConfiguration();
		this.initScreens();
		this.inputState.refresh(this.gameContext);
		this.inputState.clear(this.gameContext);
		
		final ConfigStore store = ConfigManager.getInstance().store;
		store.put(ConfigValues.getInstance().primaryValue);
		final ConfigHolder configHolder = ConfigHolder.getInstance();
		configHolder.set(store);
		
		TouchButtonRegistry.getInstance().reset();
		this.updateLevelState();
		
		final TextureSource destination = this.gameContext.getDestination();
		this.gameLayer = TileRendererFactory.create(destination);
		this.selectActiveLayer();
	}
	
	/**
	 * Acts only on the two known layers. From the title layer it pauses, rebuilds the form, plays
	 * the select sound and routes input to menuInputRoot. From menuLayer it plays the sound and
	 * resumes, and resuming closes the menu through deactivateMenu. Any other currentLayer is
	 * ignored.
	 */
	public final void toggleMenu() {
		Log2.log(null);
		if (this.currentLayer == this.menuTitleLayer) {
			this.pauseGame();
			try {
				if (this.gameContext.getConfig().getMode() != this.playerModes.artificialPlayer) {
					final FormLayout form = this.gameMenu;
					// The form is emptied and refilled with newly created widgets on each opening,
					// then laid out against a fresh wide viewport.
					form.reset();
					final Widget[] widgets = WidgetBuilder.getInstance().getBuilder().createWidgets(this.getScreenListener(), this.gameContext.getSource(), this.gameContext.getDestination());
					for (final Widget widget : widgets) {
						form.addItem(widget);
					}
					LayoutFactory.getInstance();
					final FormStyle style = FormTypes.getInstance().getStyle();
					form.setLayout(LayoutFactory.createWideLayout(), style);
				}
			} catch (final Exception e) {
				Log2.log(LogRecordFactory.create("Exception", this, "initMenu", e));
			}
			
			if (this.gameContext.getConfig().getMode() != this.playerModes.artificialPlayer) {
				this.soundQueue.add(SelectSound.getInstance());
				this.currentLayer = this.menuLayer;
				this.activeInput = this.menuInputRoot;
				this.motionDispatcher.addUniqueListener(this.menuInputRoot);
				this.inputRegistry.addListener(this.menuInputRoot);
			}
		} else if (this.currentLayer == this.menuLayer) {
			this.soundQueue.add(SelectSound.getInstance());
			this.resumeGame();
		}
	}
	
	public final void deactivateMenu() {
		// In human modes, shows the title layer, detaches menuInputRoot from both dispatchers and
		// makes gameInputRoot the active input. gameInputRoot is not registered here;
		// registerListeners attaches whatever is active.
		if (this.gameContext.getConfig().getMode() != this.playerModes.artificialPlayer) {
			this.currentLayer = this.menuTitleLayer;
			this.motionDispatcher.removeListener(this.menuInputRoot);
			this.inputRegistry.removeListener(this.menuInputRoot);
			this.activeInput = this.gameInputRoot;
		}
	}
	
	//--------------------------------------------- BUILD STEPS ------------------------------------------------
	protected void initScreens() {
		// Resets the transition hook to the shared instance and gives uiScreen a new hook bound to
		// this loop; prepareGame calls it on each build.
		this.sceneTransition = ThreadHook.getInstance();
		this.uiScreen = new ThreadedLoopHook(this);
	}
	
	protected void initRootLayer() {
		// Needs gameContext set. Human modes render through a SceneRenderer on this game; the
		// artificial player gets an empty layer.
		if (this.gameContext.getConfig().getMode() != this.playerModes.artificialPlayer) {
			this.mainLayer = new SceneRenderer(this);
		} else {
			this.mainLayer = LayerFactory.empty();
		}
	}
	
	/**
	 * Called by applyConfiguration when the sound setting has changed; this base version only
	 * logs.
	 */
	public void updateSound() {
		ExceptionLogger.logException("Not Implemented", this);
	}
	
	protected synchronized void applyConfiguration() {
		final DebugLog log = DebugLogFactory.getInstance();
		
		log.log(50, "Setting Configurables");
		ConfigManager.getInstance().apply(this, this.listenerFactory);
		
		final Settings mset = Settings.getInstance();
		final PreferenceStore propman = PreferenceStore.getInstance();
		
		// A change mark is cleared only after it has been handled, so the next call sees no
		// change.
		if (propman.hasChanged(mset.soundKey)) {
			new StringBuilder("Sound Changing To: ").append(FeatureFlags.getInstance().isEnabled(mset.soundKey));
			Log2.log(null);
			this.updateSound();
			propman.clearChanged(mset.soundKey);
		}
		
		final SettingKeys keys = SettingKeys.getInstance();
		
		// A change to any of the three keys clears the marks of all three together.
		if (propman.hasChanged(keys.second) || propman.hasChanged(keys.first) || propman.hasChanged(keys.third)) {
			propman.clearChanged(keys.first);
			propman.clearChanged(keys.second);
			propman.clearChanged(keys.third);
		}
		
		final NamedValue value = ConfigValues.getInstance().secondaryValue;
		final ConfigStore store = ConfigManager.getInstance().store;
		store.put(value);
		final ConfigHolder configHolder = ConfigHolder.getInstance();
		configHolder.set(store);
	}
	
	/**
	 * While resuming in a human mode, hides the active layer once the level is exactly one past
	 * startLevel. Example: startLevel 3 and level 4 give 4 - 3 == 1, so activeLayer becomes empty;
	 * level 5 leaves it unchanged.
	 */
	protected void updateLevelState() {
		if (this.gameContext.getConfig().getMode() != this.playerModes.artificialPlayer
				&& FeatureFlags.getInstance().isEnabled(FlagKeys.getInstance().resumeKey)
				&& this.gameContext.getConfig().getLevel() - this.startLevel == 1) {
			this.activeLayer = LayerFactory.empty();
		}
	}
	
	//---------------------- Accessors/Setters ------------------------------------------
	public final SceneTransition getGameContext() {
		return this.gameContext;
	}
	
	public synchronized boolean isGameOver() {
		return this.gameOver;
	}
	
	/**
	 * Returns the flag last written by setVisible.
	 */
	public final boolean isHighScoreSubmitted() {
		return this.highScoreSubmitted;
	}
	
	@Override
	public final void onKeyPress(final int keyEvent, final int gameAction) {
		this.inputHandler.onKeyEvent(keyEvent, gameAction);
	}
	
	/**
	 * Re-lays out the title layer, touch layer and game menu for a new viewport. Each cast is
	 * guarded by comparing against the shared empty placeholder. Any exception, including a
	 * gameMenu left null by a failed build, is logged and ignored.
	 */
	@Override
	public void onDisplayChange(final DisplayChangeEvent event) {
		try {
			if (this.gameContext.getConfig().getMode() != this.playerModes.artificialPlayer) {
				LayoutFactory.getInstance();
				final Region vp = LayoutFactory.createNarrowLayout();
				// The menu title layer is a MenuLayer only when the game-menu flag is set; else it
				// keeps its default layer, which has no frame.
				if (this.menuTitleLayer != LayerFactory.empty()) {
					final MenuLayer settingsLayer = (MenuLayer) this.menuTitleLayer;
					settingsLayer.setFrame(vp);
				}
				
				// The touch layer is a GameTouchLayer only under the game-menu flag, so the same
				// identity guard protects this cast.
				if (this.gameInputRoot != InputLayerFactory.empty()) {
					final GameTouchLayer touchLayer = (GameTouchLayer) this.gameInputRoot;
					touchLayer.setFrame(vp);
				}
				
				final FormStyle style = FormTypes.getInstance().getStyle();
				LayoutFactory.getInstance();
				final Region rightVp = LayoutFactory.createWideLayout();
				this.gameMenu.setLayout(rightVp, style);
				if (this.touchInputFactory != null) {
					final TouchButtonRegistry touchButtonRegistry = TouchButtonRegistry.getInstance();
					touchButtonRegistry.setList(this.isShown(), this.touchInputFactory.getList());
				}
			}
		} catch (final Exception ex) {
			Log2.log(LogRecordFactory.create("Exception", this, "onDisplayChangeEvent", ex));
		}
	}
	
	protected final void setPointerHandler(final PointerHandler pointerHandler) {
		this.pointerHandler = pointerHandler;
	}
	
	public final void setPendingLayer(final Layer pendingLayer) {
		this.pendingLayer = pendingLayer;
	}
	
	/**
	 * Precondition: the provider is non-null. Only a provider different from the current one is
	 * logged and has its list pushed to the registry; repeat calls with the same provider do
	 * nothing.
	 */
	public final void setTouchInputFactory(final TouchButtonListProvider touchInputFactory) {
		if (touchInputFactory != this.touchInputFactory) {
			this.touchInputFactory = touchInputFactory;
			Log2.write(this.touchInputFactory.toString(), this, "updateCurrentTouchInputFactory");
			final TouchButtonRegistry registry = TouchButtonRegistry.getInstance();
			registry.setList(this.isShown(), this.touchInputFactory.getList());
		}
	}
	
	@Override
	public void handle(final SourcedEvent event) {
		ExceptionLogger.logException("Use Custom onEvent Methods for needed optimization", this);
	}
	
	/**
	 * Counts a paint, draws the scene through drawScene, then paints currentLayer over it. The
	 * layers in drawOverlays are not drawn here.
	 */
	@Override
	public final void paint(final Graphics graphics) {
		this.frameStats.countPaint();
		this.drawScene(graphics);
		this.currentLayer.paint(graphics);
	}	
	
	/**
	 * For a command item, KeyDownListener.isActive on its text chooses between activate and
	 * deactivate. The input state is then refreshed, the level check and layer choice rerun, and
	 * the input state cleared. Any exception is logged.
	 */
	@Override
	public void onItemSelected(final Item2 item) {
		try {
			final String id = item.getText();
			Log2.log(null);
			if (item instanceof Command2) {
				KeyDownListener.getInstance();
				if (KeyDownListener.isActive(id)) {
					KeyDownListener.activate((Command2) item);
				} else {
					KeyDownListener.deactivate((Command2) item);
				}
			}
			
			this.inputState.refresh(this.gameContext);
			this.updateLevelState();
			this.selectActiveLayer();
			this.inputState.clear(this.gameContext);
			
		} catch (final Exception ex) {
			Log2.log(LogRecordFactory.create("Exception", this, "itemStateChanged", ex));
		}
	}
	
	public final void setPrimaryScreen(final ThreadHook primaryScreen) {
		this.primaryScreen = primaryScreen;
	}
	
	/**
	 * @param playerName
	 * @param score
	 * @param spawnThread
	 * @param responseRequired
	 */
	public final void submitHighScore(final String playerName, final long score, final boolean spawnThread, final boolean responseRequired) {
		// Human modes only. The entry carries the mode and type with zero for the two numeric
		// config fields, plus the score. responseRequired shows the name-entry screen now. With
		// spawnThread, a scheduled task opens that screen, or submits scores directly when no
		// response is required. Without spawnThread no task is scheduled.
		if (this.gameContext.getConfig().getMode() != this.playerModes.artificialPlayer) {
			final TransitionConfig config = this.gameContext.getConfig();
			final ScoreEntry entry = new ScoreEntry(0, "NONE", new TransitionConfig(config.getMode(), config.getType(), 0, 0), score);
			final NameEntryScreen scoreScreen = new NameEntryScreen(this.getScreenListener(), playerName, this.scoreTables, entry, this.gameContext.getSource(), this.gameContext.getDestination());
			if (responseRequired) {
				this.getScreenListener().commandAction(DisplayStates.getInstance().display, scoreScreen);
			}
			
			if (spawnThread) {
				final ScoreSubmitTask scoreTask = new ScoreSubmitTask(this, responseRequired, scoreScreen);
				final Scheduler eventSink = Scheduler.getInstance();
				eventSink.schedule(scoreTask);
			}
		}
	}
	
	@Override
	public final void onData(final Hashtable values) {
		final StringBuilder builder = new StringBuilder();
		builder.append("Start: ").append(values);
		Log2.log(null);
		this.startParams = values;
	}
	
	public final void setMenuHandler(final DemoCanvas canvas) {
		this.menuHandler = canvas;
	}
	
	public final void setUiState(final UiState uiState) {
		this.uiState = uiState;
	}
	
	public final KeyEventSink getInputHandler() {
		return this.inputHandler;
	}
	
	public final void setInputHandler(final KeyEventSink keyEventSink) {
		this.inputHandler = keyEventSink;
	}
	
	/**
	 * buildGame registers inputs added here, and stopPlayerInputs or clearPlayerInputs remove
	 * them.
	 */
	protected final void addPlayerInput(final IndexedKeyListener playerInput) {
		this.playerInputs.add(playerInput);
	}
	
	/**
	 * Stores the state, restarts frameClock and picks activeScreen again through
	 * updateResultScreen. States are compared by identity there, so only the two shared constants
	 * select the result hook.
	 */
	@Override
	public void setState(final GameState newState) {
		new StringBuilder("Game State: ").append(newState);
		Log2.log(null);
		this.gameState = newState;
		this.frameClock.reset();
		this.updateResultScreen();
		
		GameState oldState = GameState.NO_GAME;
		
		if (this.gameContext.getConfig().getMode() != this.playerModes.artificialPlayer) {
			GameStateHolder.getInstance().getState();
			this.gameContext.getConfig();
			GameState currentState = GameState.NO_GAME;
		}
	}
	
	@Override
	public void setRunning(final boolean enabled) {
		// After the base class updates the running flag, a stop with stopOnHalt set also stops
		// RunnableController and tears the game down through cleanupGame; errors are logged.
		super.setRunning(enabled);
		try {
			if (FeatureFlags.getInstance().isEnabled(LoopFlags.getInstance().stopOnHalt) && !enabled) {
				final RunnableController controller = RunnableController.getInstance();
				controller.stop();
				this.cleanupGame();
			}
		} catch (final Exception ex) {
			Log2.log(LogRecordFactory.create("Exception", this, "setRunning", ex));
		}
	}
	
	@Override
	public final GameState getState() {
		return this.gameState;
	}
	
	/**
	 * Human modes only. Walks playerInputs from the end, unregistering and clearing each listener
	 * but keeping it in the list so buildGame can register it again. clearPlayerInputs also
	 * empties the list.
	 */
	protected void stopPlayerInputs() {
		if (this.gameContext.getConfig().getMode() != this.playerModes.artificialPlayer) {
			Log2.log(null);
			for (int i = this.playerInputs.size() - 1; i >= 0; i--) {
				final IndexedKeyListener listener = (IndexedKeyListener) this.playerInputs.get(i);
				this.inputRegistry.removeListener(listener);
				listener.clear();
			}
		}
	}
	
	/**
	 * Precondition: a non-empty startParams needs a "LEVEL" String holding a decimal integer, or
	 * Integer.valueOf throws. Example: {LEVEL="7"} sets the configured level to 7; null or empty
	 * parameters leave the level unchanged.
	 */
	public final void applyStartLevel() {
		Log2.log(null);
		
		final StringBuilder builder = new StringBuilder();
		builder.append("Start: ").append(this.startParams);
		Log2.log(null);
		final Hashtable params = this.startParams;
		if (params != null && params.size() > 0) {
			final Integer value = Integer.valueOf((String) params.get("LEVEL"));
			this.gameContext.getConfig().setLevel(value.intValue());
		}
	}
	
	/**
	 * The counterpart of applyStartLevel: it packs the current level as a decimal string under
	 * "LEVEL", so level 7 yields {LEVEL="7"}.
	 */
	@Override
	public final Hashtable getData() {
		Hashtable parameters = new Hashtable();
		int level = this.gameContext.getConfig().getLevel();
		parameters.put("LEVEL".toString(), Integer.toString(level));
		new StringBuilder("End: ").append(parameters);
		Log2.log(null);
		return parameters;
	}
	
	/**
	 * Hook that run() calls once, between setRunning(true) and registerListeners; empty by
	 * default.
	 */
	protected void onBeforeRun() {}
	
	protected final Timer getFrameClock() {
		return this.frameClock;
	}
	
	/** The game's name: its screen's text. */
	public String getName() {
		return this.getText();
	}
	
	public final boolean isBuildComplete() {
		return this.buildComplete;
	}
	
	public final Pausable getPrimaryEvents() {
		return this.primaryEvents;
	}
	
	public final Pausable getSecondaryEvents() {
		return this.secondaryEvents;
	}
	
	protected final UiState getUiState() {
		return this.uiState;
	}
	
	/**
	 * Requires highScoreSource. Reloads the score tables for the current config, sizes the cycler
	 * to match and picks the first non-empty table.
	 */
	@Override
	public final void update() {
		this.scoreTables = this.highScoreSource.createHighScores(this.gameContext.getConfig());
		this.cycler.setLength(this.scoreTables.length);
		this.selectNextTable();
	}
	
	public final Layer getPendingLayer() {
		return this.pendingLayer;
	}
	
	protected final HighScoreCanvas getHighScoreCanvas() {
		return this.highScoreCanvas;
	}
	
	/**
	 * Unlike stopPlayerInputs, this runs in every mode, does not clear the listeners and empties
	 * the list.
	 */
	protected final void clearPlayerInputs() {
		for (int i = this.playerInputs.size() - 1; i >= 0; i--) {
			final IndexedKeyListener listener = (IndexedKeyListener) this.playerInputs.get(i);
			this.inputRegistry.removeListener(listener);
		}
		this.playerInputs.clear();
	}
	
	public final int getStartLevel() {
		return this.startLevel;
	}
	
	public final ThreadHook getUiScreen() {
		return this.uiScreen;
	}
	
	public final DefaultInputState getInputState() {
		return this.inputState;
	}
	
	public final KeyEventSink getDefaultInputHandler() {
		return this.defaultInputHandler;
	}
	
	public final KeyEventSink getAlternateInputHandler() {
		return this.alternateInputHandler;
	}
	
	protected final Layer getMenuLayer() {
		return this.menuLayer;
	}

	//----------------------------- LISTENERS -------------------------------------
	
	@Override
	public final void onKeyDown(final int gameAction) {
		this.onKeyPress(gameAction, 0);
	}	
	
	@Override
	public final void onKeyRepeat(final int x, final int y) {
		// inputEnabled is false until buildGame reads the touch flag.
		if (this.inputEnabled) {
			this.inputHandler.onKeyEvent(x, y);
		}
	}

	protected final void setCurrentLayer(final Layer layer) {
		this.currentLayer = layer;
	}
	
	/**
	 * The constructor calls this when it is given a screen listener. configureInputs runs before
	 * the listener is stored.
	 */
	@Override
	public void onEnter(final ScreenListener screenListener) {
		this.clearDisplays();
		this.configureInputs();
		this.setScreenListener(screenListener);
	}
	
	/**
	 * Back-to-front order: tiled background, destination texture, then the background layer.
	 */
	public void drawScene(final Graphics graphics) {
		this.renderer.paint(graphics);
		TextureApplier.apply(graphics, this.gameContext.getDestination());
		this.backgroundLayer.paint(graphics);
	}
	
	public final void setTransitionScreen(final ThreadHook sceneTransition) {
		this.sceneTransition = sceneTransition;
	}
	
	/**
	 * true selects the high-score hook for updateInput and shows pointerHandler as the auxiliary
	 * overlay; false restores the shared hook and an empty layer. pointerHandler stays null until
	 * setPointerHandler is called.
	 */
	@Override
	public final void onPauseChanged(final boolean enabled) {
		if (enabled) {
			this.overlayScreen = this.highScoreScreen;
		} else {
			this.overlayScreen = ThreadHook.getInstance();
		}
		
		if (enabled) {
			this.auxLayer = this.pointerHandler;
		} else {
			this.auxLayer = LayerFactory.empty();
		}
	}
	
	/**
	 * Maps the key code to a game key. Unmapped codes are dropped. A mapped key becomes one event,
	 * fired on the shared key-up router and on the router for the device given by gameAction.
	 * Errors are logged.
	 */
	@Override
	public final void onKeyRelease(final int keyEvent, final int gameAction) {
		try {
			final GameKey keyAction = this.keyCodeMap.getMapping(keyEvent);

			if (keyAction != this.unmappedKey) {
				final KeyEvent event = this.keyEventFactory.getEventFor(this, keyAction);
				this.keyUpRouter.fireEvent(event);
				KeyUpRouter.getForDevice(gameAction).fireEvent(event);
			} else {
				Log2.log(null);
			}
		} catch (final Exception ex) {
			Log2.log(LogRecordFactory.create("Key Event Error", this, "removeGameKeyEvent", ex));
		}
	}
	
	public final void setBackgroundLayer(final Layer layer) {
		this.backgroundLayer = layer;
	}
	
	public void unsupportedDraw(final Graphics g) {
		ExceptionLogger.logException("Not Implemented", this);
	}
	
	//------- Code For Building Game
	public final void buildGame(final int flags) {
		final DebugLog log = DebugLogFactory.getInstance();
		
		log.log(flags, "Generic Build");
		this.stopPlayerInputs();
		this.updateLevelState();
		
		// Starting Tasks
		log.log(flags, "High Scores");
		Scheduler.getInstance().schedule(new UpdateTask(this));
		this.pendingLayer = LayerFactory.empty();
		log.log(flags, "Finishing.");
		this.uiState.clear();
		final FeatureFlags environment = FeatureFlags.getInstance();
		this.inputEnabled = environment.isEnabled(InputFlags.getInstance().touchKey);
		this.setGameOverFlag(false);
		log.log(flags, "Finishing..");
		this.pointerHandler.reset();
		
		if (this.checkThread()) {
			log.log(flags, "Finishing...");
		
			// Check to See If Already Built
			if (this.isPaused() || !this.buildComplete) {
				// Flushes the debug log unless the menu flag is set while no screen listener
				// exists.
				if (!environment.isEnabled(MenuFlags.getInstance().menuKey) || this.getScreenListener() != null) {
					log.flush();
				}
				this.buildComplete = true;
			}
			
			// Without a screen listener, menuHandler must be set, because it shows the game
			// instead.
			if (this.getScreenListener() == null) {
				Log2.log(null);
				this.menuHandler.showGamePaintable();
			} else {
				Log2.log(null);
			}
			this.renderer.resize(this.gameContext.getSource());
			
			// Each player input is cleared, then registered under its own index, walking from the
			// end of the list.
			if (this.gameContext.getConfig().getMode() != this.playerModes.artificialPlayer) {
				Log2.write("Enabling PlayerGameInputs: " + this.playerInputs.size(), this, "buildGame");
				for (int i = this.playerInputs.size() - 1; i >= 0; i--) {
					final IndexedKeyListener listener = (IndexedKeyListener) this.playerInputs.get(i);
					Log2.write("Enabling PlayerGameInput: " + listener.toString(), this, "buildGame");
					listener.clear();
					ListenerRegistry2.getInstance().addListenerFor(listener, listener.getIndex());
				}
			}		
		}
	}
	
	/**
	 * Paints the end, auxiliary and active layers in that order, so the active layer lands on top.
	 */
	public final void drawOverlays(final Graphics graphics) {
		this.endLayer.paint(graphics);
		this.auxLayer.paint(graphics);
		this.activeLayer.paint(graphics);
	}
	
	/**
	 * Changes no visibility; it records the argument as highScoreSubmitted, which the constructor
	 * sets to false.
	 */
	@Override
	public void setVisible(final boolean enabled) {
		this.highScoreSubmitted = enabled;
		new StringBuilder("isHighScoreSubmitted: ").append(this.highScoreSubmitted);
		Log2.log(null);
	}
	
	/**
	 * Returns 0, unlike the -1 returned by SceneInputLayer.
	 */
	@Override
	public final int getSortOrder() {
		return 0;
	}

	public synchronized final void setGameOverFlag(final boolean gameOver) {
		this.gameOver = gameOver;
	}
	
	public void onFocusChanged(boolean focused) throws IOException, InterruptedException {}
	
	/**
	 * Detaches the active input from both dispatchers and empties both sound queues; cleanupGame
	 * calls it.
	 */
	@Override
	public void notifyHost() {
		this.motionDispatcher.removeListener(this.activeInput);
		this.inputRegistry.removeListener(this.activeInput);
		this.soundQueue.clear();
		this.effectQueue.clear();
	}

	/**
	 * The paused flag picks the base class's animated initialization over the plain one.
	 */
	@Override
	public final void initialize() {
		if (FeatureFlags.getInstance().isEnabled(PauseFlags.getInstance().paused)) {
			super.initializeAnimated();
		} else {
			super.initialize();
		}
	}
	
	/**
	 * Thread body. It initializes, marks the loop running, and gives a missing screen listener 100
	 * ms before and after onBeforeRun, then registers activeInput. In human modes without the
	 * controller-loop and paused flags, it loops updateTick and runLoop until checkThread fails,
	 * then calls cleanupGame. Otherwise a GameRunTask goes to RunnableController. The artificial
	 * player runs no loop here. Exceptions are logged and end the thread.
	 */
	@Override
	public void run() {
		try {
			Log2.log(null);
			DebugLogFactory.getInstance().log(50, "Game Thread");
			this.initialize();
			this.setRunning(true);
			if (this.getScreenListener() == null) {
				Thread.sleep(100L);
			}
			this.onBeforeRun();
			if (this.getScreenListener() == null) {
				Thread.sleep(100L);
			}
			this.registerListeners();
			GameStateHolder.getInstance().getState();
			 
			final FeatureFlags env = FeatureFlags.getInstance();
			if (this.gameContext.getConfig().getMode() != this.playerModes.artificialPlayer) {
				if (!env.isEnabled(LoopFlags.getInstance().controllerLoop) && !env.isEnabled(PauseFlags.getInstance().paused)) {
					// The timed variant stops ThreadControl before looping; both variants stamp
					// the frame timer at the start of each pass.
					if (FeatureFlags.getInstance().isEnabled(LoopFlags.getInstance().timedLoop)) {
						final Clock timeSource = Clock.getInstance();
						final ThreadControl control = ThreadControl.getInstance();
						control.stop();
						while (this.checkThread()) {
							this.getFrameTimer().recordTime(timeSource.now());
							this.updateTick();
							this.runLoop();
						}
						this.cleanupGame();					
					} else {
						final Clock timeSource = Clock.getInstance();
						while (this.checkThread()) {
							this.getFrameTimer().recordTime(timeSource.now());
							this.updateTick();
							this.runLoop();
						}
						this.cleanupGame();		
					}
				} else {
					final GameRunTask task = new GameRunTask(this);
					final RunnableController controller = RunnableController.getInstance();
					controller.setPending(task);
					final ThreadControl control = ThreadControl.getInstance();
					control.stop();
				}
			}
			Log2.log(null);
		} catch (final Exception ex) {
			Log2.log(LogRecordFactory.create("Exception", this, "run", ex));
		}
	}


	/**
	 * After the base shutdown, the sound queues get one last pass under the same rule as
	 * updateTick.
	 */
	@Override
	public void onShutdown() throws InterruptedException {
		super.onShutdown();
		if (!this.soundQueue.process()) {
			this.effectQueue.process();
		}
		
		// Stops the runnable controller unless the active input reports the default sort order of -1.
		if (this.activeInput.getSortOrder() != -1) {
			RunnableController.getInstance().stop();
		}
	}


	/**
	 * True while RunnableController has an active task other than the empty task.
	 */
	@Override
	public final boolean shouldContinue() {
		final RunnableController controller = RunnableController.getInstance();
		return controller.getActive() != Task.empty();
	}

	/**
	 * Reports whether loading is in progress, as LoadingState tells it.
	 */
	@Override
	public final boolean isDone() {
		return LoadingState.getInstance().isLoading();
	}


	/**
	 * Attaches whichever input root is active at the time of the call; deactivateMenu and
	 * toggleMenu move the active root later.
	 */
	@Override
	public void registerListeners() {
		this.motionDispatcher.addUniqueListener(this.activeInput);
		this.inputRegistry.addListener(this.activeInput);
	}
	
	/**
	 * Appends the key, touch-button and game-key inputs. On a device that is not an emulator, with
	 * the paused flag off, it also appends the sensor and tilt inputs.
	 */
	public void configureInputs() {
		final GameComponents components = GameComponents.getInstance();
		
		if (Screens.getInstance() != Screens.getInstance()) {
			this.addPlayerInput(components.pointerInput);
		}
		this.addPlayerInput(components.keyInput);
		this.addPlayerInput(TouchInputs.getInstance().buttonInput);
		this.addPlayerInput(components.gameKeyInput);
		
		final FeatureFlags env = FeatureFlags.getInstance();
		final boolean emulator = DeviceEnvironment.getInstance().getDevice().isEmulator();
		
		if (!env.isEnabled(PauseFlags.getInstance().paused) && !emulator) {
			if (SensorInfo.getInstance().hasSensors()) {
				new KeyFlags();
				final FeatureFlags flags = FeatureFlags.getInstance();
				final FlagKeys flagKeys = FlagKeys.getInstance();
				boolean hasTilt;
				// With none of the load, resume or result flags set, the input catalog decides
				// whether the orientation input is added; with any of them set, it is added.
				if (!flags.isEnabled(flagKeys.loadKey) && !flags.isEnabled(flagKeys.resumeKey) && !flags.isEnabled(flagKeys.resultKey)) {
					final Hashtable store = InputCatalog.getInstance().getInputs();
					SensorModes.getInstance();
					hasTilt = store.get("Orientation Sensor Input") != null;
				} else {
					hasTilt = true;
				}
				
				if (hasTilt) {
					this.addPlayerInput(OrientationKeys.input);
				}
			}
			
			this.addPlayerInput(components.sensorInput);
			this.addPlayerInput(components.tiltInput);
		}
	}
}
