package unnamed;

/**
 * Stand-in for a second phone in a network game: a second client of the lobby stand-in in the
 * same run, through the game's own LobbyServerClient and message classes. It logs in, joins the
 * first game the lobby lists, and polls as a game does; once the game has started and the other
 * side has told of its tank (so that side plays), it tells the others of its tank, then sends
 * each poll where its tank drove (a step right). What the others send of their tanks it keeps in
 * received.
 */
public final class SecondPlayer extends LobbyServerClient implements Runnable
{
	private final String name;
	private final int user;
	private final int session;
	private final int seat;
	private final Thread thread = new Thread(this);
	private volatile boolean running = true;
	private volatile boolean started;
	/** The other side told of its tank: it plays. */
	private volatile boolean heard;
	private int x;
	private final int y;
	/** The messages of the other players' tanks, as they came. */
	public final ObjectList received = new ObjectList();

	public SecondPlayer(String name, String password, int x, int y)
	{
		serializer = SerializerProvider.getInstance().serializer;
		this.name = name;
		this.x = x;
		this.y = y;
		user = firstLogin(name, password);
		session = login(user, name, password, "2.0");
		seat = joinGame(session, ((ItemList2) getApplicationInstances(session).get(0)).getSlot());
		thread.start();
	}

	@Override
	public void onStartEvent(int game)
	{
		started = true;
	}

	@Override
	public void onStateUpdate(ObjectList messages)
	{
		synchronized (received)
		{
			for (int i = 0; i < messages.size(); i++)
			{
				received.add(messages.get(i));
				heard |= messages.get(i) instanceof NewPlayerMessage;
			}
		}
	}

	@Override
	public void run()
	{
		boolean told = false;
		while (running)
		{
			ObjectList messages = new ObjectList();
			if (started && !told && heard)
			{
				NewPlayerMessage tank = new NewPlayerMessage();
				tank.setSessionId(seat);
				tank.setId(user);
				tank.setPosX(x);
				tank.setPosY(y);
				tank.setUsername(name);
				messages.add(tank);
				told = true;
			}
			else if (told)
			{
				x += 8;
				ExtendedVelocityMessage move = new ExtendedVelocityMessage();
				move.setSessionId(seat);
				move.setId(user);
				move.setPosX(x);
				move.setPosY(y);
				messages.add(move);
			}
			sendData(seat, messages);
			try
			{
				Thread.sleep(112);
			}
			catch (InterruptedException e)
			{
				return;
			}
		}
	}

	public void stop() throws InterruptedException
	{
		running = false;
		thread.join();
	}
}
