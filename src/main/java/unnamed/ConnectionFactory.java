package unnamed;

import java.io.IOException;

/**
 * Opens a connection by its URL; an http URL gives an HTTP request to make.
 */
public final class ConnectionFactory
{
	public static Resource open(String url) throws IOException
	{
		// Any URL, whatever its scheme, gives an HttpChannel.
		return new HttpChannel(url);
	}
}
