package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * One HTTP request: the first line written is its method, pairs are its headers, the output is
 * its body, the read count is the response code and the input the response body.
 */
final class HttpChannel implements StringSink
{
	private final HttpURLConnection connection;

	HttpChannel(String url) throws IOException
	{
		// Creating the connection does not connect; the method and headers must be set before
		// output or the response is asked for.
		connection = (HttpURLConnection) new URL(url).openConnection();
	}

	@Override
	public final void writeLine(String line) throws IOException
	{
		// This has to come before the first output or response, while the request is still unsent.
		connection.setRequestMethod(line);
	}

	@Override
	public final void writePair(String key, String value)
	{
		connection.setRequestProperty(key, value);
	}

	@Override
	public final DataOutputStream openDataOutput() throws IOException
	{
		// Must be set before getOutputStream, or a body cannot be written.
		connection.setDoOutput(true);
		return new DataOutputStream(connection.getOutputStream());
	}

	@Override
	public final int readCount() throws IOException
	{
		// Sends the request if it has not been sent; gives -1 when the reply is not valid HTTP.
		return connection.getResponseCode();
	}

	@Override
	public final DataInputStream openStream() throws IOException
	{
		// For an error status this throws rather than returning the error body.
		return new DataInputStream(connection.getInputStream());
	}

	@Override
	public final void close()
	{
		// The connection cannot be used after this.
		connection.disconnect();
	}
}
