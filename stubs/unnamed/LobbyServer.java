package unnamed;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URL;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the game's lobby server, on this machine at ServerSettings.lobby: it keeps in
 * memory its players, their sessions and the games they create and join, answers the lobby
 * client's requests in its binary replies, and passes each game's events and state messages on
 * to the game's other players when they next poll.
 */
public final class LobbyServer
{
	private final HttpServer server;
	private final Map<String, Short> users = new HashMap<>();
	private final Map<String, String> passwords = new HashMap<>();
	private final Map<Integer, String> sessions = new HashMap<>();
	private final List<Game> games = new ArrayList<>();
	/** A player's place in a game, by its id, and the events waiting for it. */
	private final Map<Integer, Game> seats = new HashMap<>();
	private final Map<Integer, List<byte[]>> events = new HashMap<>();
	private short next = 1;

	private static final class Game
	{
		final short id;
		final int min;
		final int max;
		final List<Integer> seats = new ArrayList<>();
		final Map<Integer, Integer> sessionOf = new HashMap<>();

		Game(short id, int min, int max)
		{
			this.id = id;
			this.min = min;
			this.max = max;
		}
	}

	public LobbyServer() throws IOException
	{
		URL url = new URL(ServerSettings.lobby.getValue());
		server = HttpServer.create(new InetSocketAddress(url.getHost(), url.getPort()), 0);
		server.createContext(url.getPath(), this::answer);
		server.start();
	}

	public void stop()
	{
		server.stop(0);
	}

	private void answer(HttpExchange exchange) throws IOException
	{
		String path = exchange.getRequestURI().getPath();
		String request = path.substring(path.lastIndexOf('/') + 1);
		byte[] body = exchange.getRequestBody().readAllBytes();
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		DataOutputStream reply = new DataOutputStream(bytes);
		synchronized (this)
		{
			if (request.equals("InGame"))
			{
				inGame(new DataInputStream(new java.io.ByteArrayInputStream(body)), body.length, reply);
			}
			else
			{
				answer(request, form(new String(body, "UTF-8")), reply);
			}
		}
		exchange.sendResponseHeaders(200, bytes.size() == 0 ? -1 : bytes.size());
		OutputStream out = exchange.getResponseBody();
		out.write(bytes.toByteArray());
		out.close();
	}

	private static Map<String, String> form(String body) throws IOException
	{
		Map<String, String> values = new HashMap<>();
		for (String pair : body.split("&"))
		{
			int equals = pair.indexOf('=');
			if (equals > 0)
			{
				values.put(pair.substring(0, equals), URLDecoder.decode(pair.substring(equals + 1), "UTF-8"));
			}
		}
		return values;
	}

	private static int number(String value)
	{
		return value == null || value.isEmpty() ? 0 : Integer.parseInt(value);
	}

	private void answer(String request, Map<String, String> form, DataOutputStream reply) throws IOException
	{
		String name = form.get("username");
		switch (request)
		{
			case "FirstLogin":
				if (!users.containsKey(name))
				{
					users.put(name, next++);
					passwords.put(name, form.get("password"));
				}
				reply.writeShort(passwords.get(name).equals(form.get("password")) ? users.get(name) : 0);
				break;
			case "Login":
				short session = next++;
				sessions.put((int) session, name);
				reply.writeShort(session);
				break;
			case "Lobby":
				reply.writeShort(games.size());
				for (Game game : games)
				{
					reply.writeShort(game.id);
					reply.writeShort(game.max);
					reply.writeShort(game.seats.size());
					reply.writeShort(game.min);
					for (int seat : game.seats)
					{
						String player = sessions.get(game.sessionOf.get(seat));
						reply.writeUTF(player);
						reply.writeShort(users.get(player));
					}
				}
				break;
			case "Create":
				Game created = new Game(next++, number(form.get("minActors")), number(form.get("maxActors")));
				games.add(created);
				reply.writeShort(join(created, number(form.get("sID"))));
				break;
			case "Join":
				int wanted = number(form.get("aIID"));
				Game open = null;
				for (Game game : games)
				{
					if ((wanted == 0 || game.id == wanted) && game.seats.size() < game.max)
					{
						open = game;
					}
				}
				reply.writeShort(open == null ? 0 : join(open, number(form.get("sID"))));
				break;
			case "StartAI":
				Game started = seats.get(number(form.get("aSID")));
				boolean enough = started != null && started.seats.size() >= started.min;
				if (enough)
				{
					tell(started, 3, started.id);
				}
				reply.writeBoolean(enough);
				break;
			case "EndAI":
				Game ended = seats.get(number(form.get("aSID")));
				if (ended != null)
				{
					tell(ended, 4, ended.id);
				}
				break;
			case "QuitAI":
				leave(number(form.get("aSID")));
				break;
			case "Quit":
				int quitting = number(form.get("sID"));
				for (Map.Entry<Integer, Game> seat : new HashMap<>(seats).entrySet())
				{
					if (seat.getValue().sessionOf.get(seat.getKey()) == quitting)
					{
						leave(seat.getKey());
					}
				}
				sessions.remove(quitting);
				break;
			default:
				break;
		}
	}

	private short join(Game game, int session) throws IOException
	{
		short seat = next++;
		events.put((int) seat, new ArrayList<>());
		for (int other : game.seats)
		{
			events.get((int) seat).add(joined(other, sessions.get(game.sessionOf.get(other))));
		}
		game.seats.add((int) seat);
		game.sessionOf.put((int) seat, session);
		seats.put((int) seat, game);
		send(game, -1, joined(seat, sessions.get(session)));
		return seat;
	}

	/** The join event of a player's seat: the joiner hears of itself and of those seated before it. */
	private static byte[] joined(int seat, String name) throws IOException
	{
		ByteArrayOutputStream event = new ByteArrayOutputStream();
		DataOutputStream out = new DataOutputStream(event);
		out.writeByte(1);
		out.writeShort(seat);
		out.writeUTF(name);
		return event.toByteArray();
	}

	private void leave(int seat) throws IOException
	{
		Game game = seats.remove(seat);
		if (game != null)
		{
			game.seats.remove((Integer) seat);
			events.remove(seat);
			tell(game, 2, seat);
			if (game.seats.isEmpty())
			{
				games.remove(game);
			}
		}
	}

	/** An event of a type and a short value for every player of the game. */
	private void tell(Game game, int type, int value) throws IOException
	{
		ByteArrayOutputStream event = new ByteArrayOutputStream();
		DataOutputStream out = new DataOutputStream(event);
		out.writeByte(type);
		out.writeShort(value);
		send(game, -1, event.toByteArray());
	}

	private void send(Game game, int except, byte[] event)
	{
		for (int seat : game.seats)
		{
			if (seat != except)
			{
				events.get(seat).add(event);
			}
		}
	}

	/** A player's poll: the state messages it sends go to the others, its waiting events come back. */
	private void inGame(DataInputStream in, int length, DataOutputStream reply) throws IOException
	{
		int seat = in.readShort();
		byte[] messages = in.readNBytes(length - 2);
		Game game = seats.get(seat);
		if (game != null && messages.length > 0 && messages[0] != 0)
		{
			ByteArrayOutputStream event = new ByteArrayOutputStream();
			DataOutputStream out = new DataOutputStream(event);
			out.writeByte(5);
			out.writeShort(seat);
			out.write(messages);
			send(game, seat, event.toByteArray());
		}
		List<byte[]> waiting = events.getOrDefault(seat, new ArrayList<>());
		int count = Math.min(waiting.size(), 127);
		reply.writeByte(count);
		for (int i = 0; i < count; i++)
		{
			reply.write(waiting.remove(0));
		}
	}
}
