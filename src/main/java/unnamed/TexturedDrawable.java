/*
 * Base for images that own one GL texture per GL context. initTexture creates the texture and sets
 * its filtering the first time it sees a context, deleting the previous id when the context
 * changes; subclasses override load to upload pixels and the two draw methods to render, since
 * here nothing is drawn and load always throws.
 */
package unnamed;

import javax.microedition.khronos.opengles.GL;
import javax.microedition.khronos.opengles.GL10;
import javax.microedition.khronos.opengles.GL11;

public class TexturedDrawable extends Image
{
   /**
    * Context the current textureId belongs to; null until the first initTexture.
    */
   private GL10 lastGl;
   
   protected int textureId;
   
   public TexturedDrawable(Image image)
   {
      super(image);
   }
   
   public void drawRegion(GL10 gl, int height, float sourceX, float sourceY, float sourceW, float sourceH, int x, int y)
   {
   }
   
   public void drawAt(GL10 gl, int x, int y)
   {
   }
   
   public void load(GL gl)
   {
      try {
         throw new Exception("Not Implemented");
      }
      catch (Throwable thrown) {
         // Rethrows the exception unchanged; the throw keyword only tells the compiler the method
         // ends here.
         throw sneakyThrow(thrown);
      }
   }
   
   /**
    * @return true if a new texture was created.
    */
   protected final boolean initTexture(GL10 gl)
   {
      boolean reloadToNewGL = (lastGl != gl);
      if (reloadToNewGL) {
         int id[] = new int[1];
         
         gl.glEnable(GL10.GL_TEXTURE_2D);
         // No earlier texture exists on the first call, so nothing is deleted then.
         if (lastGl != null) {
            id[0] = textureId;
            gl.glDeleteTextures(1, id, 0);
         }
         
         gl.glGenTextures(1, id, 0);
         textureId = id[0];
         lastGl = gl;
         gl.glBindTexture(GL10.GL_TEXTURE_2D, textureId);
         
         // Mipmaps are not generated, minification picks the nearest texel and magnification
         // interpolates linearly.
         gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL11.GL_GENERATE_MIPMAP, GL10.GL_FALSE);
         gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MIN_FILTER,GL10.GL_NEAREST);
         gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MAG_FILTER,GL10.GL_LINEAR);
      }
      
      return reloadToNewGL;
   }
   
   /**Throws a checked exception without declaring it.
    */
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
   {
      // The cast to T is erased at run time, so the same Throwable leaves the method as is.
      throw (T) thrown;
   }
}//TexturedDrawable
