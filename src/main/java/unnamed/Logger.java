package unnamed;

/**
 * A logger; NullLogger is the one that logs nothing.
 */
public interface Logger
{
}
