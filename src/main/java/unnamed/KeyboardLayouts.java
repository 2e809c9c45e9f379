/*
 * Lazily chooses an InputMappingProvider from the current device profile text and registers a
 * KeyEventHandler2 on it as a bindings listener. Profiles containing trout-keypad-v3 or qwerty2
 * get the secondary provider, and all others get the default provider. If anything throws, the
 * error is logged and whatever layout is set so far is returned; while it is null, the next call
 * tries again.
 */
package unnamed;

public final class KeyboardLayouts {

    private static final KeyboardLayouts instance = new KeyboardLayouts();
    private InputMappingProvider layout = null;

    public static KeyboardLayouts getInstance() {
        return instance;
    }

    public final InputMappingProvider getLayout() {

    	
        try {
            	
            if (layout == null) {
                
                final DeviceProfile dp = DeviceProfiles.getInstance().findProfile(DeviceEnvironment.getInstance().getDevice());
                String profile;
                StringConstants.getInstance();
                // A null string becomes empty, so the indexOf tests below simply find nothing.
                profile = StringConstants.nullToEmpty(dp.toString());
                
                if (profile.indexOf("trout-keypad-v3") >= 0) {
                    Log2.log(null);
                    layout = new SecondaryInputMappingProvider();
                } else {
                    
                    // qwerty2 must be tested before qwerty, because any text containing qwerty2
                    // also contains qwerty.
                    if (profile.indexOf("qwerty2") >= 0) {
                        Log2.log(null);
                        layout = new SecondaryInputMappingProvider();                        
                    } else if (profile.indexOf("qwerty") >= 0) {
                        
                        Log2.log(null);
                        layout = new DefaultInputMappingProvider();
                    }
                    else {

                        layout = new DefaultInputMappingProvider();
                        
                    }
                }
                
                // Runs only when the layout is first created, so the listener is added once.
                layout.addBindingsListener(new KeyEventHandler2());

            }

        } catch (Exception e) {

            Log2.log(LogRecordFactory.create("Exception", this, "getInstance", e));
        }

        return layout;
    }

}
