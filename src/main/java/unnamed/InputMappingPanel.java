/*
 * Help panel that lists each labelled key mapping followed by the inputs bound to it in the
 * current keyboard layout, with the chosen mapping and, if bound, the chosen input drawn in a
 * highlight colour. selectInput rebuilds the labels and three parallel arrays, the bound-input
 * lists, a colour per row and a colour per input, and render reads them by the same row index, so
 * they are replaced together. The highlight colour is picked once in the constructor.
 */
package unnamed;

public class InputMappingPanel extends HelpPanel {
   private ObjectList[] partLists;
   private TextureSource[] partColors;
   private TextureSource[][] cellColors;
   private final GameKey gameKey;
   private final ResourceRegistry palette;
   private int textColor;
   private LabeledMapping[] mappings;
   private TextureSource highlight;

   protected InputMappingPanel(LabeledMapping[] mappings, TextureSource selected, TextureSource backdrop) {
      super("Input Mapping", backdrop);
      this.partLists = new ObjectList[0];
      this.partColors = new TextureSource[0];
      this.cellColors = new TextureSource[0][0];
      this.gameKey = KeyMapping.getInstance().keyMap;
      this.palette = ResourceRegistry.getInstance();
      this.textColor = TextAnchor.DEFAULT;
      this.mappings = mappings;
      // If either the selected colour or the backdrop is already the accent, plain is used instead
      // so the highlight stands out from both.
      if (selected == this.palette.accent || backdrop == this.palette.accent) {
         this.highlight = this.palette.plain;
      } else {
         this.highlight = this.palette.accent;
      }
      // Called with the panel's own key as both the mapping and the input, so the row for that key
      // is highlighted from the start, in the highlight set above.
      this.selectInput(this.gameKey, this.gameKey);

   }

   @Override
   public final void render(Graphics g) {
      KeyBase nil = null;
      int cx = 0;
      int cy = 0;
      int dy = FontInfo.getInstance().lineHeight;
      DisplayInfo screenInfo = DisplayInfo.getInstance();
      int screenWidth = screenInfo.getWidth();
      cx = g.getFont().measureWidth(this.title) >> 1;
      cy = 0;
      g.setColor(this.backdrop.getColor());
      cy += dy;
      g.drawString(this.title, (screenWidth >> 1) - cx, cy, this.textColor);
      // The row count comes from the lines, so any lines set through setLines must not outnumber
      // partLists.
      int cnt = this.getLines().length;

      for(int i = 0; i < cnt; ++i) {
         cy = (dy * (i + 1 + 2));
         ObjectList inputs = this.partLists[i];
         int size = inputs.size();
         FastStringBuilder buf = new FastStringBuilder();

         // This first pass builds the whole value only to measure it, so the row is centred on
         // label plus value.
         for(int j = 0; j < inputs.size(); ++j) {
            nil = (KeyBase)inputs.items[j];
            buf.append(nil.getName());
            if (j + 1 < inputs.size()) {
               // Names join as in an English list: one gives A, two give A and B, three give A, B,
               // and C.
               if (inputs.size() == 2) {
                  buf.append(" and ");
               } else if (j + 2 == inputs.size()) {
                  buf.append(", and ");
               } else {
                  buf.append(", ");
               }
            }
         }

         String value = buf.toString();
         String label = this.getLines()[i] + ": ";
         cx = g.getFont().measureWidth(label + value) >> 1;
         g.setColor(this.partColors[i].getColor());
         int x = (screenWidth >> 1) - cx;

         // The label is drawn in the row colour, then each name in its own cell colour right after
         // it.
         g.drawString(label, x, cy, this.textColor);
         cx = g.getFont().measureWidth(label);

         for(int j = 0; j < size; ++j) {
            nil = (KeyBase)inputs.items[j];
            g.setColor(this.cellColors[i][j].getColor());
            g.drawString(nil.getName(), x + cx, cy, this.textColor);
            cx += g.getFont().measureWidth(nil.getName());
            String sep = StringConstants.getInstance().emptyString;
            if (j + 1 < inputs.size()) {
               if (inputs.size() == 2) {
                  sep = " and ";
               } else if (j + 2 == inputs.size()) {
                  sep = ", and ";
               } else {
                  sep = ", ";
               }
            }

            // A reference test works because sep keeps the same constant instance when no
            // separator applies.
            if (sep != StringConstants.getInstance().emptyString) {
               g.setColor(this.backdrop.getColor());
               g.drawString(sep, x + cx, cy, this.textColor);
               cx += g.getFont().measureWidth(sep);
            }
         }
      }

   }

   public final void selectInput(GameKey selectedGameKey, KeyBase selectedInput) {
      StringBuilder builder = new StringBuilder();
      AppContext.getInstance();
      builder.append("Start: selected GameKey: ").append(selectedGameKey).append(" Input: ").append(selectedInput);
      AppContext.getInstance();
      Log2.log(null);
      InputMappingProvider layout = KeyboardLayouts.getInstance().getLayout();
      int cnt = this.mappings.length;
      String[] linearray = new String[cnt];
      ObjectList[] partLists = new ObjectList[cnt];
      TextureSource[] partcolors = new TextureSource[cnt];
      TextureSource[][] cellcolors = new TextureSource[cnt][];

      for(int i = 0; i < cnt; ++i) {
         LabeledMapping labeled = this.mappings[i];
         GameKey mapping = labeled.getMapping();
         ObjectList inputs = layout.getBindingMap().getOrCreate(mapping);
         int size = inputs.size();
         cellcolors[i] = new TextureSource[size];

         int j;
         for(j = 0; j < size; ++j) {
            // Every cell starts in the backdrop colour; at most one is changed below.
            cellcolors[i][j] = this.backdrop;
         }

         // Mappings are matched by identity.
         if (mapping == selectedGameKey) {
            new StringBuilder("Found: selected GameKey: ").append(selectedGameKey);
            AppContext.getInstance();
            Log2.log(null);
            partcolors[i] = this.highlight;
            // indexOf gives -1 when the input is not bound to this mapping, leaving only the row
            // highlighted.
            j = inputs.indexOf(selectedInput);
            if (j >= 0) {
               new StringBuilder("Found: selected Input: ").append(selectedInput);
               AppContext.getInstance();
               Log2.log(null);
               cellcolors[i][j] = this.highlight;
            }
         } else {
            partcolors[i] = this.backdrop;
         }

         linearray[i] = labeled.getLabel();
         partLists[i] = inputs;
      }

      // The arrays are swapped in only after every row is built.
      this.partLists = partLists;
      this.partColors = partcolors;
      this.cellColors = cellcolors;
      super.setLines(linearray);
   }
}
