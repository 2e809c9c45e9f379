package unnamed;

/**
 * Handles string logic.
 */
public final class StringRenderer {
   /** Singleton. */
   private static final StringRenderer instance    = new StringRenderer();

   /** Local string for blank value. */
   private final String                emptyString;

   /** The anchor used during painting. */
   private int                         anchor      = TextAnchor.DEFAULT;

   /**
    * Instantiates a new string renderer.
    */
   public StringRenderer() {
      StringConstants.getInstance().getClass();
      emptyString = "";
   }

   public static StringRenderer getInstance() {
      return instance;
   }

   /**
    * Writes out words vertically.
    * 
    * @param g
    *           Graphics to draw text to
    * @param data
    *           word to write
    * @param x
    *           left x cordinate to write (non-anchored)
    * @param y
    *           top y cordinate to write (non-anchored)
    */
   public static void drawString(final Graphics g,
                                 final String data,
                                 final int x,
                                 final int y) {
      int currentX = x;
      int currentY = y;

      // one character per line, starting from the last
      FontInfo info = FontInfo.getInstance();
      int modY = info.lineHeight;
      // Characters are placed by index, so character i sits at y + i * lineHeight however the loop
      // runs.
      for (int i = data.length() - 1; i >= 0; --i) {
         currentY = i * modY + y;
         g.drawChar(data.charAt(i), currentX, currentY, 0);
      }
   }

   /**
    * Draws the given strings centered around x, one below the other, wrapping
    * strings that are wider than the available width. Empty strings
    * are skipped but keep their line.
    * 
    * @param g
    *           The Graphics object to draw to
    * @param data
    *           The Strings to use
    * @param availableWidth
    *           The width available to print out lines
    * @param x
    *           x center
    * @param y
    *           top y
    */
   public final void drawCenteredStrings(final Graphics g,
                                         final String[] data,
                                         final int availableWidth,
                                         final int x,
                                         final int y) {
      // pixel width of the string, then its character count
      int stringLength = 0;
      // number of characters in the current line
      int currentLength = 0;
      // left x of the current line
      int border = 0;
      // start of the current line within the string
      int offset = 0;

      String currentString = null;
      int breakPoint = 0;
      int numLines = 0;
      int lineY = 0;
      FontInfo info = FontInfo.getInstance();

      int modY = info.lineHeight;

      // extra lines added by wrapped strings so far
      int lineCount = 0;

      // run through all string items
      for (int i = 0; i < data.length; i++) {
         currentString = data[i];
         // An empty string is skipped; the loop index still counts its line.
         if (currentString.length() == 0)
            continue;
         // number of lines needed for this string
         stringLength = g.getFont().measureWidth(currentString);
         // Estimated line count; a width of 250 in a space of 100 gives 3 lines.
         if (stringLength > availableWidth)
            numLines = (stringLength / availableWidth) + 1;
         else
            numLines = 1;

         // figure out approximate middle point in string, at least one character on, so each
         // line moves on through the string
         breakPoint = Math.max(1, currentString.length() / numLines);

         // only display until stringLength has been met
         offset = 0;
         stringLength = currentString.length();
         currentLength = breakPoint;
         while (offset < stringLength) {
            // count backward to be sure currentLength does not go past string
            // if it can
            if (offset + currentLength > stringLength)
               currentLength = stringLength - offset;

            // try not to cut up words, move back to find a space
            if (offset + currentLength != stringLength) {
               // Backs up to a space before the cut; if that leaves 4 characters or fewer, the
               // even cut is used instead.
               while (currentLength > 0
                        && data[i].charAt(offset + currentLength) != ' ')
                  --currentLength;
               if (currentLength <= 4)
                  // default to same point
                  currentLength = breakPoint;
            }

            // displace each line
            lineY = y + (lineCount + i) * modY;
            // find how far in to center this each displayed string
            border = x
                     - (g.getFont().measureSubstring(currentString,
                              offset,
                              currentLength) >> 1);

            try {
               g.drawStringClipped(currentString,
                        offset,
                        currentLength,
                        border,
                        lineY,
                        anchor);
            } catch (final Exception e) {
               // A failed draw is logged with its offsets and the remaining lines are still drawn.
               Log2.write("Exception: stringLength: "
                        + currentString.length() + " offset: " + offset
                        + " currentLength: " + currentLength,
                        g,
                        "drawCenterString");
            }

            // shift to next item
            offset += currentLength;
            // reset currentLength for print calculation
            currentLength = breakPoint;

            ++lineCount;
         }
         // now, line count has gone up more than it should, subtract 1
         --lineCount;
      }
   }
}
