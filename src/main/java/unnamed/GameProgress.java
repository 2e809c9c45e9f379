package unnamed;

import java.io.IOException;

/**
 * How far the player got: each game that ends keeps its level in the "_Game_Progress" record
 * store.
 */
public final class GameProgress
{
	private static final GameProgress instance = new GameProgress();

	public static GameProgress getInstance()
	{
		return instance;
	}

	/**
	 * Each call adds a new record rather than replacing the last one, so the store gains one
	 * record per saved game.
	 */
	public final void save(int level) throws IOException
	{
		try
		{
			final RecordStoreFactory store = RecordStoreFactory.openRecordStore("_Game_Progress");
			// The level is stored as decimal text, for example level 12 as the UTF-8 bytes of
			// "12".
			final byte[] data = Integer.toString(level).getBytes("UTF-8");
			store.addRecord(data, data.length);
			store.closeStore();
		}
		catch (RecordStoreException e)
		{
			// Store failures are wrapped so that callers handle only IOException.
			throw new IOException(e);
		}
	}
}
