/*
 * Thrown by store methods that need the store open, such as getName.
 */
package unnamed;

public final class RecordStoreNotOpenException extends RecordStoreException
{
}
