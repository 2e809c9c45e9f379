package unnamed;

/**
 * All possible types of handling of FormStyles.
 */
public final class FormTypes {
   /** Object for containing the default type of style to render in. */
   public final FormStyle defaultStyle;

   /** Object for containing the internal fallback style for rendering. */
   public final FormStyle fallbackStyle;

   /** Object for containing an alternate internal rendering style. */
   public final FormStyle alternateStyle;

   /** Singleton instance. */
   private static final FormTypes instance = new FormTypes();

   /** String holding a pretty name for this Object. */
   public final String                 unknownName = "Unknown FormType";

   /**
    * Instantiates a new form types object.
    */
   public FormTypes() {
      // Styles are told apart by identity only; FormStyle carries no data.
      this.defaultStyle = new FormStyle();
      this.fallbackStyle = new FormStyle();
      this.alternateStyle = new FormStyle();
   }

   public static FormTypes getInstance() {
      return instance;
   }

   /**
    * Gets the style to use on the current display.
    * 
    * @return the alternate style if the display asks for it, else the fallback
    *         style
    */
   public final FormStyle getStyle() {
      // The default style is never returned here; the choice is only between alternate and
      // fallback.
      if (DisplayInfo.getInstance().useAlternateStyle())
         return alternateStyle;
      return fallbackStyle;
   }
}
