/*
 * Checks for an accelerometer by asking Android's SensorManager for its default one, reached
 * through the context that ContextHolder holds.
 */
package unnamed;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;

/**
 * Whether the device has a sensor that tilt steering reads: an accelerometer.
 */
public final class SensorInfo
{
	private static final SensorInfo instance = new SensorInfo();

	public static SensorInfo getInstance()
	{
		return instance;
	}

	public final boolean hasSensors()
	{
		Context context = ContextHolder.getInstance().getContext();
		// Without a context no system service can be reached, so the answer is no.
		if (context == null)
		{
			return false;
		}
		SensorManager manager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
		return manager != null && manager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER) != null;
	}
}
