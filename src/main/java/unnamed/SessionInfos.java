/*
 * Holds two preset session configs, multiplayer and single player, both built with HostType.SERVER
 * and the same two zero arguments, shared through one instance.
 */
package unnamed;

public final class SessionInfos {

	private static final SessionInfos instance = new SessionInfos();
	
	public final TransitionConfig multiplayerSession;

	public final TransitionConfig singlePlayerSession;
	
	public static SessionInfos getInstance() {
		return instance;
	}
	
	public SessionInfos() {
		multiplayerSession = new TransitionConfig(PlayerModes.getInstance().multiPlayer, HostType.SERVER, 0, 0);
		singlePlayerSession = new TransitionConfig(PlayerModes.getInstance().singlePlayer, HostType.SERVER, 0, 0);
	}
	
}
