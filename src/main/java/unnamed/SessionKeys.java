/*
 * Singleton holding two fixed key strings, one for an actor session id and one for a pseudoname,
 * as public final fields.
 */
package unnamed;

public final class SessionKeys {
    private final static SessionKeys instance = new SessionKeys();

    public final String actorSessionId;
    public final String pseudoname;

    public SessionKeys() {
        actorSessionId = "ActorSessionId";
        pseudoname = "Pseudoname";
    }

    public final static SessionKeys getInstance() {
        return instance;
    }
}
