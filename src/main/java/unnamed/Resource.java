package unnamed;

/**
 * Something opened as a stream.
 */
public interface Resource
{
}
