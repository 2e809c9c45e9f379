package unnamed;

import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

/**
 * Sends a score added to a world board to the score server, away from the game thread, then
 * reads the board again.
 */
public final class DefaultScoreEntryListener implements ScoreEntryListener
{
	@Override
	public final void onScoreAdded(final ScoreBoard board, final ScoreEntry entry)
	{
		// Read on the calling thread, before the task is scheduled.
		final TransitionConfig request = entry.getConfig();
		Scheduler.getInstance().schedule(new Runnable()
		{
			@Override
			public void run()
			{
				try
				{
					String query = DefaultScoreBoardListener.query(request);
					// The name is URL-encoded and added, with the score, to the query the board
					// fetch uses.
					HttpURLConnection connection = (HttpURLConnection) new URL(query + "&name=" + URLEncoder.encode(entry.getName(), "UTF-8") + "&score=" + entry.getScore()).openConnection();
					connection.setRequestMethod("POST");
					// Reading the response code sends the request and waits for the answer; the
					// code is ignored.
					connection.getResponseCode();
					// Read again after the post so the board includes the new score.
					board.loadScores(DefaultScoreBoardListener.fetch(query));
				}
				catch (Exception e)
				{
					Log2.log(LogRecordFactory.create("Exception", board, "onScoreAdded", e));
				}
			}
		});
	}
}
