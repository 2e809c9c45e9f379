/*
 * Wraps each given image in its own new TextureQuad.
 */
package unnamed;

public final class SecondaryQuadFactory extends ImageFactory
{
   @Override
   public final Image wrap(Image dummy)
   {
      return new TextureQuad(dummy);
   }
}
