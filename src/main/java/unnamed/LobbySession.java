/*
 * Drives a player's lobby flow on top of GameSession: logging in, listing games, creating or
 * joining one, starting, leaving and quitting, each through a server call on getGameLoop().
 * loginPlayer comes first, since it sets actorId and sessionId, which the lobby, create, join and
 * quit requests send; onLobbyEntered then loads instances, which removePlayer, removeOwnGames and
 * checkDuplicateActors index into. setMode gets 1 on entering the lobby or in removeSelfFromGame,
 * 2 after a create, a join, leaveGame or a declined start, and 0 after quitting. enterWaitingRoom
 * and enterLobby stop and restart the game loop's thread, the latter only if it had been running.
 */
package unnamed;

public final class LobbySession extends GameSession {
    private final String stopCommand = "stop";
    private final String loginCommand = "login";
    private final String lobbyScreenCommand = "lobbyScreen";
    private final String createCommand = "create";
    private final String joinCommand = "join";
    private final String quitAICommand = "quitAI";
    private final String firstLoginMessage = "firstLogin called with ActorID: ";
    private final String loginOkMessage = "login ok: sID n";
    private final String loginRecordsMessage = " login records: ";
    private final String appIdKey = "aID";
    private final String versionString = "2.0";
    private final String joinRandomMessage = "Joining A Random Game - does not get the app instance info";
    private final String localJoinMessage = "Local Player Joining Game";
    private final String slashText = "/";
    private final String instanceIdMessage = "ApplicationInstanceID: ";
    private final String playerCountMessage = " Number Of Players: ";
    private final String tryingStartMessage = "Trying To Start Game";
    private final String gameStartingMessage = "Game Starting";
    private final String gameStartedMessage = "Game Started";
    private final String minPlayersMessage = "Minimum of players is ";
    private final String leaveWaitingMessage = "Leave Waiting Room Or Game";
    private final String removingGameMessage = "Removing Game From Lobby";
    private final String removingSelfMessage = "Removing Self From Game";

    /**
     * Session id from the login reply; reset to 0 by quitSession.
     */
    private int sessionId;
    /**
     * Player id parsed back from the stored aID record in loginPlayer; checkDuplicateActors
     * compares it with each listed player's tag.
     */
    private int actorId;
    /**
     * Game instances from the last onLobbyEntered; null until then, or when the fetch yields null.
     */
    private ObjectList instances;
    /**
     * True when enterWaitingRoom found the loop running and stopped it, telling enterLobby to
     * start it again.
     */
    private boolean gameRunning = false;        
    /**
     * The thread last started by startThread and joined by stopThread.
     */
    private Thread gameThread;

    public LobbySession() {
        super(ClientManager.getInstance());
    }

    /** The level of the session's games: they are played from the first level. */
    public final int getLevel() {
        return TargetHolderTank.defaultLevel;
    }

    /**
     * Joins a game and makes it the session. Integer.MAX_VALUE asks for a random game and installs
     * a placeholder instance of -1 values, since that join reply is only a number; any other i has
     * to be a valid index into instances. The session is replaced before the request, so it stays
     * replaced even when the join fails; a non-zero reply becomes the owner id and switches to
     * mode 2, and the reply is returned either way.
     */
    public final int removePlayer(int i) {
        LogLabels.getInstance().getClass();
        Log2.log(null);
        FastStringBuilder localLogBuilder = new FastStringBuilder();
        int applicationInstanceID;
        if (i == Integer.MAX_VALUE) {
            localLogBuilder.append(joinRandomMessage);
            localLogBuilder.toString();

            Log2.log(null);
            applicationInstanceID = getGameLoop().joinRandomGame(sessionId);

            ItemList2 instance = new ItemList2(-1, -1, -1, -1, new ObjectList());
            setSession(instance);
        } else {
            ItemList2 instance = (ItemList2) instances.get(i);
            setSession(instance);
            applicationInstanceID = instance.getSlot();
            int applicationSessionID = instance.getCapacity();
            int playCount = instance.getLimit();

            int actors = instance.size();
            int started = instance.getMark();
            localLogBuilder.append(instanceIdMessage);
            localLogBuilder.append(applicationInstanceID);
            localLogBuilder.append(playerCountMessage);
            localLogBuilder.append(actors);
            if (started > 0) {
                localLogBuilder.append(slashText);
                localLogBuilder.append(started);
            }
            localLogBuilder.append(slashText);
            localLogBuilder.append(applicationSessionID);
            localLogBuilder.append(slashText);
            localLogBuilder.append(playCount);
            localLogBuilder.toString();

            Log2.log(null);
            // The join uses the instance's slot, the value read into applicationInstanceID above,
            // which this line then overwrites with the server's reply.
            applicationInstanceID = getGameLoop().joinGame(sessionId, instance.getSlot());
        }

        if (applicationInstanceID != 0) {
            setOwnerId(applicationInstanceID);
            GameMode g = GameMode.getInstance();
            g.getClass();
            setMode(2);
        }

        return applicationInstanceID;
    }
    /**
     * Opens the db_User1 record store, gets a user id from firstLogin, stores it as the record
     * aID<id>, then logs in with that id and returns the session id. Returns -3 without logging in
     * when firstLogin yields 0. Record-store and other exceptions are logged and rethrown; a
     * failed open is only logged, and the method goes on with whatever stateListener held.
     */
    public final int loginPlayer(String username, String password)
            throws RecordStoreFullException,
            RecordStoreNotOpenException {
        FastStringBuilder localLogBuilder = new FastStringBuilder();
        LogLabels.getInstance().getClass();
        FastStringBuilder l = localLogBuilder.append("Start: ").append(loginNamePrefix);
        l.append(username);
        l.toString();
        Log2.log(null);

        try {
            this.stateListener = RecordStoreFactory.openRecordStore("db_User1");
        } catch (Exception ex) {
            LogLabels.getInstance().getClass();
            Log2.log(LogRecordFactory.create("Exception", this, "openRecordStore", ex));
        }
        
        StringConstants s = StringConstants.getInstance();
        s.getClass();
        try {
            this.stateListener.getNumRecords();
            int id = getGameLoop().firstLogin(username, password);
                
            if (id == 0) {
                return -3;
            }
            Log2.log(null);
            String idUsername = appIdKey + id;
            byte[] data = idUsername.getBytes();
            this.stateListener.addRecord(data, data.length);

            // The aID prefix is three characters, so substring(3) recovers the number: id 42 gives
            // aID42, then 42.
            actorId = Integer.parseInt(idUsername.substring(3, idUsername.length()));
            
            // actorId goes out as the application id of the login request, with the fixed version
            // 2.0.
            sessionId = getGameLoop().login(actorId, username, password, versionString);

            int records = this.stateListener.getNumRecords();
            localLogBuilder.shrink(localLogBuilder.length());
            FastStringBuilder logBuilder = localLogBuilder.append(loginOkMessage);
            logBuilder.append(sessionId);
            logBuilder.append(loginRecordsMessage);
            logBuilder.append(records);
            logBuilder.toString();
            Log2.log(null);
        } catch (RecordStoreNotOpenException ex) {
            Log2.log(LogRecordFactory.create("RecordStoreNotOpenException", this, loginCommand, ex));
            throw ex;
        } catch (RecordStoreFullException ex) {
            Log2.log(LogRecordFactory.create("RecordStoreFullException", this, loginCommand, ex));
            throw ex;
        } catch (RecordStoreException ex) {
            Log2.log(LogRecordFactory.create("RecordStoreException", this, loginCommand, ex));
            throw ex;
        } catch (Exception e) {
            LogLabels.getInstance().getClass();
            Log2.log(LogRecordFactory.create("Exception", this, loginCommand, e));
            throw e;
        }

        return sessionId;
    }
    /** The id of the player the login was for. */
    public final int getActorId() {
        return actorId;
    }

    /** A login gave this session its id. */
    public final boolean isLoggedIn() {
        // 0, the start value and the one quitSession resets to, and negative results from a failed
        // login both count as not logged in.
        return sessionId > 0;
    }

    /**
     * Stops the game loop's thread when it is running and remembers that, so a later enterLobby
     * restarts it; synchronized on this together with enterLobby.
     */
    public final synchronized void enterWaitingRoom() throws InterruptedException {
        if (getGameLoop().isRunning()) {
            gameRunning = true;
            stopThread();
        } else {
            gameRunning = false;
        }
    }
    /**
     * Creates a game, sending minDifficulty as the minimum and maxDifficulty as the maximum player
     * count, and installs a local instance with slot -1 holding those values and capacity. The
     * reply becomes the owner id and this session is marked as the joined owner. A null argument
     * fails at unboxing and is logged like any other exception.
     */
    public final void createGame(Integer minDifficulty, Integer maxDifficulty, Integer capacity) {
        try {
            LogLabels.getInstance().getClass();
            Log2.log(null);

            int owner = getGameLoop().createGame(sessionId, minDifficulty.intValue(), maxDifficulty.intValue());
            setOwnerId(owner);
            playerCount = minDifficulty.intValue();
            GameMode g = GameMode.getInstance();
            g.getClass();
            setMode(2);
            firstJoin = true;
            setOwnerJoined(true);

            ItemList2 instance = new ItemList2(-1,
                    playerCount,
                    maxDifficulty.intValue(),
                    capacity.intValue(),
                    new ObjectList());
            setSession(instance);
        } catch (Exception e) {
            LogLabels.getInstance().getClass();
            Log2.log(LogRecordFactory.create("Exception", this, createCommand, e));
        }
    }
    public final synchronized void enterLobby() {
        if (gameRunning) {
            startThread();
        }
    }
    /**
     * Starts a new thread on the game loop only when it is not running; the loop gets its thread
     * and is marked running before start.
     */
    public final void startThread() {
        LogLabels.getInstance().getClass();
        LogLabels.getInstance().getClass();
        Log2.log(null);
        if(!getGameLoop().isRunning()) {
            gameThread = new Thread(getGameLoop());
            getGameLoop().setTargetThread(gameThread);
            getGameLoop().setRunning(true);
            gameThread.start();
        }
    }

    /**
     * Clears the running flag first, then waits for gameThread through ThreadUtil.join.
     */
    public final void stopThread() throws InterruptedException {
        LogLabels.getInstance().getClass();
        Log2.log(null);
        getGameLoop().setRunning(false);
        ThreadUtil.getInstance();
        ThreadUtil.join(gameThread);
    }
    /**
     * Replaces the session with the listed instance whose slot equals the current session's slot.
     * Scanning from the end, a match at a lower index is set last, so with several matches the
     * first in the list wins; with none the session stays as it was.
     */
    public final void removeOwnGames() {
        for (int i = instances.size() - 1; i >= 0; i--) {
            ItemList2 instance = (ItemList2) instances.get(i);
            if(instance.getSlot() == getSession().getSlot()) {
                setSession(instance);
            }
        }
    }
    @Override
    public final void onLobbyEntered() {
        try {
            LogLabels.getInstance().getClass();
            Log2.log(null);
            
            
            // Lobby entry sets mode 1 and clears both joined flags before fetching the list; a
            // thrown failure is logged and leaves instances as it was.
            GameMode g = GameMode.getInstance();
            g.getClass();
            setMode(1);
            firstJoin = false;
            setOwnerJoined(false);
            this.instances = getGameLoop().getApplicationInstances(sessionId);
            
        } catch (Exception ex) {
            LogLabels.getInstance().getClass();
            Log2.log(LogRecordFactory.create("Exception", this, lobbyScreenCommand, ex));
        }

    }
    /**
     * Throws a plain Exception, undeclared, through sneakyThrow when actorId equals the tag of any
     * player in any listed instance; otherwise returns normally. Anything else thrown during the
     * scan, such as from a null instances list, is rethrown the same way.
     */
    public final void checkDuplicateActors() {
        
        try {
            for(int i = 0; i < instances.size(); i++) {
                ItemList2 instance = (ItemList2) instances.get(i);
                int size = instance.size();                
                
                for(int j = 0; j < size; j++) {
                    if(actorId == instance.getItem(j).getTag()) {
                        throw new Exception("Duplicate Actor Already In Game");
                    }
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
        
    }
    /**
     * Asks the server to start the owned game; on success enters the game, reconnects the client
     * manager and refreshes the mode, returning true. When the server declines, the player is told
     * the minimum from the session's capacity, e.g. Minimum of players is 2, and stays in mode 2.
     * Exceptions are logged and give false.
     */
    public final boolean startGame() {
        boolean gameStarted = false;
        try {
            DebugLog log = DebugLogFactory.getInstance();
            log.log(6, tryingStartMessage);
            if (getGameLoop().startAI(getOwnerId())) {
                log.log(6, gameStartingMessage);
                super.enterGame();
                ClientManager.getInstance().reconnect();

                log.log(6, gameStartedMessage);
                refreshMode();
                gameStarted = true;
            } else {
                String message = minPlayersMessage + getSession().getCapacity();
                log.log(6, message);
                CommandSender.getInstance().sendMessage(message);
                GameMode g = GameMode.getInstance();
                g.getClass();
                setMode(2); 
                refreshMode();
            }
        } catch (Exception e) {
            LogLabels.getInstance().getClass();
            LogLabels.getInstance().getClass();
            Log2.log(LogRecordFactory.create("Exception", this, "run", e));
        }
        return gameStarted;
    }

    /**
     * Only an owner who has joined sends EndAI and returns to mode 2; otherwise nothing happens.
     */
    public final void leaveGame() {
        if (isOwnerJoined()) {
            GameMode g = GameMode.getInstance();
            g.getClass();
            setMode(2);
            getGameLoop().endAI(getOwnerId());
            refreshMode();
        }
    }
    /**
     * Sends Quit, sets mode 0 and clears actorId and sessionId; if a step throws, the ids are left
     * as they were.
     */
    public final void quitSession() {
        try {
            getGameLoop().quitGame(sessionId);
            GameMode g = GameMode.getInstance();
            g.getClass();
            setMode(0);
            refreshMode();
            actorId = 0;
            sessionId = 0;

        } catch (Exception e) {
            LogLabels.getInstance().getClass();
            String exceptionName = "Exception";
            String quitName = "quit";
            Log2.log(LogRecordFactory.create(exceptionName, this, quitName, e));
        }
    }
    /**
     * Sends QuitAI for the owned game, returns to mode 1, clears the owner id and closes the
     * session.
     */
    public final void removeSelfFromGame() {
        Log2.log(null);
        Log2.log(null);
        GameMode g = GameMode.getInstance();
        getGameLoop().quitAI(getOwnerId());
        g.getClass();
        setMode(1);
        setOwnerId(0);
        closeSession();
    }
    /**
     * Null before onLobbyEntered has loaded a list.
     */
    public final ObjectList getInstances() {
        return instances;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked and erased at runtime, so the original throwable is thrown
        // unchanged; the RuntimeException return type only lets callers write throw
        // sneakyThrow(...).
        throw (T) thrown;
    }

    /**
     * Instance fields are initialised at construction in textual order, so this is set before
     * loginPlayer can use it.
     */
    private final String loginNamePrefix = "loginName: ";
}
