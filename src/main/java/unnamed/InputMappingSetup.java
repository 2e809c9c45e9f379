/*
 * Singleton whose static registerKeyMappings binds ten KeyMapping entries to slots of the key map
 * that matches the SDK version. At version 8 or lower nothing is bound.
 */
package unnamed;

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

        StringBuilder builder =  new StringBuilder();

        AppContext.getInstance();

        builder.append("Start:  Android SDK version: ").append(androidVersion);

        Log2.log(null);

        // Only versions above 8 bind keys, so getKeyMap below returns LegacyKeyMap for 9 to 11 and
        // ButtonKeyMap for 12 and up, never DefaultKeyMap.
        if (androidVersion <= 8) {

            Log2.log(null);

        } else {

            Log2.log(null);

            KeyMapping keyMapping = KeyMapping.getInstance();
            GameKeys gameKeys  = KeyMapFactory.getKeyMap();

            // Mappings 1 to 10 go to slots 1, 11, 7, 9, 10, 3, 4, 2, 12 and 8 in that order. The
            // slots are not in sequence, so each pair must be edited on its own.
            mapping.bind(keyMapping.mapping1,gameKeys.defaultKeySlot1);

            mapping.bind(keyMapping.mapping2,gameKeys.defaultKeySlot11);

            mapping.bind(keyMapping.mapping3,gameKeys.defaultKeySlot7);

            mapping.bind(keyMapping.mapping4,gameKeys.defaultKeySlot9);

            mapping.bind(keyMapping.mapping5,gameKeys.defaultKeySlot10);

            mapping.bind(keyMapping.mapping6,gameKeys.defaultKeySlot3);

            mapping.bind(keyMapping.mapping7,gameKeys.defaultKeySlot4);

            mapping.bind(keyMapping.mapping8,gameKeys.defaultKeySlot2);

            mapping.bind(keyMapping.mapping9,gameKeys.defaultKeySlot12);

            mapping.bind(keyMapping.mapping10,gameKeys.defaultKeySlot8);

        }

     }


}
