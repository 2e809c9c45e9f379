/*
 * Checks three things: that product details are read from their JSON, that malformed JSON is
 * refused, and how a licence request fails over between servers. In the failover test the first
 * server does not answer and the second, a LicenseServer the test starts on port 8014, refuses.
 * The server is stopped in finally, so the port is freed even when an assertion fails.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import org.json.JSONException;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BillingTest {

    @Test
    public void aProductsDetailsAreReadFromItsJsonAndMissingOnesAreEmpty() throws Exception {
        SkuDetails tank = new SkuDetails("inapp",
            "{\"productId\":\"heavy_tank\",\"type\":\"inapp\",\"price\":\"$0.99\",\"title\":\"Heavy tank\"}");
        assertEquals("heavy_tank", tank.productId);
        assertEquals("$0.99", tank.price);
        assertEquals("Heavy tank", tank.title);
        // description is absent from the JSON and must come back as the empty string rather than
        // null.
        assertEquals("", tank.description);
        assertEquals("inapp", tank.name);
    }

    @Test(expected = JSONException.class)
    public void malformedDetailsAreRefused() throws Exception {
        new SkuDetails("inapp", "{productId:");
    }

    @Test
    public void theLicenceRequestAsksEachServerInTurnAndEndsRefused() throws Exception {
        LicenseServer second = new LicenseServer(8014);
        try {
            java.util.Hashtable client = new java.util.Hashtable();
            client.put("id", "device");
            ServerFailoverRequest request = new ServerFailoverRequest(ServerSettings.licence, "RPC2", "licence.check");
            assertEquals("no server grants a licence", null, request.get(client));
            assertEquals("the first server is not there, so the second is asked", 1, second.getAsked());
            // After the second server is asked the index stands at 2, and the request is left not
            // completed.
            assertEquals("and no other", 2, request.getServerIndex());
            assertEquals(false, request.completed);
        } finally {
            second.stop();
        }
    }
}
