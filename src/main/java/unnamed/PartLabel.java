/*
 * Label for a counted item that measures its text width when given an index; render draws nothing.
 */
package unnamed;

public final class PartLabel implements Drawable {
   private final CharPool charBuffer = new CharPool(1000);
   private CountedItem part;
   private int index;
   private char[] chars;
   private int width;

   public PartLabel(CountedItem part) {
      this.part = part;
      this.index = 0;
   }

   public final int getIndex() {
      return this.index;
   }

   public final void setIndex(int index) {
      this.index = index;
      this.chars = this.charBuffer.allocate(index);
      Font font = FontInfo.getInstance().font;
      int length = this.charBuffer.length();
      int textWidth = Platform.get().textMetrics().charsWidth(font, this.chars, length);
      // Width adds half the font size to the text width, so font size 12 and text width 40 give
      // 46.
      this.width = (font.getSize() >> 1) + textWidth;
   }

   @Override
   public final void render(Graphics g) {
   }
}
