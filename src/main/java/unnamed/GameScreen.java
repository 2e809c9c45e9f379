package unnamed;

/**
*The game screen.
*/
public class GameScreen extends AbstractScreen {

    /**
    *Whether the game is suspended.
    */
    private boolean suspended;
    
    /**
     * The frame delay applied on state changes outside of play.
     */
    private final int frameDelay;
    

	/**
	*The input processor.
	*/
	private final InputManager inputManager;

	/**
	*The state loader.
	*/
	private final StateLoader stateLoader;		
	
	/**
	 * Variable to track if the screen is using the virtual keyboard.
	 */
	private boolean virtualKeyboard;
	
	protected ObjectList units;
	
	/**
	 * The hook stepped after each display update.
	 */
	private final ThreadHook display;		
	
	/**
	 * A factory for creating entities used to support different instances of the screen with different entities.
	 */
	private final EntityFactory entityFactory;
	
	/**
	 * A controller for the behaviour of the screen.
	 */
	private final ScreenController controller;

	/**
	*Constructs the game screen
	*/
	public GameScreen(ScreenListener screenListener, SceneTransition sceneTransition, HighScoreSource highScoreSource, ListenerFactory listenerFactory, EntityFactoryProvider provider) {
		super(screenListener, sceneTransition, highScoreSource, listenerFactory);
		
		Timing.initialize();
		// Timing must be initialized before the tick length is read. Example: a 20 ms tick gives a
		// 160 ms delay.
		this.frameDelay = Timing.getTickLength() * 8;
		this.inputManager = new InputManager();
		
		this.stateLoader = StateLoader.getInstance();
		
		this.virtualKeyboard = false;
		
		units = new ObjectList();
		
		stateLoader.attach(sceneTransition);
		// Multiplayer gets a message handler as its display hook; the setup and prepare code below
		// cast the hook to GameMessageHandler and rely on this.
		if(getGameContext().getConfig().getMode() == PlayerModes.getInstance().multiPlayer) {
			this.display = new GameMessageHandler(this);
		} else {
			this.display = ThreadHook.getInstance();
		}
		
		// Multiplayer is again recognized by reference equality with the PlayerModes label.
		if(getGameContext().getConfig().getMode() == PlayerModes.getInstance().multiPlayer) {
			this.controller = new LoginScreen(this);
		} else {
			this.controller = new ScreenController(this);
		}
		
		// Called last, so the factory is handed a screen whose other fields are already set.
		this.entityFactory = provider.createFactory(this);
	}	

	/**
	*Applies the current virtual keyboard setting to the input dispatcher.
	*@see #setVirtualKeyboard
	*/
	private void applyVirtualKeyboard() {
		// Errors from the dispatcher are logged instead of thrown, so a resume is not interrupted.
		try {
			InputDispatcher keyboard = InputDispatcher.getInstance();
			if(virtualKeyboard) {
				keyboard.setKeyboardMode(keyboard.virtualKeyboardOn);
			} else {
				keyboard.setKeyboardMode(keyboard.virtualKeyboardOff);
			}
		} catch(Exception exception) {
			AppContext.getInstance().getClass();
			Log2.log(LogRecordFactory.create("Exception", this, "setVirtualKeyboard", exception));
		}
	}
	
	public void refresh() {
    	setPrimaryScreen(ThreadHook.getInstance());
        setTransitionScreen(ThreadHook.getInstance());
        setMenuHandler(ThreadHook.getInstance());
	}

	/**
	*Shows the lose message when the game is in a lost state.
	*/
	@Override
	protected final void checkLose() {
		// The lose result is shown before the base check runs.
		if(getState() == gameOverState || getState() == defeatState) {
			showResult(new LoseState());
		}
		
		super.checkLose();
	}
	
	 /**
     * Resumes the screen and applies the virtual keyboard setting.
     */
    @Override
    public final synchronized void resumeGame() {
        AppContext.getInstance().getClass();
        Log2.log(null);
        super.resumeGame();
        // The virtual keyboard setting is applied after the base resume, so it is in effect once
        // the screen is active.
        applyVirtualKeyboard();
    }    

    /**
     * Pauses the screen.
     */
    @Override
    public final synchronized void pause() {
        try {
            super.pause();
        } catch (Exception exception) {
            AppContext.getInstance().getClass();
            Log2.log(LogRecordFactory.create("Exception", this, "pause", exception));
        }
    }

	public final InputManager getInputManager() {
		return inputManager;
	}
	
	@Override
	protected void prepareGame() throws InterruptedException {
		super.prepareGame();
		// Only multiplayer clears the message handler, matching how the display was chosen in the
		// constructor.
		if(getGameContext().getConfig().getMode() == PlayerModes.getInstance().multiPlayer) {
			((GameMessageHandler)display).clearAll();
		}
        FrameBuffers.getInstance().clearAll();
	}
	
	@Override
	protected final void updateTick() throws InterruptedException {
		super.updateTick();
		display.step();
	}
	
	/**
	 * Processes the input before the inherited input handling.
	 *
	 * @throws InterruptedException
	 */
	@Override
	protected final void updateInput() throws InterruptedException {
		// This screen's input processor runs before the inherited input handling.
		inputManager.poll();
		super.updateInput();
	}
	
	/**
	 * Sets up the players of the match depending on the game mode.
	 */
	public final void setupPlayers() {
        AppContext.getInstance().getClass();
        Log2.log(null);
        SceneTransition sceneTransition = getGameContext();
        final ModeLabel mode = sceneTransition.getConfig().getMode();
        if(mode == PlayerModes.getInstance().artificialPlayer || mode == PlayerModes.getInstance().singlePlayer) {
        	//one entity plus five placeholders
        	Log2.log(null);
        	// Artificial and single player modes have one real entity and add it before five
        	// placeholders, for six players in all; an entity that listens to keys takes them.
        	units.clear();
        	units.add(entityFactory.createEntity());
            for(int index = units.size() - 1; index >= 0; index--) {
            	PlayerEntity unit = (PlayerEntity)units.get(index);
                sceneTransition.addPlayer(unit);
                if(unit instanceof ListenerHolder) {
                    addPlayerInput(((ListenerHolder)unit).getListener());
                }
            }
            // The loop condition --index runs five times, for index 4 down to 0.
            for(int index = 5; --index >= 0; sceneTransition.addPlayer(entityFactory.createPlaceholder()));
            onPlayersReady();
        } else if(mode == PlayerModes.getInstance().multiPlayer) {
        	//one entity for each active device
        	Log2.log(null);

        	units.clear();
        	// Entities are created from the highest device index down, one for each active flag.
        	boolean[] activeDevices = DeviceIdRegistry.getInstance().getActiveFlags();
        	for(int index = activeDevices.length - 1; index >= 0; index--) {
        		if(activeDevices[index]) {
        			units.add(entityFactory.createEntityAt(index));
        		}
        	}
            // Old listeners are removed before the new units' listeners are added, so listeners
            // from an earlier setup do not remain.
            clearPlayerInputs();
            for(int index = units.size() - 1; index >= 0; index--) {
            	Object currentUnit = units.get(index);
                PlayerEntity entity = (PlayerEntity)currentUnit;
                addPlayerInput(((ListenerHolder)(currentUnit)).getListener());
                ((GameMessageHandler)display).addPlayer(entity);
            }
        }
    }
	
	/**
	 * Called when the players have been set up.
	 */
	public void onPlayersReady() {}
	
	/**
	 * Refreshes the players of the match. Cleans up all units and finishes once the state loader reports 0.
	 */
	public void refreshPlayers() {
		final ObjectList reply = new ObjectList();
		final int state = this.stateLoader.load(reply);
		// Only a load result of 0 cleans up the units and finishes the screen; any other value
		// leaves both untouched.
		if(state == 0) {
			final SessionCleaner handler = SessionCleaner.getInstance();
			for(int index = this.units.size() - 1; index >= 0; index--) {
				handler.cleanup((Cleanable)this.units.get(index));
			}
			this.finish();
		}
	}
	
	/**
	*Called when the game is finished.
	*/
	@Override
	public void finish() {
		super.finish();
		
		// The controller hears of the end after the base finish and before the screen is
		// invalidated.
		controller.onEnter();
		
		invalidate();
	}
	
	/**
	 * A lobby form is shown for the player to fill in: the steps logged on the way to it end.
	 */
	public final void start() {
		DebugLogFactory.getInstance().finish();
	}

	public final ScreenController getController() {
		return controller;
	}
	
	public final EntityFactory getEntityFactory() {
		return entityFactory;
	}
    
    @Override
    public final void onDisplayChange(DisplayChangeEvent displayChangeEvent) {
        try {
            super.onDisplayChange(displayChangeEvent);
        } catch(Exception exception) {
            AppContext.getInstance().getClass();
            Log2.log(LogRecordFactory.create("Exception", this, "onDisplayChangeEvent", exception));
        }
    }
    
    /**
	 * Action method to be handled by the GameScreen.
	 *
	 * @param cmd the command.
	 */
	protected void onAction(ActorSessionMessage cmd) {

	}
	
	protected final void applyCombatUpdate(CombatUpdate combatUpdate, DestroyableState playerState) {
		boolean canApply = false;
		for(int index = units.size() - 1; index >= 0; index--) {
			PlayerEntity entity = (PlayerEntity)units.get(index);
            final EntityInfo info = entity.getInfo();
            // A unit matches only when both the session id and the user id are equal.
            if(playerState.getSessionId() == info.sessionId && 
               playerState.getId() == info.userId) {
                canApply = true;
                break;
            }
        }
		

        if(!canApply) {
            new StringBuilder("Unable to find local player for CombatUpdatePlayer: ").append(playerState.toString());
            Log2.log(
            	null
        	);
        }
        // The update is applied even when no local unit matched; that case is only logged.
        combatUpdate.apply(playerState);
	}
    
	@Override
	public void setState(GameState gameState) {
        // The check reads the current state, before the base class handles the change to the new
        // one.
        if(getState() != GameState.PLAYING_GAME) {
        	setFramePeriod(frameDelay);
        }
		super.setState(gameState);
		controller.onStateChanged(gameState);
	}

    /**
	 * Paints the given graphics.
	 *
	 * @param gr the graphics
	 */
	@Override
	public void unsupportedDraw(Graphics gr) {
		background.paint(gr);
		foreground.paint(gr);
	}

    /**
	 * Sets whether to use the virtual keyboard.
	 *
	 * @param useVirtualKeyboard whether to use it
	 */
	protected final void setVirtualKeyboard(boolean useVirtualKeyboard) {
		this.virtualKeyboard = useVirtualKeyboard;
		applyVirtualKeyboard();
	}
	
    @Override
    public final void setVisible(boolean show) {
        super.setVisible(show);
        if(isShown()) {
            // The host goes to the menu and any other player waits in the room; this runs only
            // while the screen is shown.
            if(GameStateHolder.getInstance().getState().isOwnerJoined()) {
            	final CoreStates instance = CoreStates.getInstance();
                getNavigator().navigate(instance.menuState, null);
            } else {
                setState(GameStates.getInstance().waitingRoomState);
            }
        }
    }
    
	public final void endGame() {
		setTransitionScreen(
			ThreadHook.getInstance()
		);
        // While suspended, notifyHost skips the base stop; restart clears the flag before stopping.
        suspended = true;
        super.setRunning(false);
	}
    
    @Override
    public final void notifyHost() {
        if(!suspended) {
            super.notifyHost();
        }
    }

    public final void restart() {
        suspended = false;
        super.notifyHost();
        setTransitionScreen(
            getUiScreen()
        );
    }

    @Override
    public final void onExit() {
		CoreStates instance = CoreStates.getInstance();
        final GameStates statesInstance = GameStates.getInstance();
        // Leaving from the lobby exits directly; from any other state, the menu state is entered
        // first.
        if(getState() == statesInstance.lobbyState) {
            super.onExit();
        } else {
            setState(instance.menuState);
            super.onExit();
        }
    }

}
