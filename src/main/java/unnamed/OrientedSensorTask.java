/*
 * Sensor task that registers one sensor id with SensorHub, turns each new reading into fixed-point
 * values and posts gesture actions from flags a subclass sets. The constructor picks an axis
 * remapping row from orientationMapper by the configured orientation; start registers the sensor
 * and dispose unregisters it. SensorHub calls onSensorUpdate after storing fresh values, which are
 * copied into the inherited values buffer, scaled, passed to the onValuesReady hook, and then
 * dispatchGestures turns the gesture flags into queued actions.
 */
package unnamed;

public class OrientedSensorTask extends SensorTaskBase
{
   private final int sensorId;
   
   /**
    * Axis entries taken from the chosen orientation row, kept for subclasses to remap readings.
    */
   protected final int remapX;
   protected final int remapY;
   protected final int remapZ;
   
   /**
    * Set by subclasses; dispatchGestures reads them but never resets them.
    */
   protected boolean gestureLeft;
   protected boolean gestureRight;
   protected boolean gestureUp;
   protected boolean gestureDown;
   
   public OrientedSensorTask(final int sensorId, final int[][] orientationMapper)
   {
      // the log string constants are read through these instances
      LogStrings.getInstance();
      
      LogStrings.getInstance();
      Log2.log( null );
      this.sensorId = sensorId;
      final int orientation = FeatureConfig.getInstance().orientation.getValue();
      // The configured orientation value indexes the mapper directly, so it must fall within its
      // rows, and each row needs at least three entries; orientation 1 takes the first three
      // values of row 1.
      final int[] orientedDim = orientationMapper[orientation];
      this.remapX = orientedDim[0];
      this.remapY = orientedDim[1];
      this.remapZ = orientedDim[2];
      
      LogStrings.getInstance();
      Separators.getInstance();
      Separators.getInstance();
      LogStrings.getInstance();
      
      Log2.write( new StringBuilder().append("Start: With Orientation Config Value: ").append(orientation).append(" values: ").append(orientedDim[0]).append(", ").append(orientedDim[1]).append(", ").append(orientedDim[2]).toString(), this, "Constructor");
   }
   
   @Override
   public void start()
   {
      super.start();
      // Listing the sensor names refreshes the hub's sensor mask, which sizes the per-sensor value
      // slots, before this sensor is registered; the names themselves are discarded.
      final SensorHub sensorHub = SensorHub.getInstance();
      sensorHub.getAllSensorNames();
      sensorHub.registerSensor(this.sensorId);
   }
   
   /**
    * Hook for subclasses, called with each usable reading before gestures are dispatched; it does
    * nothing here.
    */
   protected void onValuesReady(final SensorReadings delta)
   {
   }
   
   @Override
   public final void dispatchGestures()
   {
      // Right wins over left and up over down, but one horizontal and one vertical action can both
      // be posted in a single call.
      if (gestureRight)
      {
         gestureQueue.post(RightGestureAction.getInstance());
      } else if (gestureLeft)
      {
         gestureQueue.post(LeftGestureAction.getInstance());
      }
      if (gestureUp)
      {
         gestureQueue.post(UpGestureAction.getInstance());
      } else if (gestureDown)
      {
         gestureQueue.post(DownGestureAction.getInstance());
      }
   }
   
   @Override
   public final int getSensorId()
   {
      return sensorId;
   }
   
   @Override
   public void dispose()
   {
      LogStrings.getInstance();
      Log2.log( null );
      super.dispose();
      final SensorHub sensorHub = SensorHub.getInstance();
      sensorHub.unregisterSensor(this.sensorId);
      LogStrings.getInstance();
      Log2.log( null );
   }
   
   //**************************************************************************
   // Sensor Updates
   //**************************************************************************
   
   @Override
   public final void onSensorUpdate() {
      try {
         // The hub copies into the existing buffer and returns its own reading count, which may
         // differ from the buffer length.
         final int valuesLen = SensorHub.getInstance().getSensorValues(this.sensorId, values);
         final SensorReadings deltaValues;
         // A missing or wrong-sized buffer is replaced with one of the reported length and this
         // update is skipped; the next update fills the new buffer.
         if (null == values || values.length != valuesLen) {
            Log2.log( null );
            values = new float[valuesLen];
            deltaValues = SensorReadings.NONE;
         }
         else if (valuesLen < 3) {
            deltaValues = SensorReadings.NONE;
         }
         else {
            // Readings become fixed point by multiplying by 2 to the configured shift and
            // truncating toward zero; with shift 8 the scale is 256 and 9.81 becomes (int)
            // 2511.36, that is 2511.
            final int scale = 1 << FixedPointConfig.getInstance().shift;
            deltaValues = SensorReadings.of((int)((values[0]) * scale), (int)((values[1]) * scale), (int)((values[2]) * scale));
         }
         
         // Only real readings reach the hook and the gesture dispatch; NONE is compared by
         // identity.
         if (deltaValues != SensorReadings.NONE) {
            onValuesReady(deltaValues);
            dispatchGestures();
         }
      }
      catch (Exception e)
      {
         LogStrings.getInstance();
         // Any failure during an update is logged and swallowed, so the hub's callback never sees
         // it.
         Log2.log(LogRecordFactory.create("Exception", this, "onSensorChange", e));
      }
   }//onSensorUpdate
}//OrientedSensorTask
