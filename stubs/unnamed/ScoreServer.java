package unnamed;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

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
 * Stand-in for the game's score server, on this machine at ServerSettings.scores: it keeps the
 * scores it is sent in memory, a board for each mode and level. A request with a name and a score
 * adds that score to its board; every request is answered with the board, highest score first,
 * a line for each score, its name and score split by a tab.
 */
public final class ScoreServer
{
	private final HttpServer server;
	private final Map<String, List<String[]>> boards = new HashMap<>();

	public ScoreServer() throws IOException
	{
		URL url = new URL(ServerSettings.scores.getValue());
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
		Map<String, String> query = new HashMap<>();
		String raw = exchange.getRequestURI().getRawQuery();
		for (String pair : raw == null ? new String[0] : raw.split("&"))
		{
			int equals = pair.indexOf('=');
			if (equals > 0)
			{
				query.put(pair.substring(0, equals), URLDecoder.decode(pair.substring(equals + 1), "UTF-8"));
			}
		}
		StringBuilder lines = new StringBuilder();
		synchronized (boards)
		{
			List<String[]> board = boards.computeIfAbsent(query.get("mode") + "/" + query.get("level"), key -> new ArrayList<>());
			if (query.containsKey("name") && query.containsKey("score"))
			{
				Long.parseLong(query.get("score"));
				board.add(new String[] { query.get("name"), query.get("score") });
				board.sort((a, b) -> Long.compare(Long.parseLong(b[1]), Long.parseLong(a[1])));
			}
			for (String[] score : board)
			{
				lines.append(score[0]).append('\t').append(score[1]).append('\n');
			}
		}
		byte[] body = lines.toString().getBytes("UTF-8");
		exchange.sendResponseHeaders(200, body.length == 0 ? -1 : body.length);
		OutputStream out = exchange.getResponseBody();
		out.write(body);
		out.close();
	}
}
