/*
 * Sends one parameter table to the server at the current index of a server list and returns the
 * result. The address is that server's URL cut after its last slash with the resource name
 * appended. When the call fails, the same argument is handed to tryNextServer, except when the
 * host cannot be resolved. Checked exceptions leave get unchecked through sneakyThrow.
 */
package unnamed;

import java.io.IOException;
import java.util.Hashtable;
import java.util.Vector;

/**
 * Wrapper for making server requests
 *
 */
public final class ServerFailoverRequest extends ServerRequest {
    /**
     * create server request
     * @param c context for settings
     * @param rsrc resource to load
     * @param method method that identifies client requests
     */
    public ServerFailoverRequest(final ServerSettings c, final String rsrc, final String method) {
        super(c, method);
        // The resource name is stored before initialize() runs, so it is already set during that
        // inherited setup.
        this.resource = rsrc;
        initialize();
    }

    /**
     * <p/>
     * Posts the id to the server and returns the response.
     * <p/>
     * <br>
     */
    @Override
    public final Object get(final Object o) {
        try {
            Object rslt;
            try {
                //Create vector with parameters for calling the server.
                final Vector p = new Vector();

                String fullyResolvedServer = this.getServerList().getUrl(getServerIndex());
                String URL = fullyResolvedServer.substring(0, fullyResolvedServer.lastIndexOf('/') + 1) + resource;

                FastStringBuilder message = new FastStringBuilder();
                message.append("Trying Server #");
                message.append(getServerIndex());
                message.append(": ");
                message.append(URL);
                message.toString();
                AppContext.getInstance();
                Log2.log(null);

                //Establish the server connection url
                setClient(new org.apache.xmlrpc.e(URL));

                getClient().a();

                // An argument that is not a Hashtable throws ClassCastException here, which the
                // generic handler below catches before moving on to the next server.
                Hashtable clientInfo = (Hashtable) o;
                new StringBuilder().append("Client Info: \n").append(clientInfo.toString());
                AppContext.getInstance();
                Log2.log(null);

                p.addElement(clientInfo);

                //obtain result from server
                rslt = getClient().a(getMethodName(), p, new ClientKey("gampipoi"));

                new StringBuilder().append("Result: \n").append(rslt.toString());
                AppContext.getInstance();
                Log2.log(null);

                // The completed flag is set only after the server call has returned a result.
                completed = true;

            } catch (IOException e) {
                new StringBuilder().append("IOException Trying Other Servers").append(ExceptionDescriber.describe(e));
                AppContext.getInstance();
                Log2.log(null);

                // The message is null-checked first. The Exception thrown here skips the sibling
                // catch clauses, reaches the outer handler and is rethrown, so no other server is
                // tried.
                if (e.getMessage() != null && e.getMessage().startsWith("Host is unresolved")) {
                    throw new Exception("Not Trying Again Since Host Unresolved");
                }

                rslt = tryNextServer(o);
            } catch (org.apache.xmlrpc.h xrope) {
                AppContext.getInstance();
                Log2.log(LogRecordFactory.create("Server reported error", this,
                        "get", xrope));

                rslt = tryNextServer(o);
            } catch (final Exception e) {
                AppContext.getInstance();
                Log2.log(LogRecordFactory.create("Unknown License Retrieval Failure", this,
                        "get", e));

                rslt = tryNextServer(o);
            }

            return rslt;
        } catch (Throwable t) {
            // The original throwable passes up unwrapped, even though get declares no checked
            // exceptions.
            throw sneakyThrow(t);
        }
    }

    /**
     * rethrows a checked exception without declaring it
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * resource to load
     */
    private String resource;

}
