package unnamed;

/**
 * The build that a game runs from; the games hold it and ask nothing of it yet.
 */
public final class BuildInfo
{
}
