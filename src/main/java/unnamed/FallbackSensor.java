/*
 * A single shared SensorBase that keeps every inherited default, including its reported sensor id.
 */
package unnamed;

public final class FallbackSensor extends SensorBase
{
   private final static FallbackSensor instance = new FallbackSensor();
   
   private FallbackSensor()
   {
   }
    
   public final static FallbackSensor getInstance()
   {
      return instance;  
   }
}//FallbackSensor
