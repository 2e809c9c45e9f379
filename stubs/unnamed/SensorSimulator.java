package unnamed;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in for the sensor simulator that SensorSimulatorClient talks to, on this machine at
 * ServerSettings.host and port: the sensors it is given, with the values its user sets, served
 * one connection at a time over the simulator's line protocol (a greeting line, then commands
 * each followed by their argument lines).
 */
public final class SensorSimulator implements Runnable
{
	private final ServerSocket server;
	private final Map<String, float[]> values = new HashMap<>();
	private final Set<String> enabled = new HashSet<>();

	public SensorSimulator(String... sensors) throws IOException
	{
		for (String sensor : sensors)
		{
			values.put(sensor, new float[3]);
		}
		server = new ServerSocket(Integer.parseInt(ServerSettings.port.getValue()), 1, InetAddress.getByName(ServerSettings.host.getValue()));
		Thread thread = new Thread(this, "SensorSimulator");
		thread.setDaemon(true);
		thread.start();
	}

	/** What the sensor reads from now on. */
	public synchronized void set(String sensor, float x, float y, float z)
	{
		values.put(sensor, new float[] { x, y, z });
	}

	public void stop() throws IOException
	{
		server.close();
	}

	@Override
	public void run()
	{
		while (!server.isClosed())
		{
			try (Socket socket = server.accept())
			{
				BufferedReader in = new BufferedReader(new InputStreamReader(socket.getInputStream()));
				PrintWriter out = new PrintWriter(socket.getOutputStream(), true);
				out.println("SensorSimulator");
				for (String command; (command = in.readLine()) != null;)
				{
					answer(command, in, out);
				}
			}
			catch (IOException e)
			{
				// The connection or the server closed.
			}
		}
	}

	private synchronized void answer(String command, BufferedReader in, PrintWriter out) throws IOException
	{
		if (command.equals("getSupportedSensors()"))
		{
			out.println(values.size());
			values.keySet().forEach(out::println);
			return;
		}
		String sensor = in.readLine();
		if (!values.containsKey(sensor))
		{
			out.println("throw IllegalArgumentException");
		}
		else if (command.equals("enableSensor()"))
		{
			enabled.add(sensor);
			out.println("OK");
		}
		else if (command.equals("disableSensor()"))
		{
			enabled.remove(sensor);
			out.println("OK");
		}
		else if (command.equals("setSensorUpdateRate()"))
		{
			out.println("OK");
			in.readLine();
		}
		else if (!enabled.contains(sensor))
		{
			out.println("throw IllegalStateException");
		}
		else
		{
			float[] read = values.get(sensor);
			out.println(read.length);
			for (float value : read)
			{
				out.println(value);
			}
		}
	}
}
