package unnamed;

/**
 * Binds the game's mappings to the key definitions for the platform.
 */
public final class InputMappingSetup {

    private static final InputMappingSetup INSTANCE =  new InputMappingSetup();

    private final String addMappingLabel;
	
	private InputMappingSetup() {	
		addMappingLabel =  "addMapping";
	}

	public static final InputMappingSetup getInstance() {
		return INSTANCE;
	}
    
    public static void registerKeyMappings(KeyBindingMap mapping) {

        int androidVersion =  AndroidVersion.getInstance().getSdkVersion();

        // The version text is built but never logged.
        StringBuilder g =  new StringBuilder();

        AppContext.getInstance();

        g.append("Start:  Android SDK version: ").append(androidVersion);

        Log2.log(null);

        // SDK 8 and lower get no bindings at all.
        if (androidVersion <= 8) {

            Log2.log(null);

        } else {

            Log2.log(null);

            KeyMapping c = KeyMapping.getInstance();
            GameKeys g2  = KeyMapFactory.getKeyMap();

            // Bindings pair mappings with slots in a fixed, non-sequential order; changing a pair
            // moves that action to another key.
            mapping.bind(c.mapping1,g2.defaultKeySlot1);

            mapping.bind(c.mapping2,g2.defaultKeySlot11);

            mapping.bind(c.mapping3,g2.defaultKeySlot7);

            mapping.bind(c.mapping4,g2.defaultKeySlot9);

            mapping.bind(c.mapping5,g2.defaultKeySlot10);

            mapping.bind(c.mapping6,g2.defaultKeySlot3);

            mapping.bind(c.mapping7,g2.defaultKeySlot4);

            mapping.bind(c.mapping8,g2.defaultKeySlot2);

            mapping.bind(c.mapping9,g2.defaultKeySlot12);

            mapping.bind(c.mapping10,g2.defaultKeySlot8);

        }

     }


}
