package unnamed;

public class TiltOrientationFilter extends OrientedSensorTask {
   private final int minTilt = 21;
   private final int maxTilt = 90;

   public TiltOrientationFilter() {
      // Eight corner triples of 0 or 90.
      super(1, new int[][]{{0, 0, 0}, {0, 0, 90}, {0, 90, 0}, {0, 90, 90}, {90, 0, 0}, {90, 0, 90}, {90, 90, 0}, {90, 90, 90}});
   }

   @Override
   protected final void onValuesReady(SensorReadings readings) {
      long tiltValue = readings.primaryAxis.readOther();
      if(tiltValue > (long)(this.remapX + 21) && tiltValue < (long)(this.remapX + 90)) {
         this.useFilterA = false;
         this.useFilterB = true;
      } else if(tiltValue < (long)(this.remapX - 21) && tiltValue > (long)(this.remapX - 90)) {
         this.useFilterB = false;
         this.useFilterA = true;
      } else {
         this.useFilterB = false;
         this.useFilterA = false;
      }

      long rollValue = readings.secondaryAxis.read();
      if(rollValue > (long)(this.remapY + 21) && rollValue < (long)(this.remapY + 90)) {
         this.useFilterD = false;
         this.useFilterC = true;
      } else if(rollValue < (long)(this.remapY - 21) && rollValue > (long)(this.remapY - 90)) {
         this.useFilterD = true;
         this.useFilterC = false;
      } else {
         this.useFilterD = false;
         this.useFilterC = false;
      }
   }
}
