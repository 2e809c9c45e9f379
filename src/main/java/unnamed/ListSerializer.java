package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/**
 * Writes a list of game messages to a stream and reads one back.
 */
public abstract class ListSerializer
{
	/**
	 * Reads a list that writeActors wrote, adding to the result the caller gives.
	 */
	public abstract ObjectList readActors(DataInputStream source, ObjectList result) throws IOException;

	public abstract void writeActors(ObjectList actors, DataOutputStream output) throws IOException;
}
