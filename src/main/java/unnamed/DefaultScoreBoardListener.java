/*
 * Loads a board's scores on the scheduler's thread: a URL built from the score server setting plus
 * the request's mode and level is read line by line. Each line holding a tab after at least one
 * character becomes a name and score pair, and the pairs reach the board under the high-scores
 * key. A failure is logged, and the board is left as it was.
 */
package unnamed;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Hashtable;
import java.util.Vector;

/**
 * Fills a world board from the score server, away from the game thread: the server answers a
 * board's mode and level with a line for each score, its name and score split by a tab.
 */
public final class DefaultScoreBoardListener implements ScoreBoardListener
{
	@Override
	public final void onBoardCreated(final ScoreBoard board, final TransitionConfig request)
	{
		// The query is built on the calling thread, so only the network read runs later.
		final String query = query(request);
		Scheduler.getInstance().schedule(new Runnable()
		{
			@Override
			public void run()
			{
				try
				{
					board.loadScores(fetch(query));
				}
				catch (Exception e)
				{
					Log2.log(LogRecordFactory.create("Exception", board, "onBoardCreated", e));
				}
			}
		});
	}

	static String query(TransitionConfig request)
	{
		try
		{
			// Only the mode is URL-encoded; for mode 2 and level 5 this gives the server setting
			// followed by ?mode=2&level=5.
			return ServerSettings.scores.getValue() + "?mode=" + URLEncoder.encode(String.valueOf(request.getMode()), "UTF-8") + "&level=" + request.getLevel();
		}
		catch (java.io.UnsupportedEncodingException e)
		{
			// UTF-8 is a charset every Java platform must support, so this branch is not expected
			// to run.
			throw new IllegalStateException(e);
		}
	}

	static Hashtable fetch(String query) throws java.io.IOException
	{
		HttpURLConnection connection = (HttpURLConnection) new URL(query).openConnection();
		Vector scores = new Vector();
		BufferedReader in = new BufferedReader(new InputStreamReader(connection.getInputStream(), "UTF-8"));
		try
		{
			for (String line; (line = in.readLine()) != null;)
			{
				int tab = line.indexOf('\t');
				// "ann\t120" gives the pair ann and 120; a line with no tab, or one that begins
				// with a tab, is skipped.
				if (tab > 0)
				{
					Vector entry = new Vector();
					entry.addElement(line.substring(0, tab));
					entry.addElement(line.substring(tab + 1));
					scores.addElement(entry);
				}
			}
		}
		finally
		{
			in.close();
		}
		Hashtable response = new Hashtable();
		response.put(ResponseKeys.getInstance().HIGH_SCORES_KEY, scores);
		return response;
	}
}
