package unnamed;

/**
 * An entry of the EntryRepository.
 */
public class Entry
{
}
