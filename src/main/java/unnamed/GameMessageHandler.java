/*
 * Applies incoming game messages to tracked game objects and batches outgoing movement requests
 * for players. queueObjects, reached through ClientManager.queueMessages, appends to a queue that
 * step consumes and empties under the same lock; message types 1 to 4 add a player view, set group
 * values, move an object or resolve combat. addPlayer grows two lists paired by index, which
 * drainPending reads. The constructor registers this handler and its screen with ClientManager.
 */
package unnamed;

//@FormatterOff
public final class GameMessageHandler extends ThreadHook
{
	//@FormatterOn

	private ObjectList receivedMessages;
	private final PlayerManager playerManager = PlayerManager.create();

	private ObjectList spareList = new ObjectList();
	/**
	 * Paired by index with pendingRequests, which addPlayer keeps at least as long so drainPending
	 * can read both at index i.
	 */
	private final ObjectList pendingUpdates = new ObjectList();
	private final ObjectList pendingRequests = new ObjectList();
	
	private final PoolWithQueue listPool = new PoolWithQueue( new PooledObjectFactory() );
	private ObjectList currentList = (ObjectList) listPool.take();

	private final ObjectList queuedObjects = new ObjectList();

	private final String treatMessageName = "treatReceivedMessage";
	private final String newPlayerPrefix = "New: ";
	private final String addPlayerLabel = "Add NewPlayer Message";
	private final String addPlayerMethodName = "addNewPlayer";

	private final GameScreen game;

	public GameMessageHandler( final GameScreen game )
	{
		super();

		AppContext.getInstance();

		Log2.write( "Start", this, "Constructor" );
		this.game = game;

		ClientManager.getInstance().init( game, this );
	}

	public final void onPlayerQuit( final int playerId )
	{
		try
		{
			final ObjectList group = this.playerManager.getGroup( playerId );

			// Walks from the end so that, if removeObject shrinks this same group list, the
			// remaining indices stay valid.
			for ( int i = group.size() - 1; i >= 0; i-- )
			{
				final GameObject object = (GameObject)group.get( i );
				this.playerManager.removeObject( object );
			}
		}
		catch ( final Exception e )
		{
			AppContext.getInstance();
			// A failure is logged and the quit is otherwise ignored, leaving any objects not yet
			// removed in place.
			Log2.log( LogRecordFactory.create( "Exception", this, "onPlayerQuitEvent", e ) );
		}
	}

	/**
	 * Synchronized with step, so appended messages never mix into a pass already running; they
	 * wait for the next step.
	 */
	public final synchronized void queueObjects( final ObjectList messages )
	{
		final int length = messages.size();

		for ( int i = 0; i < length; i++ )
		{
			final Object message = messages.get( i );
			this.queuedObjects.add( message );
		}
	}

	// @FormatterOff
	public final void addPlayer( final PlayerEntity update )
	{
		pendingUpdates.add( update );

		// Pads the requests so every update has a matching message slot, later filled by
		// applyRequest in drainPending.
		while( pendingUpdates.size() > pendingRequests.size() )
		{
			pendingRequests.add( new ExtendedVelocityMessage() );
		}
		
		final PlayerManager manager = this.playerManager;

		final boolean isNew = ! update.getHeader().isEmpty();

		if ( isNew )
		{
			manager.apply( update );
		}

		final LobbySession session = GameStateHolder.getInstance().getState();

		NewPlayerMessage newPlayer = NewPlayerMessagePool.getInstance().obtain();

		newPlayer.setSessionId( update.getInfo().sessionId );
		newPlayer.setId( update.getInfo().userId );
		newPlayer.setUsername( update.getPlayer().getText() );
		newPlayer.setPosX( update.getX() );
		newPlayer.setPosY( update.getY() );
		// This second setUsername replaces the value taken from the update's player text with the
		// session's player name.
		newPlayer.setUsername( session.getPlayerName() );

		Log2.log( null );

		final ObjectList targetList = FrameBuffers.getInstance().getCurrentList();
		targetList.add( newPlayer );

		this.game.getGameContext().addPlayer( update );
	}

	@Override
	public final synchronized void step()
	{
		// receivedMessages aliases queuedObjects, so the clear after the loop empties the shared
		// queue itself.
		this.receivedMessages = this.queuedObjects;

		for ( int i = 0; i < this.receivedMessages.size(); i++ )
		{
			final ActorSessionMessage message = (ActorSessionMessage)this.receivedMessages.get( i );

			try
			{
				// Type 3 moves an object: target and velocity are set and applied, then the extra
				// data's angle is shifted by 90 and cast to short, e.g. 32700 wraps to -32746.
				if ( message.getType() == 3 )
				{
					final ExtendedVelocityMessage velocity = (ExtendedVelocityMessage)message;

					final GameObject object = playerManager.findObject(velocity );

					if ( object != null )
					{
						final Motion motion = object.getMotion();
						motion.setTarget(velocity.getPosX(), velocity.getPosY());
						motion.setVelocity(velocity.getSpeedX(), velocity.getSpeedY());
						motion.apply();

						final int groupShift = (short) (velocity.getExtra().getAngle() + 90);

						velocity.getExtra().setAngle( (short) groupShift );
						
						object.applyMessage( velocity.getExtra() );
					}
				}
				else if ( message.getType() == 4 )
				{
					final DestroyableState state = (DestroyableState)message;
					
					final CombatUpdate result = playerManager.resolveCombat(state );

					if ( result != null )
					{
						this.game.applyCombatUpdate(result , state );
					}
				}
				else if ( message.getType() == 1 )
				{
					final NewPlayerMessage newPlayer = (NewPlayerMessage)message;

					String name = newPlayer.getUsername();

					// An empty name falls back to the session player's record text, and to the
					// empty string when either the record or its text is missing.
					if (NumberUtil.getInstance().isNullOrEmpty( name ) )
					{
						final ItemList2 playerList = GameStateHolder.getInstance().getState().getSession();

						final PlayerRecord playerRecord = playerList.findById( newPlayer.getSessionId() );
						
						if (playerRecord != null )
						{
							name = playerRecord.getText();
							
							if (name == null )
							{
								name = StringConstants.getInstance().emptyString;
							}
						}
						else
						{
							name = StringConstants.getInstance().emptyString;
						}
					}

					final EntityFactory factory = this.game.getEntityFactory();

					final GameObject object = factory.createView( name,  newPlayer );

					new StringBuilder( this.newPlayerPrefix ).append( newPlayer.toString() );

					Log2.log( null );

					object.initialize(newPlayer.getPosX(), newPlayer.getPosY(), object.getInitialState());

					this.playerManager.addObject(object);
					this.game.getGameContext().add( object );

					this.game.onAction( message );
				}
				else if ( message.getType() == 2 )
				{
					// Type 2 sets two values on every non-null object in the addressed group.
					final ActorIdMessage ids = (ActorIdMessage)message;

					final ObjectList group = playerManager.getGroup(ids.getGroupId() );

					for ( int j = group.size() - 1; j >= 0; j-- )
					{
						final GameObject object = (GameObject)group.get( j );

						if ( object != null )
						{
							object.setValues(ids.getSecondValue(), ids.getThirdValue());
						}
					}
				}
			}
			catch ( final Exception e )
			{
				AppContext.getInstance();
				// A failing message is logged and skipped; the rest of the batch still runs.
				Log2.log( LogRecordFactory.create( "Exception", this, this.treatMessageName, e ) );
			}
		}

		this.receivedMessages.clear();

		this.playerManager.flush();
		this.playerManager.reset();
	}
	
	public final ObjectList drainPending()
	{
		// Returns a shared empty list when nothing is pending; otherwise each ready update fills
		// its paired request, which joins currentList.
		if( pendingUpdates.size() != 0 )
		{
			final int totalSize = pendingUpdates.size();
			
			// Updates are never removed here, so a ready update adds its message on every drain
			// until clearAll.
			for( int i = totalSize-1; i >= 0; i-- )
			{
				final PlayerEntity update = (PlayerEntity)pendingUpdates.get(i);			
				final ExtendedVelocityMessage message = (ExtendedVelocityMessage)pendingRequests.get(i);
				
				if( update.isReady() )
				{
					update.applyRequest( message );
					currentList.add(message);
				}								
			}
			
			// spareList, which holds the list returned by the previous non-empty drain, is passed
			// to the pool only now, before the new list is recorded in it.
			listPool.returnIdle(spareList);

			final ObjectList pendingList = currentList;
			spareList.add( pendingList );

			currentList = (ObjectList)listPool.take();
			
			return pendingList;
		}
		else
		{
			return PendingEvents.getInstance().getEmpty();
		}
	}

	public final void clearAll()
	{
		final PlayerManager manager = this.playerManager;
		
		manager.reset();
		manager.clearChanges();
		manager.clearPending();

		pendingUpdates.clear();

		currentList.clear();
		spareList.clear();
		pendingRequests.clear();
		listPool.reset();
	}
	// @FormatterOn
}
