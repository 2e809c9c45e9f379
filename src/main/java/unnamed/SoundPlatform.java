/*
 * Plays one sound through a MediaPlayer that start builds on first use and close frees, so a start
 * after close builds a new one; start, stop and close all lock on the sound, so they never
 * interleave.
 */
package unnamed;

import android.media.MediaPlayer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * A bundled sound played by Android's MediaPlayer. The sound is copied to the app's cache, since
 * MediaPlayer reads files, and the player is made at the first start.
 */
public final class SoundPlatform implements Sound
{
	private final String path;
	private MediaPlayer player;

	private SoundPlatform(String path)
	{
		this.path = path;
	}

	public static Sound open(String path)
	{
		return new SoundPlatform(path);
	}

	public final synchronized void start()
	{
		try
		{
			if (player == null)
			{
				player = new MediaPlayer();
				player.setDataSource(cachedFile().getPath());
				player.prepare();
			}
			// Rewinding makes every start play from the beginning, even after stop paused it
			// midway.
			player.seekTo(0);
			player.start();
		}
		catch (IOException e)
		{
			// Frees a half-made player so the next start builds it again from scratch.
			close();
			throw new IllegalStateException(path, e);
		}
	}

	public final synchronized void stop()
	{
		if (player != null && player.isPlaying())
		{
			player.pause();
		}
	}

	public final synchronized void close()
	{
		if (player != null)
		{
			player.release();
			player = null;
		}
	}

	private File cachedFile() throws IOException
	{
		// The cached file is named by the part after the last slash: "sounds/hit.wav" gives
		// "hit.wav", so paths that end alike share one cached file.
		File file = new File(ContextHolder.getInstance().getContext().getCacheDir(), path.substring(path.lastIndexOf('/') + 1));
		if (!file.exists())
		{
			InputStream in = ResourceLoader.getInstance().openStream(path);
			FileOutputStream out = new FileOutputStream(file);
			try
			{
				byte[] buffer = new byte[4096];
				for (int n; (n = in.read(buffer)) != -1;)
				{
					out.write(buffer, 0, n);
				}
			}
			finally
			{
				out.close();
				in.close();
			}
		}
		return file;
	}
}
