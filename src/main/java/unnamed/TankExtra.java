package unnamed;

/**
 * What a tank may carry beyond its name and its weapon; no tank carries more.
 */
public final class TankExtra
{
}
