/*
 * Prints log entries to the console when the static enabled flag is set; that flag is shared by
 * every instance. An entry at level 4 goes to standard error and any other level to standard
 * output. The output is the message and an optional payload, then an indented caller location,
 * then the stack trace of any attached throwable on the same stream.
 */
package unnamed;

import java.io.PrintStream;

public final class ConsoleLogger implements LogListener
{
	public static boolean enabled = true;

	@Override
	public final void onRecord(LogEntry entry)
	{
		if (enabled)
		{
			PrintStream out = System.out;
			if (entry.getLevel() == 4)
			{
				out = System.err;
			}

			// A payload shows as " [text]" only when the entry was built with one, so a null
			// payload still prints " [{null}]".
			String extra = entry.hasPayload() ? new StringBuffer(" [").append(entry.getPayloadString()).append("]").toString() : "";
			// The newline and indent are appended even when there is no caller, which leaves an
			// empty indented line.
			StringBuffer buf = new StringBuffer().append(entry.getMessage()).append(extra).append("\n\t  ");
			StackTraceElement location = entry.getCaller();
			if (location != null)
			{
				buf.append(new StringBuffer().append(location.getClassName()).append(".").append(location.getMethodName()).append("(").append(location.getFileName()).append(":").append(location.getLineNumber()).append(")").toString());
			}

			out.println(buf.toString());
			if (entry.getThrowable() != null)
			{
				entry.getThrowable().printStackTrace(out);
			}

		}
	}
}
