/*
 * Holds one eagerly built ImageLoader; calling the empty init forces its creation.
 */
package unnamed;

public final class ImageLoaderRegistry
{
   private final static ImageLoader loader = new ImageLoader();
   
   public final static ImageLoader getLoader()
   {
      return loader;  
   }
   
   public static void init() {
   }
}
