package unnamed;

public final class KeyBindings {
    private static final KeyBindings instance = new KeyBindings();
    private static KeyBindingMap bindings = null;
    
    /**
     * Built once on first call and cached; if building throws, the exception is logged and null is
     * returned, and the next call tries again.
     */
    public static KeyBindingMap getBindings() {
    	try {
        if (bindings == null) {
            final KeyMapping m = KeyMapping.getInstance();
            final GameKeys keys = KeyMapFactory.getKeyMap();
            final KeyBindingMap b = new KeyBindingMap();
            
            b.bind(m.up, keys.up);
            b.bind(m.down, keys.down);
            b.bind(m.left, keys.left);
            b.bind(m.right, keys.right);
            b.bind(m.center, keys.center);
            
            final LayoutMappings layout = LayoutMappings.getInstance();
            // Layout keys are bound after the game keys, so each direction ends up with both
            // bindings.
            b.bind(m.up, layout.upKey);
            b.bind(m.left, layout.leftKey);
            b.bind(m.right, layout.rightKey);
            b.bind(m.down, layout.downKey);

            bindings = b;
        }
        
    	} catch (Exception e) {

    		Log2.log(LogRecordFactory.create("Exception", instance, "getInstance", e));
    	}

        return bindings;
    }

}
