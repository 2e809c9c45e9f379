package unnamed;

/**
 * A request to the servers a setting lists: each is asked in turn, the next as one fails, until
 * one answers; with none left there is no answer. A request is completed once one answered.
 */
public abstract class ServerRequest
{
	private final ServerSettings servers;
	private final String methodName;
	private int serverIndex;
	private org.apache.xmlrpc.e client;
	protected boolean completed;

	protected ServerRequest(ServerSettings servers, String methodName)
	{
		this.servers = servers;
		this.methodName = methodName;
	}

	/** The request begins again from the first server. */
	public final void initialize()
	{
		// Must run before a request is reused, or the next get starts past the servers that failed
		// last time.
		serverIndex = 0;
		completed = false;
	}

	public abstract Object get(Object o);

	protected final Object tryNextServer(Object o)
	{
		// The index advances first: with two servers, a failure at index 0 tries index 1, and a
		// second failure gives null.
		if (++serverIndex < servers.getUrlCount())
		{
			return get(o);
		}
		return null;
	}

	public final ServerSettings getServerList()
	{
		return servers;
	}

	public final int getServerIndex()
	{
		return serverIndex;
	}

	public final org.apache.xmlrpc.e getClient()
	{
		return client;
	}

	public final void setClient(org.apache.xmlrpc.e client)
	{
		this.client = client;
	}

	public final String getMethodName()
	{
		return methodName;
	}
}
