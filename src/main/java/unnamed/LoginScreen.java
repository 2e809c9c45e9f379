/*
 * Screen controller for the menu flow: it builds the login, create-game, lobby and game-list
 * forms, and onStateChanged installs one of them or schedules a background task for each menu
 * state. lobbyRetrievalState schedules a LoginTask whose performLogin sets lobbyState, whose
 * branch calls createLobby to list the sessions. createGameFormState shows the create form and
 * createGameState schedules a JoinGameTask that sets waitingRoomState, whose branch schedules a
 * LobbyTask that calls showLobbyScreen. Each state change first runs onEnter, removing all four
 * forms from both registries before the new one is added.
 */
package unnamed;

import java.util.Collection;
import java.util.Hashtable;

//@FormatterOff
public final class LoginScreen extends ScreenController
{
	private final boolean guestLoginAllowed = false;

	/**
	 * Session state shared with the tasks, which create games, log in and read players through it.
	 */
	final LobbySession gameSession = GameStateHolder.getInstance().getState();

	private final MotionDispatcher screenManager = MotionDispatcher.getInstance();
	private final ListenerRegistry2 componentList = ListenerRegistry2.getInstance();

	private final String loginTag = "login";
	private final String tryingLoginStatus = "Trying Login";
	private final String loggingInStatus = "Logging In";
	private final String savingCredentialsStatus = "Saving Credentials";
	private final String refreshingLobbyStatus = "Refreshing Lobby";
	private final String loginSuccessStatus = "Login Success";
	private final String loginFailedStatus = "Logged Failed";

	private final ItemListForm loginScreen;
	final ItemListForm gameScreen;
	private ItemListForm lobbyScreen;
	private ItemListForm gameListScreen;
	
	public LoginScreen( final GameScreen screen )
	{
		super( screen );

		final InputManager inputMgr = this.screen.getInputManager();

		StringConstants.getInstance();
		
		final BaseGame game = this.screen;
		
		final TextureSource source = game.getGameContext().getSource();
		final TextureSource dest = game.getGameContext().getDestination();

		final LabelWidget guestLogin = new LabelWidget( StringConstants.getInstance().emptyString, source, dest );
		final LabelWidget persistUsername = new LabelWidget( StringConstants.getInstance().emptyString, source, dest );
		final LabelWidget persistPassword = new LabelWidget( StringConstants.getInstance().emptyString, source, dest );
		guestLogin.setText( "Guest Login (Automatic If No Username)" );
		persistUsername.setText( "Save Username" );
		persistPassword.setText( "Save Password" );
		persistUsername.setChecked( true );
		persistPassword.setChecked( true );

		// Widget order is fixed: username, password, guest, save-username, save-password;
		// performLogin reads them by these indices.
		final Widget[] objects = new Widget[]
		{
		new FieldWidget( game, new AlphanumericFilter(), "UserName: ", StringConstants.getInstance().emptyString, 30, source, dest ),
		new FieldWidget( game, new ShortTextFilter(), "Password: ", StringConstants.getInstance().emptyString, 40, source, dest ),
		guestLogin, persistUsername, persistPassword };

		// One validator each for the two text fields; the three checkboxes get none.
		final Validator[] checks = new Validator[2];
		checks[0] = new SimpleLengthValidator( (FieldWidget)objects[0] );
		checks[1] = new TextLengthValidator( (FieldWidget)objects[1] );

		// The form is created with lobbyRetrievalState, the state whose branch in onStateChanged
		// schedules the login task.
		final GameState state = GameStates.getInstance().lobbyRetrievalState;

		final ItemListForm form = new ItemListForm( game, state, "Login", objects, checks, inputMgr );
		
		form.setSelectedIndex( 0 );
		form.itemAt( 0 ).setFocused( true );
		
		// Saved credentials prefill both fields from the first stored entry; with none stored,
		// both fields stay empty.
		final CredentialStore cache = SavedCredentials.getInstance();
		cache.load();
		cache.setMode( 2 );
		
		final Collection entries = cache.getEntries();
		
		final boolean hasCredentials = !entries.isEmpty();
		
		if ( hasCredentials )
		{
			final Hashtable entry = cache.getEntry( 0 );

			final FieldWidget nameWidget = (FieldWidget) form.itemAt( 0 );						
			nameWidget.setText( (String) entry.get( "USERNAME" ) );

			final FieldWidget passwordWidget = (FieldWidget) form.itemAt( 1 );
			passwordWidget.setText( (String) entry.get( "PASSWORD" ) );
		}

		this.loginScreen = form;
		
		CreateGameFormFactory.getInstance();
		// The other three forms are built up front so the fields are non-null when onEnter
		// detaches them before any state has shown them.
		this.gameScreen = CreateGameFormFactory.createGameForm( this.screen, inputMgr );
		LobbyFormFactory.getInstance();
		this.lobbyScreen = LobbyFormFactory.createLobbyForm( this.screen, inputMgr );
		GameRoomFactory.getInstance();
		this.gameListScreen = GameRoomFactory.createGameRoom( this.screen, inputMgr );
		
		final DeviceIdRegistry registry = DeviceIdRegistry.getInstance();
		
		// For each of 6 slots, counting down from 5, the device id is deactivated and a
		// SlotInitializer is constructed with a fresh list and the screen.
		final int slotCount = 6;
		
		for ( int i = slotCount-1; i >= 0; i-- )
		{
			registry.deactivate( i);
			
			final ObjectList list = new ObjectList();
			
			new SlotInitializer(list, i, screen);
		}
	}

	/**
	 * Rebuilds the lobby form from the session's instances: an empty list uses the factory's
	 * default form, otherwise entry 0 is "Random session" and entry i+1 describes instance i.
	 */
	private void createLobby()
	{
		AppContext.getInstance();
		Log2.log( null );

		this.screen.cleanupGame();

		new LobbyFormFactory();

		final GameScreen screen = this.screen;
		final InputManager inputMgr = this.screen.getInputManager();

		final ObjectList instances = GameStateHolder.getInstance().getState().getInstances();

		final int count = instances.size();

		final int[] slots = new int[count];

		ItemListForm form = null;

		if ( count == 0 )
		{
			form = LobbyFormFactory.createLobbyForm( screen, inputMgr );
		}
		else
		{
			final FastStringBuilder str = new FastStringBuilder();

			final ObjectList texts = new ObjectList();
			texts.add( "Random session" );

			for ( int i = 0; i < instances.size(); i++ )
			{
				final ItemList2 instance = (ItemList2)instances.get( i );
				
				slots[i] = instance.getSlot();

				final int slot = instance.getSlot();
				final int capacity = instance.getCapacity();
				final int limit = instance.getLimit();

				str.shrink( str.length() );
				// Each entry shows slot, player count, capacity and limit, then the names, e.g.
				// "Game #3 -  2 / 4 / 6 - A, B" for slot 3 with two players.
				str.append( "Game #" ).append( slot ).append( " - " ).append( " " );
				str.append( instance.size() ).append( " / " ).append( capacity ).append( " / " ).append( limit ).append( " - " );
				final int size = instance.size();

				for ( int j = 0; j < size; j++ )
				{
					str.append( instance.getItem( j ).getText() );

					// Separators go only between names, so a single player gives no trailing
					// comma.
					if ( j < size - 1 )
					{
						str.append( ", " );
					}
				}

				texts.add( str.toString() );
			}

			final int textCount = texts.size();

			final Validator[] checks = new Validator[textCount];

			final Widget[] guiObjects = new Widget[textCount];

			for ( int i = 0; i < textCount; i++ )
			{
				final String text = (String)texts.get( i );
				
				final BaseGame game = this.screen;
				
				final TextureSource source = game.getGameContext().getSource();
				final TextureSource dest = game.getGameContext().getDestination();

				guiObjects[i] = new IconWidget( text, source, dest );
				checks[i] = Validator.getDefault();
			}

			final GameState joinState = GameStates.getInstance().lobbyState;

			// The form is created with lobbyState; index 0, the random-session entry, is selected
			// and focused.
			form = new ItemListForm( screen, joinState, "Lobby ID - Current/Minimum/Maximum - Players", guiObjects, checks, inputMgr );
			form.setSelectedIndex( 0 );
			form.itemAt( 0 ).setFocused( true );
		}

		this.lobbyScreen = form;

		// Input, transition and primary screens are set before listeners are attached and event
		// queues unpaused, the same sequence the other form-showing branches use.
		this.screen.setInputHandler( this.screen.getDefaultInputHandler()  );
		this.screen.setTransitionScreen( this.screen.getUiScreen() );
		this.screen.setPrimaryScreen( ThreadHook.getInstance() );

		this.componentList.addListener( this.lobbyScreen.getListener() );
		this.screenManager.addUniqueListener( this.lobbyScreen );

		this.screen.setMenuHandler(new RefreshAction( this.lobbyScreen ) );
		this.screen.setBackgroundLayer( this.lobbyScreen );
		this.screen.getPrimaryEvents().setPaused( false );
		this.screen.getSecondaryEvents().setPaused( false );
	}

	@Override
	public final void onEnter()
	{
		// Every state change calls this first, so forms from the previous state are taken out of
		// both registries before a new one is added.
		this.componentList.removeListener( this.gameScreen.getListener() );
		this.screenManager.removeListener( this.gameScreen );

		this.componentList.removeListener( this.lobbyScreen.getListener() );
		this.screenManager.removeListener( this.lobbyScreen );

		this.componentList.removeListener( this.gameListScreen.getListener() );
		this.screenManager.removeListener( this.gameListScreen );

		this.componentList.removeListener( this.loginScreen.getListener() );
		this.screenManager.removeListener( this.loginScreen );
	}

	@Override
	public final void onStateChanged( final GameState state )
	{
		final StringBuilder builder = new StringBuilder();
		AppContext.getInstance();
		builder.append( "Start: " ).append( state );
		Log2.log( null );

		this.onEnter();

		final GameStates gameStates = GameStates.getInstance();
		
		final LoginScreen controller = this;
		
		// PLAYING_GAME is a constant on GameState itself, unlike the other states, which come from
		// GameStates.
		if ( state == GameState.PLAYING_GAME )
		{
			controller.refresh();
		}
		else if ( state == gameStates.loginState )
		{
			// With a gamer account, both fields get the gamer name and the login starts at once by
			// recursing into the lobbyRetrievalState branch; the screen's own state is not changed
			// by this call.
			if ( DeviceEnvironment.getInstance().getDevice().hasGamerAccount() )
			{
				final String name = GamerInfo.getInstance().getGamerName();

				// auto-login
				final ItemListForm form = controller.loginScreen;

				final FieldWidget loginWidget = (FieldWidget)form.itemAt( 0 );
				loginWidget.setText( name );

				final FieldWidget passwordWidget = (FieldWidget)form.itemAt( 1 );
				passwordWidget.setText( name );

				onStateChanged( GameStates.getInstance().lobbyRetrievalState );
			}
			else
			{
				// Without an account, the login form is shown with the alternate input handler and
				// the virtual keyboard on.
				this.screen.start();
				this.screen.setInputHandler( this.screen.getAlternateInputHandler() );
				this.screen.setTransitionScreen( this.screen.getUiScreen() );
				this.screen.setPrimaryScreen( ThreadHook.getInstance() );

				final ItemListForm form = controller.loginScreen;

				componentList.addListener( form.getListener() );
				screenManager.addUniqueListener( form );

				this.screen.setMenuHandler(new RefreshAction( form ) );

				this.screen.setBackgroundLayer( form );
				this.screen.getPrimaryEvents().setPaused( false );
				this.screen.getSecondaryEvents().setPaused( false );
				this.screen.setVirtualKeyboard( true );
			}
		}
		else if ( state == gameStates.lobbyRetrievalState )
		{
			// Login runs as a scheduled task after the menu is switched to its reset display.
			this.resetMenuState();

			final Runnable task = new LoginTask( controller );
			Scheduler.getInstance().schedule( task );
		}
		else if ( state == gameStates.lobbyState )
		{
			this.createLobby();
		}
		else if ( state == gameStates.createGameFormState )
		{
			// A gamer account skips the create form and goes straight to creating the game with
			// whatever the form fields already hold.
			if ( DeviceEnvironment.getInstance().getDevice().hasGamerAccount() )
			{
				this.onStateChanged( GameStates.getInstance().createGameState );
			}
			else
			{
				AppContext.getInstance();
				Log2.log( null );
				
				this.screen.start();
				this.screen.setInputHandler( this.screen.getAlternateInputHandler() );
				this.screen.setTransitionScreen( this.screen.getUiScreen() );
				this.screen.setPrimaryScreen( ThreadHook.getInstance() );

				componentList.addListener( this.gameScreen.getListener() );
				screenManager.addUniqueListener( this.gameScreen );

				this.screen.setMenuHandler(new RefreshAction( this.gameScreen ) );
				this.screen.setBackgroundLayer( this.gameScreen );
				this.screen.getPrimaryEvents().setPaused( false );
				this.screen.getSecondaryEvents().setPaused( false );
				this.screen.setVirtualKeyboard( true );
			}
		}
		else if ( state == gameStates.createGameState )
		{
			this.resetMenuState();

			final GameScreen game = this.screen;

			final Runnable task = new JoinGameTask( controller,game );
			Scheduler.getInstance().schedule( task );
		}
		else if ( state == gameStates.joinGameState )
		{
			// joinGameState only resets the menu and schedules nothing.
			this.resetMenuState();
		}
		else if ( state == gameStates.waitingRoomState )
		{
			this.resetMenuState();

			final Runnable task = new LobbyTask( controller );
			Scheduler.getInstance().schedule( task );
		}
		else
		{
			// Any other state sets both the transition and the primary screen to the ThreadHook
			// instance.
			final GameScreen game = controller.getScreen();
			game.setTransitionScreen( ThreadHook.getInstance() );
			game.setPrimaryScreen( ThreadHook.getInstance() );
		}

		AppContext.getInstance();
		Log2.log( null );
	}

	/**
	 * Logs in with the form's values, saves credentials on success, checks for duplicate logins
	 * and moves to lobbyState, or returns to loginState with a message on any failure.
	 */
	public final void performLogin()
	{
		try
		{
			final LoginScreen controller = this;

			AppContext.getInstance();
			Log2.log( null );

			final GameStates gameStates = GameStates.getInstance();
			final CommandSender io = CommandSender.getInstance();
			final DebugLog loader = DebugLogFactory.getInstance();
			StringConstants.getInstance();

			loader.log( 6, this.tryingLoginStatus );
			loader.log( 6, this.loggingInStatus );
			
			String username, password;

			// A ticked guest box sends an empty username and password, whatever the fields
			// contain.
			if ( ((LabelWidget) controller.loginScreen.itemAt( 2 )).isChecked() )
			{
				username = password = StringConstants.getInstance().emptyString;
			}
			else
			{
				username = ((FieldWidget) controller.loginScreen.itemAt(	0 )).getText();
				password = ((FieldWidget) controller.loginScreen.itemAt(	1 )).getText();
			}

			controller.gameSession.startThread();
			controller.screen.getGameContext();

			// A response above 0 is success; 0 or a negative value is reported to the user with
			// its code.
			final int loginResponse = controller.gameSession.loginPlayer( username, password );

			if ( loginResponse > 0 )
			{
				loader.log( 6, this.savingCredentialsStatus );

				CredentialStore cache = SavedCredentials.getInstance();
				cache.clear();
				cache.load();

				final SavedCredentials store = (SavedCredentials) cache;
				final Hashtable entry = new Hashtable();
				// An unticked Save Username or Save Password keeps that field empty.
				entry.put( "USERNAME", ((LabelWidget) controller.loginScreen.itemAt( 3 )).isChecked() ? username : StringConstants.getInstance().emptyString );
				entry.put( "PASSWORD", ((LabelWidget) controller.loginScreen.itemAt( 4 )).isChecked() ? password : StringConstants.getInstance().emptyString );
				store.save( entry );

				loader.log( 6, this.refreshingLobbyStatus );

				controller.gameSession.onLobbyEntered();

				try
				{
					// An exception here is treated as a duplicate login: the user is told, the
					// debug log finished and the screen returned to loginState without reaching
					// lobbyState.
					controller.gameSession.checkDuplicateActors();
				}
				catch ( final Exception duplicateE )
				{
					io.sendMessage( "Duplicate Login. Try Another Username" );
					loader.finish();
					controller.screen.setState( gameStates.loginState );

					AppContext.getInstance();
					Log2.log( LogRecordFactory.create( "Exception", controller, "login", duplicateE ) );
					return;
				}

				loader.log( 6, this.loginSuccessStatus );

				io.sendAlert( this.loginSuccessStatus );

				controller.screen.setState( gameStates.lobbyState );
			}
			else
			{
				loader.log( 6, this.loginFailedStatus );

				io.sendMessage( "Authentication Failed! Code: " + loginResponse );
				loader.finish();
				controller.screen.setState( gameStates.loginState );
			}
		}
		catch ( final Exception e )
		{
			AppContext.getInstance();
			Log2.log( LogRecordFactory.create( "Exception", this, "login", e ) );

			final GameStates gameStates = GameStates.getInstance();
			
			// The recovery has its own try so a failure while messaging or changing state is
			// logged and the debug log is still finished.
			try
			{
				CommandSender.getInstance().sendMessage( "Unable to login check your connection" );
				this.screen.setState( gameStates.loginState );
			}
			catch ( final Exception nE )
			{
				AppContext.getInstance();
				Log2.log( LogRecordFactory.create( "Exception", this, "login", nE ) );
			}

			DebugLogFactory.getInstance().finish();
		}
		finally
		{
			final GameStates gameStates = GameStates.getInstance();
			
			// The failure branches finish the debug log themselves and leave loginState, so the
			// finish here runs on other exits, such as success into lobbyState.
			final boolean loginState = this.screen.getState() == gameStates.loginState;
			final boolean createState = this.screen.getState() == gameStates.createGameFormState;

			final boolean isTransition = loginState || createState;

			if ( !isTransition )
			{
				DebugLogFactory.getInstance().finish();
			}
		}
	}

	public final void enterLobby()
	{
		try
		{
			// Switching to lobbyRetrievalState reschedules the login task, so re-entering the
			// lobby logs in again with the current form values.
			this.screen.setState( GameStates.getInstance().lobbyRetrievalState );
		}
		catch ( final Exception lE )
		{
			Log2.log( LogRecordFactory.create( "Failed to load lobby", this, "lobby", lE ) );
		}
	}

	/**
	 * Shows the game-list form for the waiting room: records the active device count on the
	 * session, rebuilds the game list, installs it for input and finishes the debug log.
	 */
	public final void showLobbyScreen()
	{
		AppContext.getInstance();
		Log2.log( null );

		final DeviceIdRegistry registry = DeviceIdRegistry.getInstance();

		final int remotePlayers = registry.countActive();
		this.gameSession.getSession().setMark( remotePlayers );

		this.screen.cleanupGame();

		final GameScreen screen = this.screen;
		final InputManager inputMgr = this.screen.getInputManager();

		final SceneTransition transition = this.screen.getGameContext();

		// The freshly built form replaces gameListScreen, which ClientManager later reads to add
		// messages, select entries and reset.
		this.gameListScreen = new GameRoomFactory().createRoomForRange( screen, inputMgr, transition.getSource(), transition.getDestination() );

		this.screen.setInputHandler( this.screen.getAlternateInputHandler() );

		this.screen.setTransitionScreen( this.screen.getUiScreen() );

		if ( this.gameSession.isLoggedIn() )
		{
			this.screen.setPrimaryScreen( ThreadHook.getInstance() );
		}
		else
		{
			this.screen.setPrimaryScreen( ThreadHook.getInstance() );
		}

		final ItemListForm form = this.gameListScreen;

		this.componentList.addListener( form.getListener() );
		this.screenManager.addUniqueListener( form );

		final RefreshAction menuGroup = new RefreshAction( form );
		this.screen.setMenuHandler( menuGroup );

		this.screen.setBackgroundLayer( form );
		this.screen.getPrimaryEvents().setPaused( false );
		this.screen.getSecondaryEvents().setPaused( false );

		DebugLogFactory.getInstance().finish();
	}

	/**
	 * Puts the screen into a reset display before a background task runs: the debug log is reset
	 * and bound to the display, the keyboard is hidden, key events go to the shared sink and the
	 * background shows the debug log and input manager as one group.
	 */
	public final void resetMenuState()
	{
		AppContext.getInstance();
		Log2.log( null );

		DebugLogFactory.getInstance().reset();

		this.screen.getInputHandler().bind( DisplayStates.getInstance().display, DebugLogFactory.getInstance() );

		this.screen.setVirtualKeyboard( false );

		this.screen.setInputHandler( KeyEventSinkHolder.getInstance().getSink() );

		this.screen.setTransitionScreen( ThreadHook.getInstance() );

		this.screen.setPrimaryScreen( ResetScreen.getInstance() );

		this.screen.setPrimaryScreen( ThreadHook.getInstance() );

		final Resettable[] resettables = new Resettable[]
		{ DebugLogFactory.getInstance(), this.screen.getInputManager() };

		this.screen.setBackgroundLayer( new ResettableGroup( resettables ) );

		this.screen.getPrimaryEvents().setPaused( false );
		this.screen.getSecondaryEvents().setPaused( false );

		AppContext.getInstance();
		Log2.log( null );
	}

	public final ItemListForm getLobbyScreen()
	{
		return this.lobbyScreen;
	}

	/**
	 * The game-list form that ClientManager adds system messages to, selects entries in and
	 * resets.
	 */
	public final ItemListForm getGameListScreen()
	{
		return this.gameListScreen;
	}
}
