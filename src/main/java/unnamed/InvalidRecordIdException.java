/*
 * A record store exception as its own type, adding no members.
 */
package unnamed;

public final class InvalidRecordIdException extends RecordStoreException
{
}
