package unnamed;

/**
 * Pairs an ordered button sequence with the game action it triggers.
 */
public final class ActionBinding {
   
   private ObjectList keys;
   private InputToGameKeyAction action;
   
   public ActionBinding(ObjectList thisKeys, InputToGameKeyAction thisAction) {
      keys = thisKeys;
      action = thisAction;
   }
   
   public final InputToGameKeyAction getAction() {
      return action;
   }
   
   /**
    * Needs the same length and the same elements by identity at each position; order matters.
    */
   public final boolean matches(ObjectList buttonList) {
      boolean result = false;
      
      if ( keys.size() == buttonList.size() ) {
         result = true;
         int i = buttonList.size();
         
         while ( --i >= 0 ) {
            if ( buttonList.elements[i] != keys.elements[i] ) {
               result = false;
               break;
            } // End if true, found, false, break fast   
         } // end while have more buttons
      } // end if are the same length

      return result;
   }   
}
