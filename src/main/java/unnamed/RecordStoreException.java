package unnamed;

/**
 * Base of the record store's failures.
 */
public class RecordStoreException extends Exception
{
}
