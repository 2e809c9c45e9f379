/*
 * Screen panel that draws a centred title and then each text line centred below it, all in the
 * backdrop's colour; setLines replaces the lines drawn on the next render.
 */
package unnamed;

public class HelpPanel extends ScreenPanel {
   protected String title;
   private String[] lines;
   private int textColor;
   protected TextureSource backdrop;
   
   public HelpPanel(TextureSource backdrop) {
      this.title = "Help Screen";
      this.lines = StringConstants.getInstance().getEmptyArray();
      this.textColor = TextAnchor.DEFAULT;
      this.backdrop = backdrop;
   }
   
   public HelpPanel(String title, TextureSource backdrop) {
      // The default title is assigned and then overwritten, so this constructor differs from the
      // other only in the title.
      this.title = "Help Screen";
      this.lines = StringConstants.getInstance().getEmptyArray();
      this.textColor = TextAnchor.DEFAULT;
      this.title = title;
      this.backdrop = backdrop;
   }
   
   @Override
   public void render(Graphics g) {
      DisplayInfo screenInfo = DisplayInfo.getInstance();
      int screenWidth = screenInfo.getWidth();
      // Half the text width; subtracting it from half the screen width gives the x used to draw
      // the string.
      int cx = g.getFont().measureWidth(this.title) >> 1;
      int cy = 0;
      g.setColor(this.backdrop.getColor());
      int lineHeight = FontInfo.getInstance().lineHeight;
      cy += lineHeight;
      g.drawString(this.title, (screenWidth >> 1) - cx, cy, this.textColor);
      
      for(int i = 0; i < this.lines.length; ++i) {
         cx = g.getFont().measureWidth(this.lines[i]) >> 1;
         cy = (lineHeight * (i + 1 + 2));
         g.drawString(this.lines[i], (screenWidth >> 1) - cx, cy, this.textColor);
      }

   }

   public final void setLines(String[] lines) {
      this.lines = lines;
   }

   public final String[] getLines() {
      return this.lines;
   }
}
