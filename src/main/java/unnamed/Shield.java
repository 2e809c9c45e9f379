package unnamed;

/**
 * What a tank draws of its health and lives over itself.
 */
public abstract class Shield implements Drawable
{
}
