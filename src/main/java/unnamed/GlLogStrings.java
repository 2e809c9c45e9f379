/*
 * Shared log text constants; TextureQuad.load starts its GL error messages with glErrorPrefix.
 */
package unnamed;

public final class GlLogStrings
{
   public final String glErrorPrefix = "GLError: ";
   
   private final static GlLogStrings instance = new GlLogStrings();
   
   public GlLogStrings()
   {
   }
   
   public final static GlLogStrings getInstance()
   {
      return instance;   
   }
   
   public final String glSetLabel = "set(GL10)";
}
