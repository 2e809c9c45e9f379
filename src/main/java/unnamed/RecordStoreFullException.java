/*
 * Thrown when a store cannot take a record, as addRecord declares.
 */
package unnamed;

public final class RecordStoreFullException extends RecordStoreException
{
}
