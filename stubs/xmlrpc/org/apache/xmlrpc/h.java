package org.apache.xmlrpc;

/**
 * Stand-in for the licence request's XML-RPC error: the error its server reported, as the served
 * package's XmlRpcException gives it.
 */
public class h extends XmlRpcException
{
	public h(XmlRpcException reported)
	{
		super(reported.code, reported.getMessage());
	}
}
