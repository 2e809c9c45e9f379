/*
 * Singleton array of KeyBase objects indexed by key code and sized from InputLimits' maxKeyCodes.
 * getKey folds a negative code to its absolute value, so -5 reads slot 5. setKey uses the code as
 * given, so that code must lie from 0 to keyCount - 1.
 */
package unnamed;

public final class KeyCodeRegistry {
	
	
	private static final KeyCodeRegistry instance = new KeyCodeRegistry();
	
	protected final KeyBase[] keys;
	public final int keyCount;
	
	public KeyCodeRegistry() {
		this.keyCodePrefix = "KeyCode: ";
		this.deviceIdPrefix = "DeviceId: ";
		this.keyCount = InputLimits.getInstance().maxKeyCodes;
		keys = new KeyBase[keyCount];
	}
	
	public final KeyBase getKey(int keyCode) {
		if(keyCode < 0){
			keyCode = -keyCode;
		}
		return keys[keyCode];
	}
	
	public final void setKey(int keyCode,final KeyBase key) {
		keys[keyCode] = key;
	}
	
	public final String keyCodePrefix;
	public final String deviceIdPrefix;
	
	public static KeyCodeRegistry getInstance() {
		return instance;
	}
}
