/*
 * Lobby room form. processInputs turns each queued KeyEvent into a code and passes it to
 * handleKey. Codes 1 and 6 go back, '1' (49) starts the game, '2' (50) refreshes and '7' (55)
 * quits. Start and quit first detach the key listener and take motion events, then schedule their
 * task. Refresh only plays a sound, shows a message and schedules. Exceptions inside handleKey are
 * logged, not thrown.
 */
package unnamed;

public final class GameRoomScreen extends ItemListForm {



    private final KeyBindingMap input;
	final GameScreen host;

    public GameRoomScreen(GameScreen visibleList,
    		GameState state,
    		String title,
    		Widget[] items,
    		Validator[] validators,
    		PointerHandler eventSource) {

    	 super(visibleList,state,title,items,validators,eventSource);

    	// The binding map is taken once, so layouts chosen later do not change how this room maps
    	// keys.
    	input = KeyboardLayouts.getInstance().getLayout().getBindingMap();

    	host = visibleList;

    }

    @Override
    public final void handleKey(final int keyCode) {

        try {

        	KeyCodeRegistry.getInstance();

			Log2.write(("KeyCode: " + keyCode),this,"keyPressed");


        	// Both codes go back, and the code is passed along to navigateBack.
        	if (keyCode == 1 || keyCode == 6) {

        		navigateBack(keyCode);

        	} else if (keyCode == 49) {

                 LobbySession lobby = GameStateHolder.getInstance().getState();

                 LoginScreen loginScreen = (LoginScreen)host.getController();

                 ItemList2 game = lobby.getSession();
                 // Reports "No Game Available" when there is no capacity or no current game.
                 if (lobby.getInstances().getCapacity() <= 0 ||
                     game == null) {
                     CommandSender.getInstance().sendMessage("No Game Available");
                 } else {

                     // Items plus the mark must reach the cursor. For example, 2 items, mark 1 and
                     // cursor 4 give 3 < 4, which reports "4 Players Required to Start".
                     if ((game.size() + game.getMark()) < game.getCursor()) {

                         CommandSender.getInstance().
                                 sendMessage(game.getCursor() + " Players Required to Start");
                     } else {

                         GameMode.getInstance();

						// The mode is set to 0 and the menu is reset before the listener swap and
						// the task, so the start task runs against a reset screen.
						lobby.setMode(0);

                         loginScreen.resetMenuState();

                         // The key listener leaves ListenerRegistry2 and the room takes motion
                         // events, as a submitted form does, before the start task runs.
                         ListenerRegistry2.getInstance().removeListener(getListener());

                         MotionDispatcher.getInstance().addUniqueListener(this);

                         EffectQueueHolder.getQueue().add(SelectSound.
							 getInstance());

						Scheduler.getInstance().
								 schedule(new StartGameTask(this,lobby,loginScreen));
		            }
                 }
			 } else if (keyCode == 50) {
				//refresh
				EffectQueueHolder.getQueue().add(SelectSound.getInstance());
				CommandSender.getInstance().sendMessage("Refreshing");

				// Refresh keeps the key listener attached, so the room still takes keys while the
				// task runs.
				Scheduler.getInstance().schedule(new RefreshLobbyTask(this));

			} else if (keyCode == 55) {

			    ((LoginScreen) host.getController()).resetMenuState();
				// The same detach-and-take-motion order as the start path, done before the quit
				// task is queued.
				ListenerRegistry2.getInstance().removeListener(getListener());
				MotionDispatcher.getInstance().addUniqueListener(this);

				EffectQueueHolder.getQueue().add(SelectSound.getInstance());
                Scheduler.getInstance().schedule(new QuitGameRoomTask(this));

            }


        }
        catch (final Exception e) {
            AppContext.getInstance();
            Log2.log(LogRecordFactory.create("Exception", this,
                                          "keyPressed", e));
        }

    }

    @Override
    public final void processInputs(ObjectList inputs) {
		// Each event is translated and handled in order, then the whole batch is dropped.
		int count =  inputs.size();
		for (int i=0; i < count; i++) {
			KeyEvent p =  (KeyEvent)inputs.get(i);

			int keyCode =  p.getKeyCode();

			int dev =  p.getDeviceIndex();


			// Events from device 2 already carry game key codes; all other devices are translated
			// through the binding map first.
			// A digit key is its character, as handleKey reads it: '1' starts, '2' refreshes, '7' quits.
			String name = KeyTests.keyName(keyCode);
			if (dev != 2 && name.length() == 1 && Character.isDigit(name.charAt(0))) {
				// A key whose name is a single digit becomes that digit's character code. For
				// example, "7" becomes 55, which handleKey treats as quit.
				keyCode = name.charAt(0);
			} else if (dev != 2) {
				// Any other key from a device other than 2 is replaced by the id of its mapped
				// game key.
				keyCode =  input.getMapping(keyCode).getId();
			}

			handleKey(keyCode);

		}
		// Clearing after the loop means each queued event is handled only once.
		inputs.clear();
    }
    
}
