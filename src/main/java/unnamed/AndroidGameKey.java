/*
 * Game key that stores itself in the inherited registry's key table at its own id when built, and
 * turns a key code back into that key's display name.
 */
package unnamed;

public final class AndroidGameKey extends KeyBase {

    AndroidGameKey(final int keyCode,final String name) {

    	super(keyCode,name);

    	int keyId =  getId();

    	registry.keys[keyId] = this;
    }

	public static String getKeyName(int keyCode) {

		KeyBase key =  KeyCodeRegistry.getInstance().getKey(keyCode);
		String name;


		if (key != null) {
			name =  key.getName();
		} else {
			StringConstants.getInstance();
			// A code with no registered key yields an empty name, never null.
			name = "";
		}

		return name;

	}

	@Override
	public final String toString() {
		return ("AndroidGameKey: " + super.toString());
	}
}
