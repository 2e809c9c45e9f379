/*
 * Singleton holding the two billing item type strings, "inapp" and "subs", which the constructor
 * assigns once.
 */
package unnamed;

/**
 * Billing item types
 *
 */
public final class BillingTypes {
	public BillingTypes(){
		super();
		inAppType = "inapp";
		subscriptionType = "subs";
	}
	
	private static final BillingTypes instance = new BillingTypes();
	
	public static BillingTypes getInstance() {
		return instance;
	}
	
	public final String inAppType;
	public final String subscriptionType;
}
