package unnamed;

/**
 * The keys of a device; each key registers itself under its code as it is made.
 */
public class KeySet
{
}
