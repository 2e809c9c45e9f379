/*
 * Talks to a lobby server by posting requests to URLs made of a configured base address plus a
 * request name, and turns the binary replies into ids, instance lists and event callbacks. Each
 * protected operation takes the shared lock, opens one connection through sendRequest
 * (form-encoded text) or postServletData (binary actor list), reads the reply, then closes the
 * stream and connection in its finally block, so the single connection field serves one request at
 * a time. In-game posts pass their replies to handleEvents, which dispatches to the empty event
 * hooks and onStateUpdate that a subclass can override. Most failures are logged and yield a
 * default result (0, -3, false or null) rather than being thrown.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class LobbyServerClient {

    /**
     * Read once when the class loads; every request URL is this base with a request name such as
     * Login or Lobby appended directly, with no separator added.
     */
    private static String servletUrl = ServerSettings.lobby.getValue();    
    private final String lobbyRequest = "Lobby";
    private final String inGameRequest = "InGame";
    /**
     * Built per instance from the base read at class load; both in-game posts, sendData and
     * fetchEvents, go to this URL.
     */
    private final String inGameUrl = servletUrl + inGameRequest;
    private final String createRequest = "Create";
    private final String firstLoginRequest = "FirstLogin";
    private final String joinRequest = "Join";
    private final String loginRequest = "Login";
    private final String nameRequest = "Name";
    private final String quitRequest = "Quit";
    private final String quitAIRequest = "QuitAI";
    private final String startAIRequest = "StartAI";
    private final String endAIRequest = "EndAI";
    private final String appIdParam = "&appID=";
    private final String appInstanceIdParam = "&aIID=";
    private final String usernameParam = "&username=";
    private final String passwordParam = "&password=";
    private final String versionParam = "&version=";
    private final String minActorsParam = "&minActors=";
    private final String maxActorsParam = "&maxActors=";
    private final String actorsParam = "&actors=";
    /**
     * Unlike the &-prefixed markers above, each of these opens a request body, so joinGame sends
     * for example sID=12&aIID=7.
     */
    private final String appSessionIdParam = "aSID=";
    private final String userIdParam = "uid=";
    private final String sessionIdParam = "sID=";
    private final String applicationIdParam = "aID=";
    /**
     * Writes the actor list of in-game posts and decodes actor lists from type 5 events; nothing
     * in this class assigns it, so it has to be set before sendData or fetchEvents.
     */
    protected ListSerializer serializer;
    /**
     * Reused for every type 5 event: handleEvents clears it and passes it to
     * serializer.readActors.
     */
    private final ObjectList eventBuffer = new ObjectList();
    /**
     * Every protected operation holds this from opening the connection until closeConnection, so
     * requests from several threads run one after another.
     */
    private final Object lock = new Object();
    /**
     * The one open connection, set by sendRequest or postServletData and closed and nulled by
     * closeConnection.
     */
    private StringSink connection = null;
    private final String contentTypeHeader = "Content-Type";
    private final String octetStreamType = "application/octet-stream";
    private final String formUrlEncodedType = "application/x-www-form-urlencoded";
    private final String userAgentHeader = "User-Agent";
    private final String userAgentValue = "Profile/MIDP-2.0 Configuration/CLDC-1.0";
    private final String contentLanguageHeader = "Content-Language";
    private final String languageValue = "en";
    private final String acceptHeader = "Accept";
    private final String contentLengthHeader = "Content-Length";
    private final String requestLogPrefix = "Request: ";
    private final String servletRequestName = "servletRequest";
    private final String noDataMessage = "Did not get data in response: ";
    private final String noResponseMessage = "Did not get response: ";
    private final String firstLoginName = "firstLogin";
    private final String noInputMessage = "Nothing was available form the inputstream.  Probably caused by slow server instance startup";
    private final String loginName = "login";
    private final String getInstancesName = "getApplicationInstances";
    private final String duplicatePlayerMessage = "Getting Duplicate Players in Message";
    private final String joiningMessage = "Joining with: ";
    private final String joinAIName = "joinAI";
    private final String joinRandomName = "joinAIRnd";
    private final String createAIName = "createAI";
    private final String createPrivateAIName = "createAIPriv";
    private final String closeAllName = "closeAllConnection";
    private final String getEventsName = "getEvents";
    private final String quitAIName = "quitAI";
    private final String startAIName = "startAI";
    private final String endAIName = "endAI";
    private final String sendDataName = "servletSendDataRequest";
    private final String quitName = "quit";    
    private final String formLobbyName = "formLobbyDatas";
    private long startTime = 0L;
    private long endTime = 0L;
    /**
     * Empty hook for event type 1, given the short and then the UTF text read in that order; a
     * subclass overrides it to react.
     */
    public void onJoinEvent(int aID, String message) {
    }    
    /**
     * Empty hook for event type 2, given the short read after the type byte.
     */
    public void onQuitEvent(int aID) {
    }
    /**
     * Empty hook for event type 3, given the short read after the type byte.
     */
    public void onStartEvent(int applicationId) {
        
    }
    /**
     * Empty hook for event type 4, given the short read after the type byte.
     */
    public void onEndEvent(int applicationId) {
        
    }
    /**
     * Parses a lobby reply: a two-byte instance count, then per instance four shorts (id, max
     * players, player count, capacity) and that many players, each a UTF name plus a short id. A
     * count of 0, or a reply that ends before the count, gives an empty list; a reply cut short
     * later makes the DataInputStream reads throw EOFException.
     */
    private ObjectList readInstances(DataInputStream stream) throws IOException {
        ObjectList applicationInstances = new ObjectList();
        short instanceCount = readResultCode(stream);
        while (instanceCount != 0) {
            short applicationInstanceID = stream.readShort();
            short maxPlayers = stream.readShort();
            short playerCount = stream.readShort();
            short capacity = stream.readShort();
            
            
            ObjectList currentPlayers = new ObjectList();
            while (playerCount != 0) {

                String username = stream.readUTF();

                short id = stream.readShort();                
                // Only the name and id come from the reply; the second argument is 0 and the
                // controllers come from ControllerRegistry.
                PlayerRecord playerRecord = new PlayerRecord(id, 0, username, ControllerRegistry.getInstance().getControllers());
                
                // A record that ItemList2.indexOf already finds in the list is logged and dropped,
                // but its bytes have been read already, so parsing of the next player stays
                // aligned.
                if (ItemList2.indexOf(currentPlayers, playerRecord) == -1) {
                    currentPlayers.add(playerRecord);
                }else {
                    ExceptionLogger.logException(duplicatePlayerMessage, this);
                }

                playerCount--;
            }
            // As createGame's list has it: the capacity is the players that start the game, the limit the most.
            ItemList2 instance = new ItemList2(Integer.parseInt(Integer.toString(applicationInstanceID)), capacity, maxPlayers, -1, currentPlayers);
            // The string round trip in the constructor call yields the same int as the short, e.g.
            // 7 stays 7 and -1 stays -1; every parsed instance gets -1 as its fourth argument.
            applicationInstances.add(instance);
            instanceCount--;
        }
        return applicationInstances;
    }
    
    /**
     * Posts a binary body: the session id as two bytes followed by the serializer's encoding of
     * the message list. Write failures are logged, not thrown, and the output is closed either
     * way; the reply stream is returned only when readCount() reports 200, otherwise null.
     * writeShort keeps only the low 16 bits, so an id of 70000 goes out as 4464.
     */
    private DataInputStream postServletData(String url, int applicationSessionId, ObjectList message) throws IOException {
        DataInputStream stream = null;
        // Kept in the field so the caller's closeConnection can close it after the reply has been
        // read.
        connection = (StringSink) ConnectionFactory.open(url);
        connection.writeLine("POST");
        connection.writePair(contentTypeHeader, octetStreamType);
        DataOutputStream dos = connection.openDataOutput();

        try {
            dos.writeShort(applicationSessionId);
            serializer.writeActors(message, dos);
        } catch (Exception ioe) {
            LogLabels.getInstance().getClass();
            Log2.log(LogRecordFactory.create("Exception", this, sendDataName, ioe));
        } finally {
            SafeCloser.getInstance().closeSafely(dos);
        }

        if (connection.readCount() == 200) {
            stream = connection.openStream();
        }

        return stream;
    }
    /**
     * Closes and forgets the current connection; a close failure is only logged, and the field is
     * nulled either way so the next request opens a fresh one. With no connection open it just
     * nulls the field.
     */
    private void closeConnection() {
        try {
            if (connection != null) {
                connection.close();
            }
        } catch (Exception ioe) {
            LogLabels.getInstance().getClass();
            Log2.log(LogRecordFactory.create("Exception", this, closeAllName, ioe));
        }

        connection = null;
    }
    /**
     * Posts a form-encoded text body to the base URL plus servletName with fixed headers. The body
     * bytes come from getBytes() in the platform charset; login and firstLogin pass user text
     * through formEncode first, which keeps it ASCII. Returns the reply stream when readCount()
     * reports 200, else null, and a caller that then reads from null throws into its own catch.
     */
    private DataInputStream sendRequest(String servletName, String message) throws IOException {
        DataInputStream stream = null;
        FastStringBuilder b = new FastStringBuilder();
        b.append(requestLogPrefix);
        b.append(servletUrl);
        b.append(servletName);
        b.toString();
        Log2.log(null);
        connection = (StringSink) ConnectionFactory.open(servletUrl + servletName);
        connection.writeLine("POST");
        connection.writePair(contentTypeHeader, formUrlEncodedType);
        connection.writePair(userAgentHeader, userAgentValue);
        connection.writePair(contentLanguageHeader, languageValue);
        connection.writePair(acceptHeader, octetStreamType);

        byte[] dataToWrite = message.getBytes();
        // Counts the bytes of the body, e.g. sID=12&aIID=7 declares 13.
        connection.writePair(contentLengthHeader, Integer.toString(dataToWrite.length));
        DataOutputStream dos = null;
        try {
            dos = connection.openDataOutput();
            dos.write(dataToWrite);

        } catch (Exception ioe) {
            LogLabels.getInstance().getClass();
            Log2.log(LogRecordFactory.create("Exception", this, servletRequestName, ioe));
        } finally {
            SafeCloser.getInstance().closeSafely(dos);
        }
        if (connection.readCount() == 200) {
            stream = connection.openStream();
        } else {
            new StringBuilder(noResponseMessage).append(connection.readCount());
            Log2.log(null);
        }
        return stream;
    }

    /**
     * Reads one unsigned byte as the event count (0 to 255), then that many events, each a type
     * byte followed by its fields, and calls the matching hook. An empty reply, where read returns
     * -1, and a count of 0 both return without reading further.
     */
    private void handleEvents(DataInputStream stream) throws IOException {
        int total = stream.read();

        if (total < 0) {
            return;
        }

        if (total == 0) {
        } else {
            StringBuilder b = new StringBuilder();
            LogLabels.getInstance().getClass();
            b.append("Total: ").append(total);
            Log2.log(null);
            // Example: a reply of 2, then type 1 with id 5 and a text, then type 2 with id 5 calls
            // onJoinEvent(5, text) and then onQuitEvent(5).
            while (total > 0) {
                byte eventType = stream.readByte();
                switch (eventType) {
                    case 1: {
                        // Java evaluates arguments left to right, so the short is read before the
                        // UTF string, matching the reply layout.
                        onJoinEvent(stream.readShort(), stream.readUTF());
                        break;
                    }
                    case 2: {
                        onQuitEvent(stream.readShort());
                        break;
                    }
                    case 3: {
                        onStartEvent(stream.readShort());
                        break;
                    }
                    case 4: {
                        onEndEvent(stream.readShort());
                        break;
                    }
                    // A state event: a session short, then an actor list decoded into the cleared
                    // eventBuffer and handed to onStateUpdate. Decode errors are logged here, so
                    // the loop goes on to the rest of the count instead of leaving handleEvents.
                    case 5: {
                        try {
                            eventBuffer.clear();
                            short applicationSessionId = stream.readShort();
                            ObjectList newInstances = serializer.readActors(stream, eventBuffer);
                            onStateUpdate(newInstances);
                        } catch (IOException ioe) {
                            Log2.log(LogRecordFactory.create("IOException", this, "eventsOf", ioe));
                        } catch (Exception e) {
                            LogLabels.getInstance().getClass();
                            Log2.log(LogRecordFactory.create("Exception", this, "eventsOf", e));
                        }
                        break;
                    }
                    // An unknown type reads no fields and still counts toward the total.
                    default: {
                        break;
                    }
                }
                total -= 1;
            }
        }
    }
    // Reads a big-endian short; returns 0 if the stream ends early.
    private static short readResultCode(DataInputStream inputStream) throws IOException {
        short resultCode = 0;
        int firstByte = inputStream.read();
        if ((firstByte < 0)) {
            Log2.log(null);
            return resultCode;
        } else {
            int secondByte = inputStream.read();
            if ((secondByte < 0)) {
                Log2.log(null);
                return resultCode;
            }

            // read() gives 0 to 255, so neither shift sign-extends: bytes 0x01 0x02 give 258,
            // while 0xFF 0xFE give 65534, which the cast turns into -2. A real 0 and an early end
            // both come back as 0.
            resultCode = (short) ((firstByte << 8) +
                    (secondByte << 0));
        }
        return resultCode;
    }    
    /**
     * Empty hook called with each actor list decoded from a type 5 event; a subclass overrides it.
     */
    public void onStateUpdate(ObjectList applicationInstances) {
    }

    // Encodes a value for an application/x-www-form-urlencoded body.
    private static String formEncode(String value) {
        // Null is returned as is. Otherwise a b&c becomes a+b%26c, so spaces or & inside a
        // username or password cannot split the body into extra parameters.
        if (value == null) {
            return value;
        }
        try {
            return URLEncoder.encode(value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            // Every Java platform must support UTF-8, so this path is not expected to run.
            throw new IllegalStateException(e);
        }
    }
    /**
     * Sends the Join request with a body such as sID=12&aIID=7 and returns the two-byte result
     * read by readResultCode, which is 0 when the request fails or the reply is empty.
     */
    protected final int joinGame(int applicationSessionID, int applicationInstanceID) {
        LogLabels.getInstance().getClass();

        Log2.log(null);

        synchronized (lock) {
            int applicationInstanceSessionID = 0;
            FastStringBuilder b = new FastStringBuilder();
            b.append(sessionIdParam);
            b.append(applicationSessionID);
            b.append(appInstanceIdParam);
            b.append(applicationInstanceID);
            String postMessage = b.toString();
            Log2.log(null);
            DataInputStream stream = null;
            try {
                stream = sendRequest(joinRequest, postMessage);
                applicationInstanceSessionID = readResultCode(stream);
            } catch (Exception e) {
                LogLabels.getInstance().getClass();
                Log2.log(LogRecordFactory.create("Exception", this, joinAIName, e));
            } finally {                
                SafeCloser.getInstance().closeSafely(stream);
                closeConnection();
            }
            return applicationInstanceSessionID;
        }
    }
    /**
     * Sends the Create request with a body such as sID=12&minActors=2&maxActors=4&actors=, the
     * last value left empty, and returns the two-byte result, 0 on failure or an empty reply.
     */
    protected final int createGame(int applicationSessionID,
            int minPlaySize,
            int maxPlaySize) {
        LogLabels.getInstance().getClass();
        Log2.log(null);

        synchronized (lock) {
            int applicationInstanceSessionID = 0;
            FastStringBuilder b = new FastStringBuilder();
            b.append(sessionIdParam);
            b.append(applicationSessionID);
            b.append(minActorsParam);
            b.append(minPlaySize);
            b.append(maxActorsParam);
            b.append(maxPlaySize);
            b.append(actorsParam);
            String postMessage = b.toString();
            DataInputStream stream = null;
            try {
                stream = sendRequest(createRequest, postMessage);
                applicationInstanceSessionID = readResultCode(stream);
            } catch (Exception e) {
                LogLabels.getInstance().getClass();
                Log2.log(LogRecordFactory.create("Exception", this, createAIName, e));
            } finally {                
                SafeCloser.getInstance().closeSafely(stream);
                closeConnection();
            }
            return applicationInstanceSessionID;
        }
    }
    /**
     * Sends a body such as aID=42&username=a+b&password=x%26y&version=2.0 and returns the two-byte
     * session id. -3 stays when the request throws, including when the reply stream is null; an
     * empty reply gives 0.
     */
    protected final int login(int applicationID, String username, String password, String version) {
        LogLabels.getInstance().getClass();

        Log2.log(null);

        synchronized (lock) {

            int applicationSessionID = -3;
            FastStringBuilder b = new FastStringBuilder();
            b.append(applicationIdParam);
            b.append(applicationID);
            b.append(usernameParam);
            b.append(formEncode(username));
            b.append(passwordParam);
            b.append(formEncode(password));
            b.append(versionParam);
            b.append(version);
            String postMessage = b.toString();
            DataInputStream stream = null;
            try {
                stream = sendRequest(loginRequest, postMessage);
                applicationSessionID = readResultCode(stream);
            } catch (Exception e) {
                LogLabels.getInstance().getClass();
                Log2.log(LogRecordFactory.create("Exception", this, loginName, e));
            } finally {                
                SafeCloser.getInstance().closeSafely(stream);
                closeConnection();
            }

            return applicationSessionID;
        }
    }
    /**
     * Sends uid= followed by Guest_ when NumberUtil reports the username null or empty, otherwise
     * by GuestIdCodec.parseId(username), then &appID=1 and the form-encoded username and password.
     * Returns the two-byte user id, or 0 when the request fails or the reply is empty.
     */
    protected final int firstLogin(String username, String password) {
        LogLabels.getInstance().getClass();
        Log2.log(null);

        synchronized (lock) {
            int userID = 0;

            FastStringBuilder b = new FastStringBuilder();
            b.append(userIdParam);

            if (NumberUtil.getInstance().isNullOrEmpty(username)) {
                GuestIdCodec.getInstance().getClass();
                b.append("Guest_");
            } else {
                b.append(GuestIdCodec.getInstance().parseId(username));
            } 
            b.append(appIdParam);
            b.append(1);
            b.append(usernameParam);
            b.append(formEncode(username));
            b.append(passwordParam);
            b.append(formEncode(password));
            String postMessage = b.toString();
            DataInputStream stream = null;
            try {
                stream = sendRequest(firstLoginRequest, postMessage);
                userID = readResultCode(stream);
            } catch (Exception ioe) {
                LogLabels.getInstance().getClass();
                Log2.log(LogRecordFactory.create("Exception", this, firstLoginName, ioe));
            } finally {                
                SafeCloser.getInstance().closeSafely(stream);
                closeConnection();
            }

            return userID;
        }
    }
    /**
     * Posts sID=<session> to the Lobby request and parses the reply with readInstances. Returns
     * null when the request or parsing throws; on success the finally block still closes the
     * stream and connection after the return in the try has taken its value.
     */
    protected final ObjectList getApplicationInstances(int applicationSessionID) {
        ObjectList instances1 = null;
        synchronized (lock) {
            String postMessage = sessionIdParam + applicationSessionID;
            DataInputStream stream = null;
            try {
                stream = sendRequest(lobbyRequest, postMessage);
                instances1 = readInstances(stream);
                return instances1;
            } catch (Exception e) {
                LogLabels.getInstance().getClass();
                Log2.log(LogRecordFactory.create("Exception", this, getInstancesName, e));
            } finally {
                SafeCloser.getInstance().closeSafely(stream);
                closeConnection();
            }
            return instances1;
        }
    }
    /**
     * Posts eventList in binary to the in-game URL and runs the events in the reply through
     * handleEvents before closing; failures are only logged.
     */
    protected final void sendData(int applicationSessionID, ObjectList eventList) {
        synchronized (lock) {
            DataInputStream stream = null;
            try {
                stream = postServletData(inGameUrl, applicationSessionID, eventList);
                handleEvents(stream);
            } catch (Exception e) {
                LogLabels.getInstance().getClass();
                Log2.log(LogRecordFactory.create("Exception", this, "sendData", e));
            } finally {
                SafeCloser.getInstance().closeSafely(stream);
                closeConnection();
            }
        }
    }    
    /**
     * Sends the same Join request as joinGame but with the aIID= value left empty, e.g.
     * sID=12&aIID=, returning the two-byte result or 0.
     */
    protected final int joinRandomGame(int applicationSessionID) {
        LogLabels.getInstance().getClass();

        Log2.log(null);
        synchronized (lock) {
            int applicationInstanceSessionID = 0;

            FastStringBuilder b = new FastStringBuilder();
            b.append(sessionIdParam);
            b.append(applicationSessionID);
            b.append(appInstanceIdParam);
            String postMessage = b.toString();
            DataInputStream stream = null;
            try {
                stream = sendRequest(joinRequest, postMessage);
                applicationInstanceSessionID = readResultCode(stream);

            } catch (Exception e) {
                LogLabels.getInstance().getClass();
                Log2.log(LogRecordFactory.create("Exception", this, joinRandomName, e));
            } finally {                
                SafeCloser.getInstance().closeSafely(stream);
                closeConnection();
            }
            return applicationInstanceSessionID;
        }
    }
    /**
     * Posts the list from PendingEvents.getEmpty() in place of real events, so the call only
     * collects and dispatches the events the reply carries.
     */
    protected final void fetchEvents(int applicationSessionID) {
        synchronized (lock) {
            DataInputStream stream = null;
            try {
                ObjectList pendingEvents = PendingEvents.getInstance().getEmpty();
                stream = postServletData(inGameUrl, applicationSessionID, pendingEvents);
                handleEvents(stream);

            } catch (Exception e) {
                LogLabels.getInstance().getClass();
                Log2.log(LogRecordFactory.create("Exception", this, getEventsName, e));
            } finally {                
                SafeCloser.getInstance().closeSafely(stream);
                closeConnection();
            }
        }
    }
    /**
     * Posts aSID=<session> to StartAI and returns the reply's first byte as a boolean, any
     * non-zero byte being true. A failed request or empty reply makes readBoolean throw, and the
     * catch keeps false.
     */
    protected final boolean startAI(int applicationSession) {
        LogLabels.getInstance().getClass();
        Log2.log(null);
        synchronized (lock) {
            boolean status = false;
            String postMessage = appSessionIdParam + applicationSession;
            DataInputStream stream = null;
            try {
                stream = sendRequest(startAIRequest, postMessage);
                status = stream.readBoolean();
            } catch (Exception ioe) {
                LogLabels.getInstance().getClass();
                Log2.log(LogRecordFactory.create("Exception", this, startAIName, ioe));
            } finally {                
                SafeCloser.getInstance().closeSafely(stream);
                closeConnection();
            }
            return status;
        }
    }
    /**
     * Posts aSID=<session> to EndAI and does not read the reply. Only IOException is caught; any
     * other exception still closes the connection in finally and then propagates.
     */
    protected final void endAI(int applicationSession) {
        LogLabels.getInstance().getClass();
        Log2.log(null);
        synchronized (lock) {
            String postMessage = appSessionIdParam + applicationSession;
            DataInputStream stream = null;
            try {
                stream = sendRequest(endAIRequest, postMessage);
            } catch (IOException ioe) {
                LogLabels.getInstance().getClass();
                Log2.log(LogRecordFactory.create("Exception", this, endAIName, ioe));
            } finally {
                closeConnection();
            }
        }
    }
        
    /**
     * Same as endAI but sends the QuitAI request.
     */
    protected final void quitAI(int applicationSession) {
        LogLabels.getInstance().getClass();
        Log2.log(null);
        synchronized (lock) {
            String postMessage = appSessionIdParam + applicationSession;
            DataInputStream stream = null;
            try {
                stream = sendRequest(quitAIRequest, postMessage);
            } catch (IOException ioe) {
                LogLabels.getInstance().getClass();
                Log2.log(LogRecordFactory.create("Exception", this, quitAIName, ioe));
            } finally {
                closeConnection();
            }
        }
    }
    /**
     * Sends sID=<session>, not aSID=, to Quit and does not read the reply; errors are handled as
     * in endAI.
     */
    protected final void quitGame(int applicationSessionID) {
        LogLabels.getInstance().getClass();
        Log2.log(null);
        synchronized (lock) {
            String postMessage = sessionIdParam + applicationSessionID;
            DataInputStream stream = null;
            try {
                stream = sendRequest(quitRequest, postMessage);
            } catch (IOException ioe) {
                LogLabels.getInstance().getClass();
                Log2.log(LogRecordFactory.create("Exception", this, quitName, ioe));
            } finally {
                closeConnection();
            }
        }
    }
}
