/*
 * Single shared bridge between the Android sensor service, or a simulator client when that client
 * is connected, and the game's sensor providers. Construction builds the tables, runs initSensors
 * to create the orientation and feature providers, and files each provider in listeners under the
 * id it reports. Readings arrive in onSensorChanged, are stored per sensor type in sensorValues,
 * and the matching listener's onSensorUpdate pulls them back out through getSensorValues.
 * refreshSensorMask rebuilds the value and accuracy tables whenever the supported-sensor bit mask
 * changes, and start followed by startSensors starts the providers.
 */
package unnamed;

import android.content.Context;
import android.hardware.SensorListener;
import android.hardware.SensorManager;
import android.util.Log;

public final class SensorHub implements SensorListener
{  
   private final static SensorHub instance = new SensorHub();
   
   public final String accelerometerKey = "accelerometer";
   public final String compassKey = "compass";
   public final String orientationKey = "orientation";
   public final String thermometerKey = "thermometer";
   
   private SensorManager sensorManager;
   
   /**
    * Bit mask of supported sensors; it also sets the value and accuracy table sizes as mask + 1.
    */
   private int sensorMask;
   private int[] accuracies;
   /**
    * Latest reading per sensor type, indexed by the type's bit value; rows start empty and grow to
    * each reading's length.
    */
   private float[][] sensorValues;
   private SensorBase[] sensors;
   
   /**
    * When connected, it replaces the platform SensorManager for querying, registering and
    * unregistering sensors.
    */
   public SensorSimulatorClient sensorCompat;
   
   private boolean[] registered;
   /**
    * Provider per sensor id; a provider keeping SensorBase's default id lands in the last slot,
    * 64.
    */
   private SensorUpdateHandler[] listeners;
   
   private SensorHub()
   {
      sensorCompat = new SensorSimulatorClient();
      
      accuracies = IntArrays.create();
      
      sensorValues = new float[0][0];
      
      sensors = new SensorBase[0];
      
      // Caps maxSensors at 64 before the tables are sized, so registered and listeners get 65
      // slots, indexes 0 to 64.
      SensorBase.limitSensors();
      
      registered = new boolean[SensorBase.getMaxSensors() + 1];
      listeners = new SensorUpdateHandler[SensorBase.getMaxSensors() + 1];
      
      // ContextHolder must already hold a context when this class first loads, since the singleton
      // is built then.
      sensorManager = (SensorManager)ContextHolder.getInstance().getContext().getSystemService(Context.SENSOR_SERVICE);
      
      initSensors();
   }
   
   public static SensorHub getInstance()
   {
      return instance;   
   }
   
   private boolean hasSensorBit(int bit)
   {
      return (0 != (sensorMask & bit));
   }
   
   private void initSensors()
   {
      try {
         // Tilt is supported when the device has the sensor that the tilt providers read.
         FeatureIds.getInstance().tiltFeature.setValue(SensorInfo.getInstance().hasSensors() ? 1 : 0);
         SensorFeatureFactory.init();
         OrientationProviderFactory.init();
         SensorBase[] sensorBases = {
               OrientationProviderFactory.getProvider(),
               SensorFeatureFactory.getProvider()
         };

         // Assigned before the init tasks run, so a failure in those tasks still leaves the
         // providers to be filed below; a failure earlier leaves the empty array from the
         // constructor.
         sensors = sensorBases;
         new SensorFeatureInitTask().step();
         new OrientationInitTask().step();
      }
      catch(Exception e) {
         // the log string constants are read through this instance
         LogStrings.getInstance();
         Log2.log(LogRecordFactory.create("Exception", this, "startInit", e));
      }
      
      // Runs even after an exception, filing each provider under its own reported id; two
      // providers with the same id leave only the later one.
      for(int i = 0; i < sensors.length; i++) {
         listeners[sensors[i].getSensorId()] = sensors[i];
      }
   }
   
   private int refreshSensorMask()
   {
      final int sensorFlags;
      // The simulator reports names, which are converted to a bit mask; otherwise the platform
      // returns the mask directly.
      if (sensorCompat.connected) {
         Log.i("SensorHardware", "getSensors");
         String[] names = sensorCompat.getSupportedSensors();
         Log.i("SensorHardware", "sensornames: " + names.length);
         SensorNameMapper.getInstance();
         sensorFlags = SensorNameMapper.toMask(names);
         Log.i("SensorHardware", "sensors: " + sensorFlags);
      }
      else {
         sensorFlags = sensorManager.getSensors();
      }
      
      // Only a changed mask reallocates, which discards all stored readings and accuracies.
      if (sensorMask != sensorFlags)
      {
         LogStrings.getInstance();
         Log2.log( null );
         sensorMask = sensorFlags;
               
         // Sensor types are single bits no larger than the mask, so mask + 1 slots cover every
         // supported type; mask 11 (bits 1, 2 and 8) gives 12 slots, indexes 0 to 11.
         final int arraySize = sensorMask + 1;
         sensorValues = new float[arraySize][0];
         
         accuracies = new int[arraySize];
      }
      
      return sensorFlags;
   }
   
   public final int getSensorValues(int sensorId, float[] values)
   {
      int valuesLen = 0;
      // An id outside the table copies nothing and reports 0 values; otherwise the caller's buffer
      // is filled for its own length, and the stored length is returned so the caller can detect a
      // size change.
      if (sensorValues.length > sensorId) {
         final float[] vals = sensorValues[sensorId];
         for(int i = values.length - 1; i >= 0; i--) {
           values[i] = vals[i];
         }
         valuesLen = vals.length;
      }
      return valuesLen;
   }
   
   public final void unregisterSensor(int sensorId)
   {
      if (sensorCompat.connected) {
         sensorCompat.unregisterListener(this, sensorId);
      }
      else {
         sensorManager.unregisterListener(this, sensorId);
      }
      // Clears the flag that getActiveSensorNames checks.
      registered[sensorId] = false;
   }
   
   public final void start()
   {
      // startSensors does nothing until this flag is set, so providers only start once start has
      // run.
      this.started = true;
      startSensors();
   }
   
   private boolean started;
   
   @SuppressWarnings("deprecation")
   public final void registerSensor(int type)
   {
      final boolean isSensorRegistered;
      if (sensorCompat.connected) {
         isSensorRegistered = sensorCompat.registerListener(this, type);
      }
      else {
         // The delay argument 1 is SensorManager.SENSOR_DELAY_GAME; the returned success is
         // recorded per type below.
         isSensorRegistered = sensorManager.registerListener(this, type, 1);
      }
      registered[type] = isSensorRegistered;
      new StringBuilder().append("Sensor: ").append(type).append(" isSensorRegistered: ").append(isSensorRegistered);
   }
   
   public final void startSensors()
   {
      if (started) {
         for(int i = 0; i < sensors.length; i++)
         {
            sensors[i].start();
         }
      }
   }
   
   public final void releaseSensors()
   {
      for(int i = 0; i < sensors.length; i++)
      {
         sensors[i].dispose();
      }
   }
   
   public final ObjectList getActiveSensorNames()
   {
      refreshSensorMask();

      final ObjectList sensorNames = new ObjectList();
      
      // A name is listed only when its type is both in the current mask and registered through
      // registerSensor.
      if (hasSensorBit(SensorManager.SENSOR_ACCELEROMETER)) {
         if (registered[SensorManager.SENSOR_ACCELEROMETER]) {
            sensorNames.add(accelerometerKey);
         }
      }
      if (hasSensorBit(SensorManager.SENSOR_MAGNETIC_FIELD)) {
         if (registered[SensorManager.SENSOR_MAGNETIC_FIELD]) {
            sensorNames.add(compassKey);
         }
      }
      if (hasSensorBit(SensorManager.SENSOR_ORIENTATION)) { 
         if (registered[SensorManager.SENSOR_ORIENTATION]) {
            sensorNames.add(orientationKey);
         }
      }
      if (hasSensorBit(SensorManager.SENSOR_TEMPERATURE)) {
         if (registered[SensorManager.SENSOR_TEMPERATURE]) {
            sensorNames.add(thermometerKey);
         }
      }
      
      return sensorNames;
   }
   
   public final ObjectList getAllSensorNames()
   {
      refreshSensorMask();
      
      final ObjectList sensorNames = new ObjectList();
      
      // Lists every supported type whether or not it is registered, in the fixed order
      // accelerometer, compass, orientation, thermometer.
      if (hasSensorBit(SensorManager.SENSOR_ACCELEROMETER)) {
         sensorNames.add(accelerometerKey);
      }
      if (hasSensorBit(SensorManager.SENSOR_MAGNETIC_FIELD)) {
         sensorNames.add(compassKey);
      }
      if (hasSensorBit(SensorManager.SENSOR_ORIENTATION)) {
         sensorNames.add(orientationKey);
      }
      if (hasSensorBit(SensorManager.SENSOR_TEMPERATURE)) {
         sensorNames.add(thermometerKey);
      }
      
      return sensorNames;
   }
   
   @Override
   public final void onAccuracyChanged(int sensorType, int accuracy)
   {
      // Indexed by type like sensorValues, so it relies on the table sized by the last
      // refreshSensorMask.
      accuracies[sensorType] = accuracy;
   }
   
   @Override
   public final void onSensorChanged(int sensorType, float[] values)
   {
      try {
         // The stored row is replaced only when the reading length changes, so rows are reused
         // between events.
         if (sensorValues[sensorType].length != values.length) {
            sensorValues[sensorType] = new float[values.length];
         }
         for(int i = values.length - 1; i >= 0; i--)
         {
            sensorValues[sensorType][i] = values[i];
         }
         
         // The listener filed under this type then reads the stored values back through
         // getSensorValues.
         listeners[sensorType].onSensorUpdate();
      }
      catch(Exception e)
      {
         LogStrings.getInstance();
         // Failures, including a type outside the tables, are logged rather than passed back to
         // the sensor service.
         Log2.log(LogRecordFactory.create("Exception", this, "onSensorChanged", e));
      }
   }
}
