package unnamed;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.microedition.khronos.opengles.GL10;
import javax.microedition.khronos.opengles.GL11;

/**
 * Stand-in for an OpenGL ES renderer, which this host does not have: a GL10/GL11 that draws
 * nothing and keeps every call made to it, in order, with its arguments. It hands out texture
 * names, reports no errors, answers the queries the program makes, and, as the platform does,
 * refuses a vertex or texture array that is not in a direct buffer.
 */
public final class RecordingGl implements InvocationHandler
{
	private final List<String> calls = new ArrayList<>();
	private int nextTexture = 1;

	/** A GL whose calls this recorder keeps. */
	public static RecordingGl create()
	{
		return new RecordingGl();
	}

	public final GL10 gl()
	{
		return (GL10) Proxy.newProxyInstance(GL10.class.getClassLoader(), new Class<?>[] {GL10.class, GL11.class}, this);
	}

	/** Each call as "name(arg, arg)". */
	public final synchronized List<String> calls()
	{
		return new ArrayList<>(calls);
	}

	public final synchronized int count(String name)
	{
		int n = 0;
		for (String call : calls)
		{
			if (call.startsWith(name + "("))
			{
				n++;
			}
		}
		return n;
	}

	@Override
	public final synchronized Object invoke(Object proxy, Method method, Object[] args)
	{
		String name = method.getName();
		if (name.equals("toString"))
		{
			return "RecordingGl";
		}
		if (name.equals("hashCode"))
		{
			return System.identityHashCode(proxy);
		}
		if (name.equals("equals"))
		{
			return proxy == args[0];
		}
		calls.add(name + "(" + describe(args) + ")");
		// As the platform's GL, it takes arrays of vertices only from direct buffers.
		if (name.endsWith("Pointer") && !((java.nio.Buffer) args[args.length - 1]).isDirect())
		{
			throw new IllegalArgumentException("Must use a native order direct Buffer");
		}
		// Only the texture names and GL_MAX_TEXTURE_SIZE, fixed at 2048, are written back; a real
		// GL fills in every glGetIntegerv query.
		if (name.equals("glGenTextures"))
		{
			int[] ids = (int[]) args[1];
			int offset = (Integer) args[2];
			for (int i = 0; i < (Integer) args[0]; i++)
			{
				ids[offset + i] = nextTexture++;
			}
		}
		else if (name.equals("glGetIntegerv") && (Integer) args[0] == GL10.GL_MAX_TEXTURE_SIZE)
		{
			((int[]) args[1])[(Integer) args[2]] = 2048;
		}
		Class<?> type = method.getReturnType();
		// Every boolean query, glIsTexture and glIsEnabled too, answers false, unlike a real GL.
		if (type == boolean.class)
		{
			return Boolean.FALSE;
		}
		if (type == int.class)
		{
			return name.equals("glGetError") ? GL10.GL_NO_ERROR : 0;
		}
		return null;
	}

	private static String describe(Object[] args)
	{
		if (args == null)
		{
			return "";
		}
		StringBuilder text = new StringBuilder();
		for (Object arg : args)
		{
			if (text.length() > 0)
			{
				text.append(", ");
			}
			if (arg instanceof int[])
			{
				text.append(Arrays.toString((int[]) arg));
			}
			else if (arg instanceof float[])
			{
				text.append(Arrays.toString((float[]) arg));
			}
			else if (arg instanceof java.nio.FloatBuffer)
			{
				java.nio.FloatBuffer values = ((java.nio.FloatBuffer) arg).duplicate();
				float[] floats = new float[values.remaining()];
				values.get(floats);
				text.append(Arrays.toString(floats));
			}
			else
			{
				text.append(arg);
			}
		}
		return text.toString();
	}
}
