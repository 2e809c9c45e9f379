package unnamed;

/**
*Maps directions to degrees.
*/
public final class KeyMap {

    /**
     * Created eagerly when the class loads, so every caller of getInstance shares one map.
     */
    private static final KeyMap instance = new KeyMap();

    /**
    *The normal key map.
    */
    private Degree[] normalKeys;

    /**
    *The alternate key map. It holds the same mappings as the normal one.
    */
    private Degree[] alternateKeys;

    /**
    *Create the keymap.
    */
    private KeyMap() {
        AngleTable angleTable = AngleTable.getInstance();

        // Ten slots; each direction's value is used as its index, so values must lie in 0 to 9 and
        // slots with no direction stay null.
        normalKeys = new Degree[10];
        Directions keyDirections = Directions.getInstance();
        normalKeys[keyDirections.left.getValue()] = angleTable.left;
        normalKeys[keyDirections.down.getValue()] = angleTable.down;
        normalKeys[keyDirections.up.getValue()] = angleTable.up;
        normalKeys[keyDirections.right.getValue()] = angleTable.right;
        
        // Filled with the same four mappings as the normal map, but getAction never reads it.
        alternateKeys = new Degree[10];
        alternateKeys[keyDirections.left.getValue()] = angleTable.left;
        alternateKeys[keyDirections.down.getValue()] = angleTable.down;
        alternateKeys[keyDirections.up.getValue()] = angleTable.up;
        alternateKeys[keyDirections.right.getValue()] = angleTable.right;
    }
    
    public static KeyMap getInstance() {
    	return instance;
    }

    /**
    *Get the degree for a direction from the normal keymap.
    *@return the degree associated with the direction
    */
    public final synchronized Degree getAction(Direction direction) {
    	return normalKeys[direction.getValue()];
    }

}
