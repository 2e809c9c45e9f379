package org.apache.xmlrpc;

import java.net.MalformedURLException;
import java.util.Vector;

/**
 * Stand-in for the licence request's XML-RPC client, whose published names this program's code
 * uses: a thin replacement over the served package's XmlRpcClient, which does the work. A call's
 * error from the server is thrown as h.
 */
public class e extends XmlRpcClient
{
	public e(String url) throws MalformedURLException
	{
		super(url);
	}

	/** The client calls its server as it executes; there is nothing to ready before. */
	public void a()
	{
	}

	/** Calls method with params; the served client sends no key of the caller's. */
	public Object a(String method, Vector params, Object key) throws h, java.io.IOException
	{
		try
		{
			return execute(method, params);
		}
		catch (XmlRpcException refused)
		{
			throw new h(refused);
		}
	}
}
