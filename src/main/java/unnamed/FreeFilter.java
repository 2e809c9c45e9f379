package unnamed;

/**
 * The bounds filter that takes every actor.
 */
public final class FreeFilter extends BoundsFilter
{
}
