package unnamed;

import android.hardware.SensorListener;
import android.util.Log;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.ArrayList;

/**
 * Client for a line-based text protocol over one TCP socket. Each command is a line followed by
 * argument lines, and replies are read back line by line on the same stream. Listener records are
 * guarded by synchronizing on the listeners list.
 */
public final class SensorSimulatorClient {
	ArrayList listeners = new ArrayList();
	private Socket socket;
	PrintWriter writer;
	BufferedReader reader;
	/**
	 * Created once per client. Its thread is started lazily by updateSensors, at most once per
	 * connection.
	 */
	private LoopTask pollThread = new SensorPollThread(this);
	private boolean threadStarted;
	/**
	 * Delays are in milliseconds; the poll loop adds them to uptimeMillis. registerListener always
	 * uses gameDelay (20).
	 */
	int fastestDelay = 0;
	int gameDelay = 20;
	int uiDelay = 60;
	int normalDelay = 200;
	/**
	 * Slot j belongs to sensor flag 1 << j, so slot 3 holds compass (0x0008). The poll thread
	 * allocates each slot as float[3] on first use.
	 */
	float[] sensorCache[] = new float[5][];
	boolean[] sensorFresh = new boolean[5];
	public boolean connected = false;
	
	/**
	 * Protocol handshake: the server's first line must be exactly "SensorSimulator" before
	 * connected is set; no line at all is not. An unknown host or a timeout returns with connected
	 * still false. Any other I/O error ends the process.
	 */
	public final void connect() {
		
      	// Cleared first so a failed attempt never keeps streams from an earlier connection.
      	socket = null;
      	writer = null;
      	reader = null;

     		// Now bind to IP
		Log.i("SensorHardware", "Starting connection...");		
		String host = ServerSettings.host.getValue();
		String port = ServerSettings.port.getValue();

		Log.i("SensorHardware", "Connecting: IP: " + host + " Port: " + port);		

		Log.i("SensorHardware", "Connecting to " + host + " : " + port);		
		try {
			// Integer.parseInt throws NumberFormatException for a non-numeric port, and it is not
			// caught here.
			socket = new Socket(host, Integer.parseInt(port));
			// Autoflush is on, so every println reaches the server before the matching readLine
			// waits for its reply.
			writer = new PrintWriter(socket.getOutputStream(), true);
			reader = new BufferedReader(new InputStreamReader(socket.getInputStream()), 8192);
    		} catch (UnknownHostException e) {
			Log.e("SensorHardware", "Don't know about host: " + host + " : " + port);
			return;
    		} catch (SocketTimeoutException e) {
			Log.e("SensorHardware", "Connection time out: " + host + " : " + port);
			return;
    		} catch (IOException e) {
    			Log.e("SensorHardware", "Couldn't get I/O for the connection to: " + host + " : " + port);
			Log.e("SensorHardware", "---------------------------------------------------------------");
    			Log.e("SensorHardware", "Do you have the following permission in your manifest?");
			Log.e("SensorHardware", "<uses-permission android:name=\"android.permission.INTERNET\"/>");
			Log.e("SensorHardware", "---------------------------------------------------------------");
      			System.exit(1);
    		}

  		// Handshake to give a chance to stop if it isn't our sensor simulator
		Log.i("SensorHardware", "Read line...");		
		String inputLine = (StringConstants.getInstance()).emptyString;
  		try {
			inputLine = reader.readLine();
		} catch (IOException e) {
			System.err.println("Couldn't get I/O for the connection to: x.x.x.x.");
			System.exit(1);
		}
		Log.i("SensorHardware", "Received: " + inputLine);
		if ("SensorSimulator".equals(inputLine)) {
  			// mark as connected
  			connected = true;
			Log.i("SensorHardware", "Connected");
  		} else {
			Log.i("SensorHardware", "Problem connecting: Wrong string sent.");
			disconnect();
		}
	}

	/**
	 * Does nothing unless connected. The poll loop is stopped before the streams close, and
	 * threadStarted is reset so the next updateSensors starts a fresh thread. The streams close
	 * under the list lock, so never in the middle of a poll pass.
	 */
	public final void disconnect() {
		if (connected) {
			Log.i("SensorHardware", "Disconnect()");
			synchronized(listeners) {
			try {
				pollThread.setRunning(false);
				threadStarted = false;
				// Close socket and streams
				writer.close();					
				reader.close();
				socket.close();
			} catch (IOException e) {
				System.err.println("Couldn't get I/O for the connection to: x.x.x.x.");
				System.exit(1);
			}
			}
			connected = false;
		}
	}
	
	/**
	 * New listeners are kept only if the server accepted at least one requested sensor. For a
	 * known listener, the flags are ORed in and a shorter delay replaces the old one.
	 */
	public final boolean registerListener(SensorListener listener, int sensors) {
		int delay = gameDelay;
		boolean result;

		synchronized(listeners) {
			SensorListenerRecord l, rec = null;
			for(int i = 0, c = listeners.size(); i < c; i++) {
				l = (SensorListenerRecord) listeners.get(i);
				if(l.listener == listener) {
					rec = l;
					break;
				}
			}

			if(rec == null) {
				// Built before the server is asked, but added to the list only when result is
				// true.
				rec = new SensorListenerRecord(this, listener, sensors, delay);
				result = updateSensors(sensors, delay);
				if(result) {
					listeners.add(rec);
					listeners.notify();
				}
			} else {
				result = updateSensors(sensors, delay);
				if(result)
					rec.addSensors(sensors, delay);
			}
		}

		return result;
	}
	
	/**
	 * Disables the given sensors on the server even if another listener still uses them. The
	 * record is dropped once its mask reaches 0. An unknown listener changes nothing.
	 */
	public final void unregisterListener(SensorListener listener, int sensors) {
		synchronized(listeners) {
			for(int i = 0, c = listeners.size(); i < c; i++) {
				SensorListenerRecord rec = (SensorListenerRecord) listeners.get(i);
				if(rec.listener == listener) {
					// A delay of -1 selects the disable path in updateSensors.
					updateSensors(sensors, -1);
					if(rec.removeSensors(sensors) == 0)
						listeners.remove(i);
					break;
				}
			}
		}
	}
   
   /**
    * This function also enables the data stream for the given sensor when it is not enabled yet.
    * Note: No automatic disabling of sensor is required (in case of multiple subscribing applications and
    * sensor types).
    *
    * @param sensorType the sensor type to enable
    * @exception IllegalArgumentException If the sensor type is not supported.
    */
	final void enableSensor(String sensorType) {			
  		Log.i("SensorHardware2", "enableSensor()");		
		writer.println("enableSensor()");	
  		Log.i("SensorHardware2", "Send: " + sensorType);		
		writer.println(sensorType);
		try {
			String inputLine = reader.readLine();
			// The server reports errors in-band as a reply line, and this exact text becomes the
			// exception.
			if (inputLine.compareTo("throw IllegalArgumentException") == 0) throw new IllegalArgumentException("Sensor '" + sensorType + "' is not supported.");
			Log.i("SensorHardware2", "Received: " + inputLine);		
		} catch (IOException e) {
			System.err.println("Couldn't get I/O for the connection to: x.x.x.x.");
			System.exit(1);
		}
		return;
	}	   

   /**
    * Sends enable plus update rate, or disable when delay is -1, for each flagged sensor, in the
    * order accelerometer, compass, orientation, thermometer. Returns true if any sensor succeeded.
    * It returns false when no recognised flag is set.
    */
   private boolean updateSensors(int sensors, int delay) {
		boolean result = false;

		// collect the names of all requested sensors
		String[] sensorNames;
		int sensorCount = 0;
		// The first pass only counts, so the array is sized exactly. For example, sensors 0x000A
		// gives compass and accelerometer, count 2.
		if (SensorType.hasFlag(sensors, 0x0002)) sensorCount++;
		if (SensorType.hasFlag(sensors, 0x0008)) sensorCount++;
		if (SensorType.hasFlag(sensors, 0x0001)) sensorCount++;
		if (SensorType.hasFlag(sensors, 0x0004)) sensorCount++;
		sensorNames = new String[sensorCount];
		sensorCount = 0;
		if (SensorType.hasFlag(sensors, 0x0002)) {sensorNames[sensorCount] = SensorType.getInstance().accelerometerName; sensorCount++;}
		if (SensorType.hasFlag(sensors, 0x0008)) {sensorNames[sensorCount] = SensorType.getInstance().compassName; sensorCount++;}
		if (SensorType.hasFlag(sensors, 0x0001)) {sensorNames[sensorCount] = SensorType.getInstance().orientationName; sensorCount++;}
		if (SensorType.hasFlag(sensors, 0x0004)) {sensorNames[sensorCount] = SensorType.getInstance().thermometerName; sensorCount++;}

		StringConstants.getInstance();
	        String inputLine = "";
		for (final String sensorName : sensorNames) { 
		try {
			if (delay == -1) {
		// disable sensor
  				Log.i("SensorHardware2", "disableSensor()");		
				writer.println("disableSensor()");	
  				Log.i("SensorHardware2", "Send: " + sensorName);		
				writer.println(sensorName);
				try {
					inputLine = reader.readLine();
					if (inputLine.compareTo("throw IllegalArgumentException") == 0) throw new IllegalArgumentException("Sensor '" + sensorName + "' is not supported.");
					Log.i("SensorHardware2", "Received: " + inputLine);		
				} catch (IOException e) {
					System.err.println("Couldn't get I/O for the connection to: x.x.x.x.");
					System.exit(1);
				}
											
			} else {
				enableSensor(sensorName);
				float delm = 1000;
				// Updates per second, using integer division before widening. For example, 20
				// becomes 50.0, 60 becomes 16.0, and 0 keeps 1000.0.
				if (delay > 0) delm = 1000 / delay;
		
	  	Log.i("SensorHardware", "setSensorUpdateRate()");		
		// The rate value is sent only after the server acknowledges the sensor name.
		writer.println("setSensorUpdateRate()");	
		Log.i("SensorHardware", "Send: " + sensorName);		
		writer.println(sensorName);
		try {
			inputLine = reader.readLine();
			if (inputLine.compareTo("throw IllegalArgumentException") == 0) throw new IllegalArgumentException("Sensor '" + sensorName + "' is not supported.");
			Log.i("SensorHardware", "Received: " + inputLine);		
			Log.i("SensorHardware", "Send: " + delm);		
			writer.println(String.valueOf(delm));
		} catch (IOException e) {
			System.err.println("Couldn't get I/O for the connection to: x.x.x.x.");
			System.exit(1);
		}
			}
			// Once set, this stays true even if a later sensor is rejected.
			result = true;		
		} catch (IllegalArgumentException ex) {
			// sensor enabling not possible
    				Log.d("SensorHardware", "Sensor " + sensorName +" not supported");
		}		
        	}
		if (!threadStarted) {
			threadStarted = true;
			Thread localThread = new Thread(pollThread);
			try {
				// Must precede start(): run() loops only while the registered thread is the one
				// running it.
				pollThread.setTargetThread(localThread);
			} catch (Exception e) {
				AppContext.getInstance();
				ExceptionDescriber.init();
    				Log.d("SensorHardware", "Exception: " + ExceptionDescriber.describe(e));
			}
			localThread.start();
		}
		return result;
	}//End method updateSensors()

	
	/**
	 * Get all supported sensors of the sensor hub.
	 *
	 * @return the names of all supported sensors
	 */
	public final String[] getSupportedSensors() {
		// Under the list lock, as the poll thread's reads are, so the replies are not mixed.
		synchronized(listeners) {
  		Log.i("SensorHardware", "getSupportedSensors()");		
		writer.println("getSupportedSensors()");
		String[] supportedSensors = new String[1];
        	supportedSensors[0] = (StringConstants.getInstance()).emptyString;
		String inputLine;
		int counter = 0;
		int numSensors = 0;
  		try {
			inputLine = reader.readLine();
			Log.i("SensorHardware", "Received: " + inputLine);
			numSensors = Integer.parseInt(inputLine);
			ArrayList<String> sensorList = new ArrayList<String>();
			while (counter < numSensors) {
				inputLine = reader.readLine();
				if (inputLine == null) break;
				Log.i("SensorHardware", "Received: " + inputLine);
				sensorList.add(inputLine);
				counter++;
			}
			supportedSensors = sensorList.toArray(new String[sensorList.size()]);
		} catch (IOException e) {
			System.err.println("Couldn't get I/O for the connection to: x.x.x.x.");
			System.exit(1);
		}
		return supportedSensors;
		}
	}
	
	

}
