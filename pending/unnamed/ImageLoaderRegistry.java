package unnamed;

/**
 * Holds the single ImageLoader instance.
 */
public final class ImageLoaderRegistry
{
   private final static AbstractImageLoader loader = new ImageLoader();
   
   public final static AbstractImageLoader getLoader()
   {
      return loader;  
   }
   
   public static void init() {
   }
}
