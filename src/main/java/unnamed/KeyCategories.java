package unnamed;

public final class KeyCategories {
	private static final KeyCategories instance = new KeyCategories();
	
	public static KeyCategories getInstance() {
		return instance;
	}
	
	// soft left, end call, soft right and call
	public static boolean isSoftOrCallKey(final int keyCode) {
		// Code 1 is soft left, 2 is soft right, 5 is call and 6 is end call, matching GameKeys.
		return keyCode == 1 || keyCode == 6 || keyCode == 2 || keyCode == 5;
	}
}
