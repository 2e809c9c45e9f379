/*
 * Parses a JSON product description into its id, type, price, title and description, and keeps the
 * raw text for toString.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public final class SkuDetails {
    String name;
    String json;
    String productId;
    String type;
    String price;
    String title;
    String description;

    public SkuDetails(String itemType, String jsonSkuDetails) throws JSONException {
        name = itemType;
        json = jsonSkuDetails;
        // Text that is not a valid JSON object throws JSONException from the constructor.
        // optString yields an empty string for any missing key.
        JSONObject o = new JSONObject(json);
        productId = o.optString("productId");
        type = o.optString("type");
        price = o.optString("price");
        title = o.optString("title");
        description = o.optString("description");
    }

    @Override
    public final String toString() {
        return "SkuDetails:" + json;
    }
}
