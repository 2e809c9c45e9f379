package unnamed;

/**
 * What the display shows in its command slot.
 */
public abstract class SlotWidget
{
}
