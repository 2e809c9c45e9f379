/*
 * Keeps an ordered list of actors in which add skips any actor the list already contains.
 */
package unnamed;

public class ActorSet {
   private final ObjectList actors;
   
   protected ActorSet() {
      actors = new ObjectList();
   }
   	
	public final void add(Actor thisActor) {
      if (!actors.contains(thisActor)) {
         actors.add(thisActor);
      }
	}
   
   public void bind(final ActorManager thisManager) {
      try {
         throw new Exception("Not Implemented");
      }
      catch(Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }
   
   /**
    * Returns the field itself, so subclasses see every later add.
    */
   protected final ObjectList getActors() {
      return actors;
   }
   
   // Rethrows a checked exception without declaring it
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
