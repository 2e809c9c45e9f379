/*
 * Applies a pickup to a bomb's inventory, choosing the action by the payload's kind.
 */
package unnamed;

public final class PickupHandler
{
	public PickupHandler(Bomb inventory)
	{
		this.inventory = inventory;
	}

	final public void doPickup(Pickup pickup)
	{
		try 
		{
			Typed item = pickup.getPayload();
			PartLabel label = null;
			ItemType type = item.getType();
			ItemTypes types = ItemTypes.getInstance();
			// Beam, mine, projectile and enhancement payloads must be Countable. Their count plus
			// pickupOffset selects one of the bomb's frames, which must be a PartLabel, and that
			// label's index is lowered by one.
			if (type == types.beam || type == types.mine || type == types.projectile || type == types.enhancement)
			{
				Countable countable = (Countable)item;
				int currentIndex =  countable.getCount();
				int index = currentIndex + this.pickupOffset;
				label = (PartLabel)inventory.getFrames()[index];
				int controlIndex = label.getIndex();
				label.setIndex(controlIndex - 1);
			}
			else if (item.getType() == types.part)
			{
				Bomb.warmUp();
			}
		} 
		catch (Exception e) 
		{
			Log2.log(LogRecordFactory.create("Exception", this, "doPickup", e));
		}
	}
	private int pickupOffset;
	private Bomb inventory;
}
