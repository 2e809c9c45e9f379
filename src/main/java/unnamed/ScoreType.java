package unnamed;

/**
 * Where a score board's scores come from.
 */
public interface ScoreType
{
}
