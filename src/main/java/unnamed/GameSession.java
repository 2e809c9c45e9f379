/*
 * Holds the state of one multiplayer session: the player list given through setSession, the owner
 * id, the first player to join and the current screen mode. Lobby events arrive through GameLoop's
 * callbacks. A join adds or merges a PlayerRecord and posts notices. A start moves from the
 * waiting room into the game. An end returns to the waiting room once the ClientManager is idle or
 * connected, and a quit either removes the player or closes the session. mode changes only through
 * setMode, which also switches the loop's tick, so mode and tick stay in step. setSession must
 * come before any join or quit event, because both use the list without a null check.
 */
package unnamed;

/**
 * Tracks the players and the screen mode of a multiplayer session.
 */
public class GameSession {

    private final String joinedPrefix = "Joined: ";
    private final String joinEventName = "onJoinEvent";
    private final String modePrefix = "Mode: ";
    private final String startModePrefix;
    private final String screenLabel;

    /**
     * The concatenation yields "db_User1".
     */
    protected final String dbName = "db_" + "User" + 1;
    protected RecordStoreFactory stateListener = null;

    protected boolean firstJoin;
    protected int playerCount;

    private boolean ownerJoined;

    private int firstPlayerId;

    private int ownerId;

    private int mode;

    private ItemList2 session;

    /**
     * Built together with the session and bound to it, so the loop forwards lobby events back to
     * this object.
     */
    private final GameLoop gameLoop = new GameLoop(this);

    private final ClientManager lobby;

    private String playerName;

    public GameSession(ClientManager lobby) {
        this.startModePrefix = "Start " + modePrefix;
        this.screenLabel = "current" + "Screen";
        this.lobby = lobby;
        this.playerName = "";
    }

    /**
     * Returns the index that removeById reports, or -1 if removal throws; callers pass that index
     * on to selectLobbyIndex unchanged.
     */
    private int removePlayer(int id) {
        int index = -1;

        try {
            index = session.removeById(id);
        } catch (Exception e) {
            Log2.log(LogRecordFactory.create("Exception", this, "removePlayer", e));
        }

        return index;
    }

    /**
     * The ClientManager's game ends before the mode, and with it the loop tick, switches to the
     * waiting room.
     */
    private void enterWaitingRoom() {
        lobby.endGame();
        setMode(GameMode.getInstance().waitingScreen);
        refreshMode();
    }

    /**
     * Empties the player list, returns the client to the lobby and switches the mode; refreshMode
     * then runs onLobbyEntered, because lobbyScreen is 1.
     */
    private void enterLobby() {
        closeSession();
        lobby.returnToLobby();
        setMode(GameMode.getInstance().lobbyScreen);
        refreshMode();
    }

    public final void onJoinEvent(int id, String status) {
        try {
            boolean added;

            FastStringBuilder sb = new FastStringBuilder();

            sb.append("Pseudoname"); sb.append(": "); sb.append(status); sb.append(" ");
            sb.append("ActorSessionId"); sb.append(": "); sb.append(id);

            sb.toString();
            Log2.log(null);


            // When the owner itself joins, its status string becomes the player name.
            if (id == ownerId) {
                playerName = status;
            }

            // Measured before the add, so it is true only when the list was empty when this event
            // arrived.
            firstJoin = session.size() == 0;

            added = session.addOrMerge(new PlayerRecord(0, id, status, ControllerRegistry.getInstance().getControllers()));

            CommandSender sender = CommandSender.getInstance();
            // With ownerId 0, which is also its initial value, the first join posts nothing. A
            // first joiner equal to the owner sets ownerJoined and gets the owner message; any
            // other first joiner gets a notice with its name.
            if (firstJoin) {
                firstPlayerId = id;

                if (ownerId != 0) {

                    if (firstPlayerId == ownerId) {
                        ownerJoined = true;
                        sender.sendMessage("You The Game Owner Has Joined");
                    } else {
                        sender.sendNotice("First Joined: " + status);
                    }
                }

            } else if (id != ownerId ) {
                // Later joins post a notice only for players other than the owner.
                sender.sendNotice(joinedPrefix + status);
            }


            // The system message goes out only when addOrMerge returns true.
            if (added) {
                lobby.addSystemMessage(id, status);
            }

            refreshMode();

        } catch (Exception e) {
            Log2.log(LogRecordFactory.create("Exception", this, joinEventName, e));
        }
    }

    public final void onStateUpdate(final ObjectList objects) {

        // State updates are queued only while in game; in any other mode they are dropped.
        if (mode == GameMode.getInstance().inGameScreen) {
            lobby.queueMessages(objects);
        }


    }

    protected final void setSession(ItemList2 session) {
        this.session = session;
    }

    public final void setOwnerJoined(boolean ownerJoined) {
        this.ownerJoined = ownerJoined;
    }


    public final void setMode(int mode) {
        this.mode = mode;
        gameLoop.selectTick(mode);
        // screenNames is indexed by mode, so a mode outside 0 to 3 throws here after mode and tick
        // have already changed.
        new StringBuilder().append(modePrefix).append(GameMode.getInstance().screenNames[mode]);
        Log2.log(null);
    }

    /**
     * Handles the start event sent when the game owner starts the game.
     *
     * @param id The id.
     */
    public final void onStartEvent(int id) {
        try {
            StringBuilder builder = new StringBuilder();
            builder.append("Start: ").append(id);
            Log2.log(null);
            // A start event that arrives outside the waiting room is logged and otherwise ignored.
            if (mode != GameMode.getInstance().waitingScreen) {
                return;
            }

            final CommandSender getHelper = CommandSender.getInstance();

            getHelper.sendMessage("Game Owner Started The Game!");

            // The game is entered before the ClientManager is asked to reconnect.
            enterGame();
            ClientManager.getInstance().reconnect();

        } catch (Exception e) {
            Log2.log(LogRecordFactory.create("Exception", this, "onStartEvent", e));
        }
    }

    public final void onEndEvent(int id) {

        try {
            StringBuilder builder = new StringBuilder();
            builder.append("Start: ").append(id);
            Log2.log(null);
            CommandSender.getInstance().sendMessage("Game Owner Stopped Game");

            // An idle client returns to the waiting room at once; otherwise a scheduled task polls
            // isConnected once a second and returns as soon as it sees a connection.
            if (lobby.isIdle()) {
                enterWaitingRoom();
            } else {
                final ClientManager lobby = this.lobby;

                // Waits up to 200 seconds for the connection before returning to the waiting room.
                Scheduler.getInstance().schedule(new Runnable() {
                    @Override
                    public void run() {

                        try {

                            int i = 200;

                            // The counter runs from 200 down through 0, so at most 201 one-second
                            // sleeps happen. If no connection comes, the task ends with the mode
                            // unchanged.
                            while (i >= 0) {
                                if (!lobby.isConnected())
                                {
                                    Thread.sleep(1000);
                                    i--;
                                } else {
                                    enterWaitingRoom();
                                    break;
                                }
                            }


                        } catch (Exception e) {
                            Log2.log(LogRecordFactory.create("Exception", this, "run", e));
                        }
                    }
                });

            }

        } catch (Exception e) {
            Log2.log(LogRecordFactory.create("Exception", this, "onEndEvent", e));
        }

    }


    public final void onQuitEvent(int id) {

        try {

            FastStringBuilder builder = new FastStringBuilder();

            builder.append("Start: ");
            builder.append("ActorSessionId");
            builder.append(": ");
            builder.append(id);
            builder.toString();
            Log2.log(null);
            int index;

            CommandSender getHelper = CommandSender.getInstance();

            // In the waiting room, a quit by the first player to join closes the game and returns
            // to the lobby.
            if (mode == GameMode.getInstance().waitingScreen) {
                if (firstPlayerId == id) {
                    getHelper.sendMessage("You Closed The Game.");
                    enterLobby();
                } else {
                    // Half the size is taken with a right shift: with 5 entries the threshold is
                    // 2, so a playerCount of 3 takes the warning path and removes the player.
                    if (playerCount > (session.size() >> 1)) {
                        getHelper.sendMessage("Warning: Not Enough Players");
                        index = removePlayer(id);
                        lobby.selectLobbyIndex(index);
                    } else {

                        // The entry at index 0 is treated as the owner; its quit closes the
                        // session to the lobby, while anyone else is removed.
                        boolean leftOwner = session.getItem(0).getId() == id;

                        if (leftOwner) {
                            getHelper.sendMessage("Game Closed. Owner Left.");
                            enterLobby();
                        } else {
                            getHelper.sendMessage("Player Exited");
                            index = removePlayer(id);
                            lobby.selectLobbyIndex(index);
                        }

                    }

                    refreshMode();
                }
            }

            // This is not an else. After the waiting-room branch, mode is either unchanged or
            // lobbyScreen, so this branch runs only when the event arrived in game.
            if (mode == GameMode.getInstance().inGameScreen) {

                if (firstPlayerId == id) {
                    getHelper.sendMessage("Game Ended. Owner Left.");
                    enterLobby();
                } else {
                    // In game the player is removed before the count check, so the check sees the
                    // shorter list; both outcomes notify the ClientManager of the quit.
                    index = removePlayer(id);
                    lobby.selectLobbyIndex(index);

                    if (playerCount > (session.size() >> 1)) {
                        getHelper.sendMessage("Warning: Not Enough Players");

                        lobby.notifyPlayerQuit(id);

                    } else {
                        getHelper.sendMessage("Player Exited Game");
                        lobby.notifyPlayerQuit(id);
                    }
                }
            }

        } catch (Exception e) {
            Log2.log(LogRecordFactory.create("Exception", this, "onQuitEvent", e));
        }
    }

    /**
     * Empty hook for subclasses; refreshMode runs it each time the mode is lobbyScreen.
     */
    protected void onLobbyEntered() {

    }

    public final void setOwnerId(int ownerId) {
        this.ownerId = ownerId;
    }

    protected final void closeSession() {
        if (session != null) {
            session.clear();
        }
    }


    public final void refreshMode() {
        new StringBuilder().append(startModePrefix).append(GameMode.getInstance().screenNames[mode]);
        Log2.log(null);

        // Only lobbyScreen (1) has an action; every other mode only logs.
        switch (mode) {

            case 1:
                onLobbyEntered();
                break;

        }

    }

    public final void enterGame() {
        Log2.log(null);
        setMode(GameMode.getInstance().inGameScreen);
    }

    public final boolean isOwnerJoined() {
        return ownerJoined;
    }

    public final GameLoop getGameLoop() {
        return gameLoop;
    }

    public final ItemList2 getSession() {
        return session;
    }

    public final int getOwnerId() {
        return ownerId;
    }

    public final String getPlayerName() {
        return playerName;
    }
}
