package unnamed;

/**
 * The frame statistics with the plain behaviour of FrameStats.
 */
final class BasicFrameStats extends FrameStats
{
}
