package unnamed;

/**
 * Called when the selected item is fired by the select key.
 */
public interface SelectionCallback
{
   /**
    * Process the selected Item2.
    */
   void onItemSelected(Item2 item);
}
