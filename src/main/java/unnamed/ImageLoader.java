/*
 * Creates and loads images through the ImageFactory currently selected in ImageFactoryManager,
 * wrapping what ImageSource returns, and records every wrapped image in loadedImages. loadAll
 * later hands a GL context to each recorded image so it can create and upload its texture, which
 * is why the selected factory has to produce TexturedDrawable instances such as TextureQuad. A
 * factory must be selected before createImage or loadFromStream runs, since both dereference it.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

import javax.microedition.khronos.opengles.GL;
import javax.microedition.khronos.opengles.GL10;

public final class ImageLoader extends AbstractImageLoader
{   
   //***************************************************************************
   // Init
   //***************************************************************************

   protected ImageLoader()
   {
   }

   //***************************************************************************
   // Core
   //***************************************************************************

   @Override
   protected final Image loadFromStream(Object key, InputStream dataStream)
      throws IOException, InterruptedException
   {
      final Image image = ImageFactoryManager.getInstance().getImageFactory().wrap( ImageSource.getInstance().load(key) );
      // Recording the wrapped image is what lets a later loadAll give it a texture.
      loadedImages.add(image);
      return image;
   }
   
   private GL10 gl;
   /**
    * Every image created or loaded, in the order it was made; entries are only ever added in this
    * class.
    */
   private final ObjectList loadedImages = new ObjectList();
   
   public final void loadAll(GL10 gl)
   {
      final StringBuilder builder = new StringBuilder();
      // the log string constants are read through this instance
      LogStrings.getInstance();
      builder.append("Start: ").append(loadedImages);
      LogStrings.getInstance();
      Log2.log(null);
      this.gl = gl;
      // Walks from newest to oldest; TexturedDrawable.initTexture only creates a texture when the
      // context differs from the last one it saw, so a repeat call with the same gl does not
      // upload again.
      for(int i = loadedImages.size() - 1; i >= 0; i--) {
         ((TexturedDrawable)loadedImages.items[i]).load((GL)gl);
      }
   }
   
   @Override
   protected final Image createImage(final String dataPath, final int width, final int height)
   {
      // The destination is a square whose side is the larger dimension, rounded up below to a
      // multiple of 4; for example 30 by 17 gives 30, then 32 by 32.
      final int sourceWidth = (width > height) ? width : height;
      final int destinationWidth = sourceWidth;
      final int destinationHeight = sourceWidth;
      final ImageFactory imageFactory = ImageFactoryManager.getInstance().getImageFactory();
      
      //increase dest to the next multiple of 4
      int destWidth = destinationWidth;
      // Both loops start from the same side length, so destWidth and destHeight always end up
      // equal.
      while(destWidth % 4 != 0) {
         destWidth++;
      }

      int destHeight = destinationHeight;
      while(destHeight % 4 != 0) {
         destHeight++;
      }
      
      final Image image = imageFactory.wrap( ImageSource.getInstance().create(dataPath, destWidth, destHeight) );
      loadedImages.add(image); 
      return image;
   }
}//ImageLoader
