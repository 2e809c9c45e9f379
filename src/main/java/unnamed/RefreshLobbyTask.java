/*
 * Scheduled by GameRoomScreen on '2'. It re-enters the lobby, removes the player's own games,
 * resets the room, then rebuilds one slot per session item through GameRoomFactory.createSlots and
 * adds each with a default validator before reporting "Lobby Refreshed".
 */
package unnamed;

final class RefreshLobbyTask implements Runnable {

	final GameRoomScreen room;
	
	RefreshLobbyTask(GameRoomScreen room) {
		this.room = room;
	}
	
	@Override
	public final void run() {
		
		try { 
		
			try {
				
				DebugLog log =  DebugLogFactory.getInstance();
				log.log(6, 
						"Trying Lobby Refresh");

				LobbySession lobby =  GameStateHolder.getInstance().getState();

				lobby.onLobbyEntered();

				log.log(6, 
						"Refreshing Lobby");
				lobby.removeOwnGames();

				room.reset();

				final GameRoomFactory p =  GameRoomFactory.getInstance();
				Widget[] widgets = p.createSlots(room.host.getGameContext().getSource(),
								room.host.getGameContext().getDestination());

				for (int i=0; i < widgets.length; i++) {

					room.addItem(widgets[i], 
							Validator.getDefault());
				}


				log.log(6,
						"Lobby Refreshed");
				
				CommandSender.getInstance().sendMessage(
						"Lobby Refreshed");

			} catch (final Exception e) {

				AppContext.getInstance();
				final LogRecord msg = LogRecordFactory.create("Exception",
						room, "refresh", e);

				Log2.log(msg);
				// Reporting the failure has its own guard, so an error while sending the message
				// is only logged.
				try {
					DebugLogFactory.getInstance().log(
							6,
							"Unable to Refresh");
					CommandSender.getInstance().sendMessage(
							"Unable to Refresh");
				} catch (final Exception es) {
					AppContext.getInstance();
					final LogRecord ms =  LogRecordFactory.create("Exception",
							room, "refresh", es);
					Log2.log(ms);
				}
			} finally {

				// The flush runs on both the success and failure paths. The outer catch logs
				// anything that escapes, including a failed flush.
				DebugLogFactory.getInstance().flush();
			}



		} catch (final Exception x) {
			AppContext.getInstance();
			final LogRecord msg =
					LogRecordFactory.create("Exception",
							this, "run", x);
			Log2.log(msg);
		}

		
	}
}
