/*
 * Base factory whose wrap returns null; subclasses wrap images for drawing.
 */
package unnamed;

public class ImageFactory
{
   public Image wrap(final Image dummy)
   {
      return null;
   }
}
