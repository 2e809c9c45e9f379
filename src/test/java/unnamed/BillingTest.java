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
        assertEquals("", tank.description);
        assertEquals("inapp", tank.name);
    }

    @Test(expected = JSONException.class)
    public void malformedDetailsAreRefused() throws Exception {
        new SkuDetails("inapp", "{productId:");
    }
}
