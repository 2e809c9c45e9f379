package unnamed;

/**
 * Group for switching between items or related info choices.
 */
public final class ChoiceImageGroup extends LayoutForm {
   /** Images drawn under an item when it is painted as selected. */
   protected final Paintable[] selectedImages;

   /** Images drawn under an item when it is painted normally. */
   protected final Paintable[]         focusedImages;

   /**
    * Instantiates a new choice image group.
    * 
    * @param title
    *           the title
    * @param items
    *           the items
    * @param spacing
    *           the spacing
    * @param style
    *           the style
    * @param columns
    *           the columns
    * @param stretchY
    *           the stretch y
    */
   public ChoiceImageGroup(final String title, final Widget[] items, //
            Region spacing,//
            final FormStyle style,//
            final int columns, final boolean stretchY,
            TextureSource movement, TextureSource selection) {
      super(title, items, spacing, style, columns, stretchY, movement, selection);

      // initialize
      selectedImages = new Paintable[16];
      focusedImages = new Paintable[16];
      // Defaults are filled first so slots with no item still have something to draw.
      fillDefaultImages();

      // then add all pre-loaded items
      for (int i = items.length; --i >= 0;) {
         setupItem(i, items[i]);
      }
   }

   /**
    * Setup a particular item.
    * 
    * @param i
    *           the item index
    * @param item
    *           the item
    */
   private void setupItem(final int i, final Widget item) {
      ResourceRegistry resources = ResourceRegistry.getInstance();
      TextureSource focusImage = resources.focusTexture;
      TextureSource selectImage = resources.selectTexture;
      
      final int itemWidth = item.getWidth();
      final int itemHeight = item.getHeight();
      
      // Both sprites start half a gap plus one pixel up and left of the item, and the focus sprite
      // is one pixel smaller on each side.
      final int offset = -(halfGap + 1);      
      selectedImages[i] = new OffsetSprite(
               gap + itemWidth - 1,
               gap + itemHeight - 1, offset, offset, selectImage);
      focusedImages[i] = new OffsetSprite(
               gap + itemWidth - 2,
               gap + itemHeight - 2, offset, offset, focusImage);
   }

   /**
    * Init all images.
    */
   private void fillDefaultImages() {
      // set default images, in cases user doesn't specify some
      final Paintable defaultImage = PaintableFactory.getInstance().getEmpty();

      int max = selectedImages.length;
      while (--max >= 0)
         selectedImages[max] = defaultImage;

      max = focusedImages.length;
      while (--max >= 0)
         focusedImages[max] = defaultImage;
   }

   @Override
   public final int addItem(final Widget item) {
      final int index = super.addItem(item);
      // Uses the index returned by the base form, so each item's images sit at the same index as
      // the item.
      setupItem(index, item);

      return index;
   }

   @Override
   public final int paintSelected(final Graphics g, final int x, 
                                  final Item item, 
                                  final int offsetX, final int offsetY) {
      // render accordingly
      selectedImages[x].paint(g, offsetX, offsetY);
      return super.paintSelected(g, x, item, offsetX, offsetY);
   }

   /**
    * Paint item.
    * 
    * @param g
    *           the graphics context
    * @param x
    *           the item index
    * @param item
    *           the item to render
    * @param offsetX
    *           the current x offset of painting
    * @param offsetY
    *           the current y offset of painting
    * @return the value of the base paint
    */
   @Override
   public final int paintItem(final Graphics g, final int x,
                              final Item item, 
                              final int offsetX, final int offsetY) {
      // render accordingly
      focusedImages[x].paint(g, offsetX, offsetY);
      return super.paintItem(g, x, item, offsetX, offsetY);
   }

   public final Command getSelectedCommand() {
      return ((ItemWidget) itemAt(super.getSelectedIndex())).getItem();
   }

   @Override
   public final void reset() {
      // Only the images are reset; items added afterward get theirs again through addItemForm.
      fillDefaultImages();
      super.reset();
   }

   @Override
   public final void setSelectedIndex(final int x) {
      super.setSelectedIndex(x);
   }
}
