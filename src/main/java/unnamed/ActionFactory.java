package unnamed;

/**
 * Factory used by Objects to create a ThreadHook.
 */
public final class ActionFactory {

   /** Singleton. */
   private static final ActionFactory instance = new ActionFactory();

   /**
    * Constructor made private.
    */
   private ActionFactory() {
   }

   public static ActionFactory getInstance() {
      return instance;
   }

   /**
    * Every call returns a new PageAction bound to host.
    */
   public static ThreadHook createAction(final Widget2 host) {
      return new PageAction(host);
   }

}
