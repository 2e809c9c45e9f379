/*
 * Declares an empty final subclass of ActorSerializer with no members of its own.
 */
package unnamed;

public final class RootWidget extends ActorSerializer
{
}
