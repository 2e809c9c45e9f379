/*
 * Lazily builds one shared KeyBindingMap on the first call. It binds the five mappings to the
 * platform key map's keys, then binds the four directions to the layout keys as well, so each
 * direction ends with two keys. If building throws, the error is logged and null is returned.
 * Because bindings is still null, the next call tries again.
 */
package unnamed;

public final class KeyBindings {
    private static final KeyBindings instance = new KeyBindings();
    private static KeyBindingMap bindings = null;
    
    public static KeyBindingMap getBindings() {
    	try {
        if (bindings == null) {
            final KeyMapping keyMapping = KeyMapping.getInstance();
            final GameKeys keys = KeyMapFactory.getKeyMap();
            final KeyBindingMap map = new KeyBindingMap();
            
            map.bind(keyMapping.up, keys.up);
            map.bind(keyMapping.down, keys.down);
            map.bind(keyMapping.left, keys.left);
            map.bind(keyMapping.right, keys.right);
            map.bind(keyMapping.center, keys.center);
            
            final LayoutMappings layout = LayoutMappings.getInstance();
            map.bind(keyMapping.up, layout.upKey);
            map.bind(keyMapping.left, layout.leftKey);
            map.bind(keyMapping.right, layout.rightKey);
            map.bind(keyMapping.down, layout.downKey);

            // Assigned only after every bind has succeeded, so a partly built map is never stored.
            bindings = map;
        }
        
    	} catch (Exception e) {

    		Log2.log(LogRecordFactory.create("Exception", instance, "getInstance", e));
    	}

        return bindings;
    }

}
