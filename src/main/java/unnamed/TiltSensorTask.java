package unnamed;

public class TiltSensorTask extends OrientedSensorTask {
   private final int tiltThreshold = 612;
   private final int tiltLimit = 5350;
   private final int tiltUpperMin;
   private final int tiltUpperMax;
   private final int tiltLowerMax;
   private final int tiltLowerMin;
   private final int rollUpperMin;
   private final int rollUpperMax;
   private final int rollLowerMax;
   private final int rollLowerMin;

   public TiltSensorTask() {
      // Eight corner triples of 0 or 2675; 2675 is half of tiltLimit.
      super(2, new int[][]{{0, 0, 0}, {0, 0, 2675}, {0, 2675, 0}, {0, 2675, 2675}, {2675, 0, 0}, {2675, 0, 2675}, {2675, 2675, 0}, {2675, 2675, 2675}});
      // A tilt strictly between 612 and 5350 above remapX gives the right gesture. The same
      // distance below gives the left one. Within 612 of centre, neither. For example, remapX 0
      // gives right for 612 < v < 5350.
      this.tiltUpperMin = this.remapX + tiltThreshold;
      this.tiltUpperMax = this.remapX + tiltLimit;
      this.tiltLowerMax = this.remapX - tiltThreshold;
      this.tiltLowerMin = this.remapX - tiltLimit;
      // The roll centre is remapY - 7000, with the same 612 and 5350 offsets as tilt.
      this.rollUpperMin = this.remapY - 7000 + tiltThreshold;
      this.rollUpperMax = this.remapY - 7000 + tiltLimit;
      this.rollLowerMax = this.remapY - 7000 - tiltThreshold;
      this.rollLowerMin = this.remapY - 7000 - tiltLimit;
   }

   /**
    * At most one of left/right and one of up/down is ever true after this runs.
    */
   @Override
   protected final synchronized void onValuesReady(SensorReadings readings) {
      long tiltValue = readings.primaryAxis.read();
      if(tiltValue > (long)this.tiltUpperMin && tiltValue < (long)this.tiltUpperMax) {
         this.gestureLeft = false;
         this.gestureRight = true;
      } else if(tiltValue < (long)this.tiltLowerMax && tiltValue > (long)this.tiltLowerMin) {
         this.gestureRight = false;
         this.gestureLeft = true;
      } else {
         this.gestureRight = false;
         this.gestureLeft = false;
      }

      long rollValue = readings.secondaryAxis.read();
      if(rollValue > (long)this.rollUpperMin && rollValue < (long)this.rollUpperMax) {
         this.gestureDown = false;
         this.gestureUp = true;
      } else if(rollValue < (long)this.rollLowerMax && rollValue > (long)this.rollLowerMin) {
         this.gestureDown = true;
         this.gestureUp = false;
      } else {
         this.gestureDown = false;
         this.gestureUp = false;
      }
   }
}
