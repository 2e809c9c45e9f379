/*
 * Receives a log entry to handle, as ConsoleLogger does by printing it.
 */
package unnamed;

public interface LogListener
{
  void onRecord(LogEntry entry);
}
