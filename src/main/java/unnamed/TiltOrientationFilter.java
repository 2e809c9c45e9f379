/*
 * Orientation filter that turns two axis readings into gesture flags. Each reading is compared
 * with a centre value from the superclass: remapX for the primary axis and remapY for the
 * secondary. It sets a direction only when the reading lies strictly between 21 and 90 away from
 * that centre.
 */
package unnamed;

public class TiltOrientationFilter extends OrientedSensorTask {
   private final int minTilt = 21;
   private final int maxTilt = 90;

   public TiltOrientationFilter() {
      super(1, new int[][]{{0, 0, 0}, {0, 0, 90}, {0, 90, 0}, {0, 90, 90}, {90, 0, 0}, {90, 0, 90}, {90, 90, 0}, {90, 90, 90}});
   }

   @Override
   protected final void onValuesReady(SensorReadings readings) {
      long tiltValue = readings.primaryAxis.readOther();
      // For remapX 0, 30 gives right, -30 gives left, and 10 or 90 give neither. Each branch
      // writes both flags, so at most one of left and right is true.
      if(tiltValue > (long)(this.remapX + minTilt) && tiltValue < (long)(this.remapX + maxTilt)) {
         this.gestureLeft = false;
         this.gestureRight = true;
      } else if(tiltValue < (long)(this.remapX - minTilt) && tiltValue > (long)(this.remapX - maxTilt)) {
         this.gestureRight = false;
         this.gestureLeft = true;
      } else {
         this.gestureRight = false;
         this.gestureLeft = false;
      }

      long rollValue = readings.secondaryAxis.read();
      // Above remapY gives up and below gives down, with the same 21 to 90 window.
      if(rollValue > (long)(this.remapY + minTilt) && rollValue < (long)(this.remapY + maxTilt)) {
         this.gestureDown = false;
         this.gestureUp = true;
      } else if(rollValue < (long)(this.remapY - minTilt) && rollValue > (long)(this.remapY - maxTilt)) {
         this.gestureDown = true;
         this.gestureUp = false;
      } else {
         this.gestureDown = false;
         this.gestureUp = false;
      }
   }
}
