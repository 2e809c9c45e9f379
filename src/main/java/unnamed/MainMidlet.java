/*
 * Application entry that routes menu commands to scene changes and keeps the shared lobby session
 * in step with the app lifecycle. commandAction logs the command, then compares it by identity
 * with known commands. Menu commands re-initialize the display and switch the scene state.
 * Go-to-lobby chooses to leave or exit by owner status and current state. The more command loads a
 * network game. Exit and quit shut the session down before the parent handles the command. Pause,
 * focus and destroy hooks send the session to the waiting room or lobby, or stop its thread.
 */
package unnamed;

public class MainMidlet extends LicenseInitializer {

    /**
     * Session taken once from the shared holder when the object is built; each method here works
     * on this same instance.
     */
    private final LobbySession gameHandle = GameStateHolder.getInstance().getState();

    /**
     * Leaves the game for the lobby: resets the login controller's menu, removes this player from
     * the game, switches the scene to lobby retrieval and enters it, then flushes the debug log.
     * The scene must be a GameScreen whose controller is a LoginScreen, or the casts throw.
     */
    private void exitGame() {
        DebugLog debugLog = DebugLogFactory.getInstance();
        GameStates gameStates = GameStates.getInstance();
        ((LoginScreen) ((GameScreen) getScene()).getController()).resetMenuState();
        debugLog.log(6, "Quitting Game");
        gameHandle.removeSelfFromGame();
        debugLog.log(6, "Exited Game");
        getScene().setState(gameStates.lobbyRetrievalState);
        getScene().onEnter(this);
        debugLog.flush();
    }

    @Override
    public final synchronized void commandAction(Command command, Widget2 displayable) {
        try {
            StringBuilder builder = new StringBuilder();
            AppContext.getInstance();
            builder.append("Command: ").append(command.getLabel());
            Log2.log(null);

            MenuCommands menuCommands = MenuCommands.getInstance();

            GameStates gameState = GameStates.getInstance();

            if (command == menuCommands.loginCommand) {
                initialize(DisplayStates.getInstance().display, DebugLogFactory.getInstance());
                getScene().setState(gameState.loginState);
                getScene().onEnter(this);
                // After entering the new state, the method calls itself with the back command,
                // which falls to the last branch and the parent's handling; the lock is reentrant,
                // so this nested call on the same thread does not block.
                commandAction(CommandRegistry.getInstance().backCommand, null);
            } else if (command == menuCommands.createGameCommand) {
                initialize(DisplayStates.getInstance().display, DebugLogFactory.getInstance());
                getScene().setState(gameState.createGameFormState);
                getScene().onEnter(this);
                commandAction(CommandRegistry.getInstance().backCommand, null);
            } else if (command == menuCommands.joinGameCommand) {
                initialize(DisplayStates.getInstance().display, DebugLogFactory.getInstance());
                getScene().setState(gameState.joinGameState);
                getScene().onEnter(this);
                commandAction(CommandRegistry.getInstance().backCommand, null);
            } else if (command == menuCommands.lobbyCommand) {
                initialize(DisplayStates.getInstance().display, DebugLogFactory.getInstance());
                getScene().setState(gameState.lobbyRetrievalState);
                getScene().onEnter(this);
                commandAction(CommandRegistry.getInstance().backCommand, null);
            } else if (command == menuCommands.gotoLobbyCommand) {
                // For a joined owner, play, end result or high score leads to leaving the game and
                // showing the waiting room, while the waiting room leads to a full exit, and any
                // other state is logged as an error. Otherwise exit happens only when getOwnerId
                // is nonzero, and nothing happens when it is 0.
                if (gameHandle.isOwnerJoined()) {
                    GameState currentState = getScene().getState();
                    if (currentState == GameState.PLAYING_GAME || currentState == BaseGame.endResultState || currentState == BaseGame.highScoreState) {
                        GameStates gameStates = GameStates.getInstance();
                        ((LoginScreen) ((GameScreen) getScene()).getController()).resetMenuState();
                        gameHandle.leaveGame();
                        getScene().setState(gameStates.waitingRoomState);
                        getScene().onEnter(this);
                        DebugLogFactory.getInstance().flush();
                    } else if (getScene().getState() == gameState.waitingRoomState) {
                        exitGame();
                    } else {
                        ExceptionLogger.logException("Owner Trying To Goto Lobby in wrong state: " + getScene().getState(), this);
                    }
                } else if (gameHandle.getOwnerId() != 0) {
                    exitGame();
                }
            } else if (command == ExtraCommands.moreCommand) {
                // The network game: its scene is loaded, then its login form shown.
                setTransition(new TargetHolderTank(new TransitionConfig(PlayerModes.getInstance().multiPlayer, HostType.CLIENT, TargetHolderTank.defaultLevel, 1)));
                load();
                // The transition is cleared and the login command issued from a scheduled task
                // rather than directly after load.
                Scheduler.getInstance().schedule(new Runnable() {
                    @Override
                    public void run() {
                        setTransition(null);
                        commandAction(MenuCommands.getInstance().loginCommand, null);
                    }
                });
            } else {
                CommandRegistry screens = CommandRegistry.getInstance();
                // Exit and quit both shut the session down in the same three steps before the
                // parent acts; any other command goes straight to the parent.
                if (command == screens.exitCommand) {
                    gameHandle.leaveGame();
                    gameHandle.quitSession();
                    gameHandle.stopThread();
                } else if (command == screens.quitCommand) {
                    gameHandle.leaveGame();
                    gameHandle.quitSession();
                    gameHandle.stopThread();
                }
                super.commandAction(command, displayable);
            }
        } catch (Exception e) {
            AppContext.getInstance();
            Log2.log(LogRecordFactory.create("Exception", this, "commandAction", e));
        }
    }

    @Override
    protected final void destroyApp(boolean unconditional) {
        try {
            // Stops the session thread before the parent's destroy; an exception from either step
            // is logged, not thrown.
            gameHandle.stopThread();
            super.destroyApp(unconditional);
        } catch (Exception e) {
            AppContext.getInstance();
            Log2.log(LogRecordFactory.create("Exception", this, "destroyApp", e));
        }
    }

    @Override
    protected final void pauseApp(boolean isActivity) {
        try {
            AppContext.getInstance();
            Log2.log(null);
            // Only a pause with isActivity set moves the session to the waiting room; the parent
            // pause runs in both cases.
            if (isActivity) {
                gameHandle.enterWaitingRoom();
            }
            super.pauseApp(isActivity);
        } catch (Exception e) {
            AppContext.getInstance();
            Log2.log(LogRecordFactory.create("Exception", this, "pauseApp", e));
        }
    }

    @Override
    protected final void onFocusChanged(boolean focusState) {
        AppContext.getInstance();
        Log2.log(null);
        super.onFocusChanged(focusState);
        // Gaining focus sends the session to the lobby after the parent has handled the change;
        // losing focus only reaches the parent.
        if (focusState) {
            gameHandle.enterLobby();
        }
    }
}
