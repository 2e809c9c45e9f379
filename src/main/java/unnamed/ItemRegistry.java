/*
 * Holds two untyped maps. register stores SkuDetails in entriesByName under the product id, while
 * getItem and findItemsByKey read itemsByKey, which is package-visible and not written in this
 * class.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class ItemRegistry {

    private Map entriesByName;


    Map itemsByKey;

	ItemRegistry() {
		 entriesByName =  new HashMap ();

		 itemsByKey =  new HashMap ();
	}

    public final ItemEntry getItem(String key) {

    	return (ItemEntry)itemsByKey.get(key);

    }

	final void register(SkuDetails details) {
		String productId = details.productId;

		// A second registration with the same product id replaces the first.
		entriesByName.put(productId,details);
	}

	/**
	 * Scans every entry and collects the value of each one whose name equals the key. Order
	 * follows HashMap iteration, and no match gives an empty list.
	 */
	final List findItemsByKey(String key) {

		List out =  new ArrayList();

		Collection c = itemsByKey.values();
		Iterator it = c.iterator();
		while (it.hasNext()) {
			ItemEntry p =  (ItemEntry)it.next();
			if (p.name.equals(key)) {
				out.add(p.value);
			}
		}

		return out;

	}


}
