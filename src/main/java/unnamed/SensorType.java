package unnamed;

import android.util.Log;

/**
 * Representation of a sensor type.
 */
public final class SensorType {

    /**
     * Accelerometer name
     */
    public final String accelerometerName = "accelerometer";

    /**
     * Compass name
     */
    public final String compassName = "compass";

    /**
     * Orientation name
     */
    public final String orientationName = "orientation";

    /**
     * Thermometer name
     */
    public final String thermometerName = "thermometer";

    /**
     * Unknown names are skipped and duplicates set the same bit. An empty array gives 0. For
     * example, {"compass", "orientation"} gives 0x0009.
     */
    public static int namesToMask(String[] names) {
	int mask = 0;
	for (int i = 0; i < names.length; i++) {
	    if	(names[i].equals("accelerometer")) {
	         mask = mask | 0x0002;
	    } else if (names[i].equals("compass")) {
	         mask = mask | 0x0008;
	    } else if (names[i].equals("orientation")) {
	         mask = mask | 0x0001;
	    } else if (names[i].equals("thermometer")) {
	         mask = mask | 0x0004;
	    }
	}
	return mask;
    }
    
    /**
     * Keep the instance for singleton semantics.
     */
    private static final SensorType instance = new SensorType();

    /**
     * Constructor.
     */
    public SensorType() {
    }

    /**
     * Singleton Pattern.
     */
    public static final SensorType getInstance() {
        return instance;
    }

    /**
     * Takes a single flag only. Combined or unknown masks are logged and return null.
     */
    public static String typeName(int flag) {
	String sensorType = null;
    switch (flag) {
        case 0x0002:
	    sensorType = "accelerometer";
	    break;
        case 0x0008:
	    sensorType = "compass";
	    break;
        case 0x0001:
	    sensorType = "orientation";
	    break;
        case 0x0004:
	    sensorType = "thermometer";
	    break;
        default:
	    Log.d("SensorHardware", "readSensor: Unknown sensor type " + flag);
      }
	return sensorType;
    }

    /**
     * True if any bit of flag is set in flags. For a multi-bit flag, any overlap counts.
     */
    public static boolean hasFlag(int flags, int flag) {
        return (flags & flag) != 0;
    }
    
} // End class
