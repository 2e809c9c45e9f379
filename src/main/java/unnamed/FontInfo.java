package unnamed;

/**
 * Class used to handle all Font related management details.
 */
public final class FontInfo {

   /** The singleton instance. */
   private static final FontInfo instance      = new FontInfo();

   /** Object instance representing the font used in all display details. */
   public final Font               font;

   /** The height of an individual line of Text. */
   public final int                lineHeight;

   /** The width of a character of Text. */
   public final int                charWidth;

   /**
    * Private constructor. Don't allow external instantiations. Creates a new
    * FontInfo instance.
    */
   private FontInfo() {
      // Metrics are read once when the singleton is built and never change afterward.
      font = Font.getDefault();
      lineHeight = font.getHeight();
      charWidth = Platform.get().textMetrics().charsWidth(font, new char[] {'M'}, 0);
   }

   /**
    * Gets the singleton of this class.
    * 
    * @return the singleton of this class
    */
   public static FontInfo getInstance() {
      return instance;
   }

}
