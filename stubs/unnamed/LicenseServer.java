package unnamed;

import java.util.Vector;

import org.apache.xmlrpc.WebServer;
import org.apache.xmlrpc.XmlRpcException;
import org.apache.xmlrpc.XmlRpcHandler;

/**
 * Stand-in for a licence server: an XML-RPC server (the served package's WebServer) on this
 * machine that refuses every request it is asked; nothing grants a licence. It counts what it was
 * asked.
 */
public final class LicenseServer implements XmlRpcHandler
{
	private final WebServer server;
	private int asked;

	public LicenseServer(int port)
	{
		server = new WebServer(port);
		server.addHandler("$default", this);
		server.start();
	}

	@Override
	public synchronized Object execute(String method, Vector params) throws XmlRpcException
	{
		asked++;
		throw new XmlRpcException(1, "Licence refused");
	}

	public synchronized int getAsked()
	{
		return asked;
	}

	public void stop()
	{
		server.shutdown();
	}
}
