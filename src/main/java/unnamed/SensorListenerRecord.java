/*
 * Per-listener bookkeeping for the simulator client: the sensor bits it wants, its update delay
 * and its next due time in uptime milliseconds.
 */
package unnamed;

import android.hardware.SensorListener;

final class SensorListenerRecord {

   final SensorSimulatorClient owner;
   SensorListener listener;
   int sensors;
   int delay;
   long nextUpdate;

   SensorListenerRecord(final SensorSimulatorClient owner, final SensorListener listener, int sensors, int delay) {
      this.owner = owner;
      this.listener = listener;
      this.sensors = sensors;
      this.delay = delay;
      nextUpdate = 0L;      
   }

   final int removeSensors(int removed) {
      // Clears the given bits. For sensors 0b0011 and removed 0b0001 the result is 0b0010, and the
      // caller drops the record when the result is 0.
      sensors &= ~removed;
      return sensors;
   }

   final int addSensors(int added, int newDelay) {
      sensors |= added;
      // Only a shorter delay is kept, and resetting nextUpdate to 0 makes the next poll pass serve
      // this listener at once.
      if(newDelay < delay) {
         delay = newDelay;
         nextUpdate = 0L;
      }

      return sensors;
   }
   
}
