package unnamed;

import android.hardware.SensorManager;

/**
 * Turns the names of the simulator's sensors into the bit mask the sensor manager gives for the
 * device's own: orientation 1, accelerometer 2, thermometer 4, compass 8.
 */
public final class SensorNameMapper
{
	private static final SensorNameMapper instance = new SensorNameMapper();

	public static SensorNameMapper getInstance()
	{
		return instance;
	}

	/**
	 * Android deprecates the SENSOR_* mask constants, hence the suppression.
	 */
	@SuppressWarnings("deprecation")
	public static int toMask(String[] names)
	{
		SensorHub hub = SensorHub.getInstance();
		int mask = 0;
		// Unknown names add nothing and a repeated name sets the same bit again, so accelerometer
		// twice plus compass gives 2 | 8 = 10.
		for (int i = 0; i < names.length; i++)
		{
			if (hub.orientationKey.equals(names[i]))
			{
				mask |= SensorManager.SENSOR_ORIENTATION;
			}
			else if (hub.accelerometerKey.equals(names[i]))
			{
				mask |= SensorManager.SENSOR_ACCELEROMETER;
			}
			else if (hub.thermometerKey.equals(names[i]))
			{
				mask |= SensorManager.SENSOR_TEMPERATURE;
			}
			else if (hub.compassKey.equals(names[i]))
			{
				mask |= SensorManager.SENSOR_MAGNETIC_FIELD;
			}
		}
		return mask;
	}
}
