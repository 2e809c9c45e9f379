/*
 * Polls isPlaying every 100 ms for at most 50 rounds, about five seconds, returning as soon as
 * playback stops; interruption is thrown to the caller.
 */
package unnamed;

import android.media.MediaPlayer;

public final class MediaPlayerWaiter
{
	private static final MediaPlayerWaiter instance = new MediaPlayerWaiter();

	public static void waitUntilDone(MediaPlayer mediaPlayer)
			throws InterruptedException
	{
		int WAIT_MILLIS = 100;
		int ATTEMPTS = 50;
		for (int i = 0; mediaPlayer.isPlaying() && i < ATTEMPTS; i++)
		{
			Log2.log(null);
			Thread.sleep(WAIT_MILLIS);
		}
	}
}
