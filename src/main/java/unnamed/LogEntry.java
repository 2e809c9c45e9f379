/*
 * Records one log event: a level, message, caller frame, optional throwable and optional payload,
 * with a timestamp taken when the entry is built. Only the five-argument constructor sets
 * payloadSet. That flag separates an entry with no payload from one whose payload is null.
 */
package unnamed;

public final class LogEntry
{
	protected boolean payloadSet;
	protected int level;
	protected long timestamp;
	protected String message;
	protected Object payload;
	protected Throwable thrown;
	protected StackTraceElement caller;

	public LogEntry()
	{
		this.payloadSet = false;
		// The timestamp is read here, so both other constructors, which chain to this one, stamp
		// the creation time.
		this.timestamp = System.currentTimeMillis();
	}

	public LogEntry(int level, String message, StackTraceElement caller, Throwable thrown)
	{
		this();
		this.level = level;
		this.message = message;
		this.caller = caller;
		this.thrown = thrown;
	}

	public LogEntry(int level, String message, StackTraceElement caller, Throwable thrown, Object payload)
	{
		this(level, message, caller, thrown);
		this.payload = payload;
		// The flag is set even when payload is null.
		this.payloadSet = true;
	}

	public final boolean hasPayload()
	{
		return this.payloadSet;
	}

	public final String getPayloadString()
	{
		// Gives "" when there is no payload, "{null}" for a null payload, and toString otherwise.
		return this.payloadSet ? (this.payload == null ? "{null}" : this.payload.toString()) : "";
	}

	public final int getLevel()
	{
		return this.level;
	}

	public final StackTraceElement getCaller()
	{
		return this.caller;
	}

	public final String getMessage()
	{
		return this.message;
	}

	public final Throwable getThrowable()
	{
		return this.thrown;
	}
}
