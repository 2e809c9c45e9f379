/*
 * Wraps each given image in a new TextureQuad for GL drawing.
 */
package unnamed;

public final class PrimaryQuadFactory extends ImageFactory
{
   @Override
   public final Image wrap(Image dummy)
   {
      return new TextureQuad(dummy);
   }
}
