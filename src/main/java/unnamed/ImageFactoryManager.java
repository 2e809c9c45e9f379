/*
 * Process-wide holder for the selected ImageFactory, which stays null until setImageFactory is
 * called; each selection is logged, and ImageLoader reads it for every image it creates or loads.
 */
package unnamed;

public final class ImageFactoryManager
{
   private final static ImageFactoryManager instance = new ImageFactoryManager();
   
   private ImageFactory imageFactory;
   
   public final static ImageFactoryManager getInstance()
   {
      return instance;  
   }
   
   public final void setImageFactory(final ImageFactory imageFactory)
   {
      this.imageFactory = imageFactory; 
      Log2.write( "Selected Image Factory: " + this.imageFactory, this, "setImageFactory");
   }
   
   public final ImageFactory getImageFactory()
   {
      return imageFactory;
   }
}
