/*
 * Scheduled by GameRoomScreen on '7'. It removes the player from the lobby session's game, logging
 * at level 6 before and after, then sets the host state to lobby retrieval. On failure it logs the
 * error and flushes the debug log, and the state is not changed.
 */
package unnamed;

final class QuitGameRoomTask implements Runnable {

	final GameRoomScreen room;
	
	QuitGameRoomTask(GameRoomScreen room) {
		this.room = room;
	}


	@Override
	public final void run() {
		try  {
		   DebugLog log =  DebugLogFactory.getInstance();

		   log.log(6, "Quitting Game Room");

		   LobbySession p =  GameStateHolder.getInstance().getState();
		   p.removeSelfFromGame();

		   log.log(6, "Exited Game Room");
		
		   // The state changes only after the removal succeeds.
		   room.host.setState(GameStates.getInstance().lobbyRetrievalState);

		} catch (final Exception x) {
			AppContext.getInstance();
			final LogRecord msg =  LogRecordFactory.create("Exception",
					this,"setGameState",x);
			Log2.log(msg);

			DebugLogFactory.getInstance().flush();
		}
		
	}
}
