/*
 * Holds one shared NullInteractable, created when the class is initialised.
 */
package unnamed;

//// @FormatterOff
public final class NullInteractableHolder
{
private static final NullInteractable instance = new NullInteractable();

public static NullInteractable getInstance()
{
return instance;
}
}
//// @FormatterOn
