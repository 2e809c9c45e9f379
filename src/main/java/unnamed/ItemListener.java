package unnamed;

/**
 * Receives fire events from Item2 instances.
 */
public interface ItemListener
{
   /**
    * Process the fired Item2.
    */
   void onItemFired(Item2 item);
}
