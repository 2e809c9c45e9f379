/*
 * Scheduled by GameRoomScreen on '1'. It asks the lobby session to start the game and shows the
 * lobby screen when that returns false. An exception is logged and sends the player back into the
 * lobby. The debug log is flushed in every case.
 */
package unnamed;

final class StartGameTask implements Runnable {

	final GameRoomScreen room;
	final LobbySession game;
	final LoginScreen gameScreen;

	StartGameTask(GameRoomScreen room,
			LobbySession game, LoginScreen gameScreen) {
		this.room = room;
		this.game = game;
		this.gameScreen = gameScreen;
	}
	
	@Override
	public final void run() {
		try {
			boolean success = game.startGame();
			if (!success) {
				gameScreen.showLobbyScreen();
				
			}

		}

		catch (final Exception x) {  

			AppContext.getInstance();
			final LogRecord msg =  LogRecordFactory.create("Exception",
					this, "run", x);

			Log2.log(msg);
			gameScreen.enterLobby();

		}

		finally {


			DebugLogFactory.getInstance().flush();

		}

	}	
}
