package unnamed;

public class SensorBase implements SensorUpdateHandler
{
   /**
    * Highest sensor id; the listener tables have maxSensors + 1 slots.
    */
   private static int maxSensors = 100;
   
   protected SensorBase()
   {
   }
   
   /**
    * Must be called before the tables are sized so they match.
    */
   public static void limitSensors()
   {
      maxSensors = 64;
   }
   
   public static int getMaxSensors()
   {
      return maxSensors;
   }
   
   public void start()
   {
   }
   
   public void dispatchGestures()
   {
   }
   
   /**By default the last slot of the listener table.
    */
   public int getSensorId()
   {
      // maxSensors is a valid index because the tables hold maxSensors + 1 entries.
      return maxSensors; 
   }
   
   public void dispose()
   {
      // the log string constants are read through this instance
      LogStrings.getInstance();
      Log2.log( null );
   }
   
   @Override
   public void onSensorUpdate()
   {
      ExceptionLogger.logException("Not Implemented", this);    
   }
}
