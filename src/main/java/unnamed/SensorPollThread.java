/*
 * Background loop that reads sensor values over the simulator connection and pushes them to the
 * registered listeners. Each pass takes a timestamp and marks all five cache slots stale. Then,
 * holding the owner's listener list lock, it walks the records that are due. For each requested
 * sensor bit it reads that sensor from the socket at most once per pass and hands the cached
 * values to the listener. Each served record's next due time then moves forward by its delay. The
 * owner stops the loop through setRunning(false), and a closed connection ends it from inside.
 */
package unnamed;

import android.os.SystemClock;
import android.util.Log;

import java.io.IOException;

final class SensorPollThread implements LoopTask {

   /**
    * Thread the owner last started for this task. It is cleared on stop.
    */
   private Thread pollThread;
   /**
    * Thread actually executing run. The loop keeps going only while it matches pollThread.
    */
   private Thread runningThread;
   private boolean running;
   final SensorSimulatorClient owner;

   SensorPollThread(SensorSimulatorClient owner) {
      this.owner = owner;
   }
   
   /**
    * False after setRunning(false), because that clears pollThread, and false for a thread that is
    * no longer the target.
    */
   private synchronized boolean isActive() {
      return pollThread != runningThread?false:running;
   }
   
   @Override
   public final void setTargetThread(Thread thread) {
      pollThread = thread;
   }
   
   @Override
   public final synchronized void setRunning(boolean running) {
      this.running = running;
      if(!this.running) {
         pollThread = null;
      }

   }
   
   @Override
   public final void run() {
      AppContext.getInstance();
      Log.i("SensorHardware", "run");
      setRunning(true);
      // The owner sets the target through setTargetThread before starting the thread, so this
      // match is what lets the loop run.
      runningThread = Thread.currentThread();
      for (;isActive();) {
         // read sensor
         long time = SystemClock.uptimeMillis();
         
/* do one reading only even if more devices request it */
         for(int s = 0; s < 5; ++s) {
            // Each pass starts stale, so every sensor is fetched at most once per pass and shared
            // by all the listeners that are due.
            owner.sensorFresh[s] = false;
            if(owner.sensorCache[s] == null) {
               Log.d("SensorHardware", "Create cache for sensor " + s);
               // Slots hold three floats. A reply with more values takes the too-few-elements path
               // below.
               owner.sensorCache[s] = new float[3];
            }
         }
         
         // The whole pass holds the list lock. registerListener and unregisterListener block until
         // it ends, so their socket traffic never interleaves with reads; a disconnect that came
         // before the lock ends the loop here, before the closed streams are read.
         synchronized(owner.listeners) {
            if (!isActive()) {
               break;
            }
            int j, mask;
            for(int i = 0, c = owner.listeners.size(); i < c; i++) {
               SensorListenerRecord rec = (SensorListenerRecord) owner.listeners.get(i);
               // Records that are not yet due are skipped entirely, nextUpdate included.
               if(time >= rec.nextUpdate) {
                  // Walks bits 1, 2, 4, 8 and 16 into slots 0 to 4. In typeName, 1 is orientation,
                  // 2 accelerometer, 4 thermometer and 8 compass.
                  for(j = 0, mask = 1; j < 5; j++, mask = mask << 1) {
                     if(SensorType.getInstance().hasFlag(rec.sensors, mask)) {
                        
/* read from sensor into the cache, if unread and report to caller as needed */

                        if(!owner.sensorFresh[j]) {
                           try {
                              float[] sensorVal = owner.sensorCache[j];
                              String sensorType = SensorType.getInstance().typeName(mask);
                              try {
								if (sensorVal == null)
	                              	throw new NullPointerException("readSensor for '" + sensorType + "' called with sensorValues == null.");
								else {
				  					// The request is the command on one line and the type name on
				  					// the next.
				  					owner.writer.println("readSensor()" +"\n"+sensorType);	
								}
      							String inputLine;
      							try {
									inputLine = owner.reader.readLine();
									// No line: the server closed the connection, which ends the
									// polling.
									if (inputLine == null) {
										// disconnect takes the list lock that this thread already
										// holds, stops the loop and closes the streams, so
										// returning here ends run.
										owner.disconnect();
										return;
									}
									// An IllegalArgumentException reply is caught by the outer
									// handler and only logged.
									if (inputLine.compareTo("throw IllegalArgumentException") == 0) throw new IllegalArgumentException("Sensor '" + sensorType + "' is not supported.");
									// This leads to enableSensor below, and the values stay unread
									// until a later pass.
									if (inputLine.compareTo("throw IllegalStateException") == 0) throw new IllegalStateException("Sensor '" + sensorType + "' is currently not enabled.");
									// Otherwise the reply is a count followed by that many float
									// lines. A non-numeric line throws NumberFormatException,
									// which is logged below.
									int valCount = Integer.parseInt(inputLine);
									// A count above the slot length, which is three here, is
									// logged below, and no value is stored.
									if (sensorVal.length < valCount) throw new ArrayIndexOutOfBoundsException("readSensor for '" + sensorType + "' called with sensorValues having too few elements (" + sensorVal.length + ") to hold the sensor values (" + valCount + ").");
									for (int k = 0; k < valCount; k++) {
										inputLine = owner.reader.readLine();
	                            		 		sensorVal[k] = Float.parseFloat(inputLine);				
									}
								} catch (IOException e) {
									System.err.println("Couldn't get I/O for the connection to: x.x.x.x.");
									// Any I/O error while reading ends the whole process.
									System.exit(1);
								}	                              
                              } catch (IllegalStateException ex) {
	                              Log.d("SensorHardware", "Sensor not enabled -> enable it now");
	                              try {
									// enableSensor sends its own request and reads one reply while
									// this thread still holds the list lock, so no other request
									// shares the socket meanwhile.
									owner.enableSensor(sensorType);
								} catch (IllegalArgumentException ex2) {
	                              	Log.d("SensorHardware", "Sensor not supported.");
								}
                              }
                           							
                           } catch (Exception ex) {
                              // Errors from this one sensor are logged, and the pass goes on.
                              ExceptionDescriber.init();
                              Log.i("SensorHardware", "run- readSensor: " + ExceptionDescriber.describe(ex));
                           }            	
                           			
           	                  // The slot is marked fresh even after a failed read, so it is not
           	                  // asked for again this pass, and listeners get whatever the slot
           	                  // last held.
           	                  owner.sensorFresh[j] = true;               	
                        }
						
                        // Each listener asking for this bit gets the shared slot array itself.
                        rec.listener.onSensorChanged(mask, owner.sensorCache[j]);
                     }
                  }

                  // Example: delay 20, nextUpdate 0, time 1000. The sum 20 is behind time, so
                  // nextUpdate becomes 1000, and the next pass serves the record again and moves
                  // it to 1020. From then on it steps by 20 while the passes keep up.
                  rec.nextUpdate += (long)rec.delay;
                  if(rec.nextUpdate < time) {
                     rec.nextUpdate = time;
                  }
               }
            }
            owner.listeners.size();
         }


      }
   }
}
