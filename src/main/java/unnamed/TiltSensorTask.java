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
      // A tilt strictly between 612 and 5350 above remapX selects filter B. The same distance
      // below selects A. Within 612 of centre, neither is selected. For example, remapX 0 gives B
      // for 612 < v < 5350.
      this.tiltUpperMin = this.remapX + 612;
      this.tiltUpperMax = this.remapX + 5350;
      this.tiltLowerMax = this.remapX - 612;
      this.tiltLowerMin = this.remapX - 5350;
      // The roll centre is remapY - 7000, with the same 612 and 5350 offsets as tilt.
      this.rollUpperMin = this.remapY - 7000 + 612;
      this.rollUpperMax = this.remapY - 7000 + 5350;
      this.rollLowerMax = this.remapY - 7000 - 612;
      this.rollLowerMin = this.remapY - 7000 - 5350;
   }

   /**
    * At most one of A/B and one of C/D is ever true after this runs.
    */
   @Override
   protected final synchronized void onValuesReady(SensorReadings readings) {
      long tiltValue = readings.primaryAxis.read();
      if(tiltValue > (long)this.tiltUpperMin && tiltValue < (long)this.tiltUpperMax) {
         this.useFilterA = false;
         this.useFilterB = true;
      } else if(tiltValue < (long)this.tiltLowerMax && tiltValue > (long)this.tiltLowerMin) {
         this.useFilterB = false;
         this.useFilterA = true;
      } else {
         this.useFilterB = false;
         this.useFilterA = false;
      }

      long rollValue = readings.secondaryAxis.read();
      if(rollValue > (long)this.rollUpperMin && rollValue < (long)this.rollUpperMax) {
         this.useFilterD = false;
         this.useFilterC = true;
      } else if(rollValue < (long)this.rollLowerMax && rollValue > (long)this.rollLowerMin) {
         this.useFilterD = true;
         this.useFilterC = false;
      } else {
         this.useFilterD = false;
         this.useFilterC = false;
      }
   }
}
