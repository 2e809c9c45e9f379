package unnamed;

import java.io.IOException;

/**
 * A generic List form that our graphics framework uses to display selectable
 * items.
 */
public class ItemContainer extends BaseForm implements CompositeKeyListener {

   /** List holding the current items that we use for display. */
   private final ObjectList items;

   private final KeyCategories keyUtil;
   private final KeyCodeRegistry       keyTranslator;
   private final KeyBindingMap      bindings;
   private final KeyMapping keyMapping;

   /** The index of the currently in focus item. */
   private int                     selectedIndex;

   private int                     scrollOffset;
   private int                     viewHeight;

   /** The object to call when a selection is made. */
   private SelectionCallback       selectionListener  = null;

   /**
    * Creates a new ListItem Form.
    * 
    * @param listener
    *           object to notify on Key events
    * @param title
    *           Title of this List Form
    * @param normalMovement
    *           image to display under the currently in use item
    * @param selectedMovement
    *           image to display under the currently selected item
    */
   public ItemContainer(final ScreenListener listener,
                        final String title,
                        TextureSource normalMovement,
                        TextureSource selectedMovement) {
      super(listener, normalMovement, selectedMovement);
      items = new ObjectList();
      
      bindings = KeyboardLayouts.getInstance().getLayout().getBindingMap();
      keyMapping = KeyMapping.getInstance();
      keyTranslator = KeyCodeRegistry.getInstance();
      keyUtil = KeyCategories.getInstance();

      super.setText(title);
      
      // Indexes: -2 means not chosen yet, -1 means no fixed item is selected, 0 or more is the
      // selected item.
      selectedIndex = -2;  // makes sure first item gets selected in activate()
      scrollOffset = 0;      
      viewHeight = DisplayInfo.getInstance().getHeight();      
   }

   /**
    * Method to move the focus to next or previous item, if any. This will
    * auto-scroll to the selected item and will return with the amount scrolled.
    * 
    * @param dir
    *           The direction to move (1 up, 6 down)
    * @param frameHeight
    *           The frame height
    * @return The amount scrolled.
    */
   private int moveFocus(final int dir, int frameHeight) {
      // Returns the scroll amount reported by traverse, or 0 when nothing moved or there are no
      // items.
      int retValue = 0;
      if (items.size() == 0)
         return retValue;

      // need upper Y on both directions
      int itemIndex;

      // Direction 1 moves up, toward index 0.
      if (dir == 1) {

         // index of the first item
         int topItem = indexAtOffset(0);

         int top;
         boolean fromBottom;
         if (selectedIndex == -1) {
            // no viable item, start at beginning
            itemIndex = topItem;
            fromBottom = false;
            top = offsetOfItem(topItem);
         } else {
            // start with current item's upper cordinate and start from top
            itemIndex = selectedIndex;
            fromBottom = true;
            top = offsetOfItem(selectedIndex);
         }

         // start from selected block or top
         retValue = ((Item2) items.elements[itemIndex]).navigate(dir,
                  /* top */0 - top,
                  /* bottom */frameHeight - top,
                  /* from bottom */fromBottom);
         // Integer.MAX_VALUE from traverse means the item could not move within itself, so the
         // search goes to earlier items.
         if (retValue != Integer.MAX_VALUE) {
            Item2 item = (Item2) items.elements[itemIndex];
            // When nothing was selected, only a fixed item becomes the selection.
            if (selectedIndex == -1 && item.isFixed()) {
               item.setSelected(true);
               selectedIndex = itemIndex;
            }

            return retValue;
         } else if (itemIndex > 0) {

            // start with next on (prior items already tried)
            for (int i = itemIndex - 1; i >= topItem; i--) {

               Item2 element = ((Item2) items.elements[i]);
               if (element.isFixed()) {
                  if (selectedIndex != -1)
                     ((Item2) items.elements[selectedIndex]).setSelected(false);

                  element.setSelected(true);
                  selectedIndex = i;
                  top = offsetOfItem(i);
                  retValue = element.navigate(dir,
                           /* top */0 - top,
                           /* bottom */frameHeight - top,
                           /* from bottom */false);
                  // A new selection that cannot scroll reports 0 rather than the Integer.MAX_VALUE
                  // marker.
                  if (retValue == Integer.MAX_VALUE)
                     return 0;
                  else
                     return retValue;
               }
            }

            // reset top
            top = offsetOfItem(topItem);
            // now try first one
            retValue = ((Item2) items.elements[topItem]).navigate(dir,
                     /* top */0 - top,
                     /* bottom */frameHeight -top,
                     /* from bottom */false);
            if (retValue != Integer.MAX_VALUE) {
               // If the selection has scrolled below the new visible range, it is cleared to -1.
               int newIndex = indexAtOffset(frameHeight + retValue);
               if (selectedIndex != -1) {
                  if (selectedIndex > newIndex) {
                     ((Item2) items.elements[selectedIndex]).setSelected(false);
                     selectedIndex = -1;
                  }
               }
               return retValue;
            }
         }
      }

      // Direction 6 moves down, toward the last index.
      if (dir == 6) {

         // find the first item that reaches below the frame
         int top;
         int index;
         int bottomItem = Integer.MAX_VALUE;
         top = 0;
         // The bottom item is the first whose bottom edge passes frameHeight; heights 40, 40, 40
         // with a frame of 100 give index 2.
         for (index = 0, top = 0; index < items.size(); ++index) {
            top += ((Item2) items.elements[index]).getHeight();
            if (top > frameHeight) {
               bottomItem = index;
               break;
            }
         }
         // When all items fit in the frame, the last item is used.
         if (bottomItem == Integer.MAX_VALUE)
            bottomItem = items.size() - 1;

         boolean fromBottom;
         if (selectedIndex == -1) {
            // no viable item, start at beginning
            itemIndex = bottomItem;
            fromBottom = false;
            top = offsetOfItem(bottomItem);
         } else {
            // start with current item's upper cordinate and start from top
            itemIndex = selectedIndex;
            fromBottom = true;
            top = offsetOfItem(selectedIndex);
         }

         // start from selected block or top
         retValue = ((Item2) items.elements[itemIndex]).navigate(dir,
                  /* top */0 - top,
                  /* bottom */frameHeight - top,
                  /* from bottom */fromBottom);
         if (retValue != Integer.MAX_VALUE) {
            Item2 item = (Item2) items.elements[itemIndex];
            if (selectedIndex == -1 && item.isFixed()) {
               item.setSelected(true);
               selectedIndex = itemIndex;
            }
            return retValue;
         } else if (itemIndex < items.size() - 1) {

            // start with next on (prior items already tried)
            for (int i = itemIndex + 1; i <= bottomItem; i++) {
               Item2 element = ((Item2) items.elements[i]);
               if (element.isFixed()) {
                  if (selectedIndex != -1)
                     ((Item2) items.elements[selectedIndex]).setSelected(false);

                  element.setSelected(true);
                  selectedIndex = i;
                  top = offsetOfItem(i);
                  retValue = element.navigate(dir,
                           /* top */0 - top,
                           /* bottom */frameHeight -top,
                           /* from bottom */false);
                  if (retValue == Integer.MAX_VALUE)
                     return 0;
                  else
                     return retValue;
               }
            }

            // reset top
            top = offsetOfItem(bottomItem);
            // now try first one
            retValue = ((Item2) items.elements[bottomItem]).navigate(dir,
                     /* top */0 - top,
                     /* bottom */frameHeight -top,
                     /* from bottom */false);
            if (retValue != Integer.MAX_VALUE) {
               // If the selection has scrolled above the new top, it is cleared to -1.
               int newIndex = indexAtOffset(0 + retValue);
               if (selectedIndex != -1) {
                  if (selectedIndex < newIndex) {
                     ((Item2) items.elements[selectedIndex]).setSelected(false);
                     selectedIndex = -1;
                  }
               }
               return retValue;
            }
         }
      }

      return 0;
   }
   
   /**
    * Sum of the heights of the items before itemIndex; heights 10 and 20 give 30 for index 2.
    */
   private int offsetOfItem(int itemIndex) {
      int offset = 0;
      for (int i = 0; i < itemIndex; ++i)
         offset += ((Item2) items.elements[i]).getHeight();
      return offset;
   }
   
   /**
    * Index of the first item whose bottom edge reaches offset; past the end it gives the last
    * index, and -1 when the list is empty.
    */
   private int indexAtOffset(int offset) {
      int iIndex;
      int max;
      int top = 0;
      max = items.size();
      for (iIndex = 0; iIndex < max; iIndex++) {
         top += ((Item2) items.elements[iIndex]).getHeight();
         if (top >= offset)
            return iIndex;
      }
      return items.size()-1;
   }

   /**
    * Adds the a new item to the list and then return its index in the list.
    * 
    * @param item
    *           The ListItem to add
    * 
    * @return the new index.
    */
   public final int addItem(final Item2 item) {
      items.add(item);
      item.setHost(this);
      invalidate();
      // The new item is appended, so its index is the last one.
      return items.size() - 1;
   }

   /**
    * Method to handle the Key Pressed event. Navigation keys move the focus,
    * other keys go to the selected item.
    */
   @Override
   public final void keyPressed(final int keyCode, final int unmappedKey) {
      // Find the GameAction from our current keyMapping first
      final GameKey type = bindings.getMappingAt(keyCode);
      boolean treated = false;

      // Keys are ignored until activate has chosen a fixed item.
      if (selectedIndex >= 0) {
         Item2 item = (Item2) items.elements[selectedIndex];
         
         final KeyTests tests = KeyTests.getInstance();
         final KeyBase key = keyTranslator.getKey(keyCode);
         
         // only keys with a name of two or more characters navigate
         if (KeyTests.keyName(keyCode).length() >= 2) {
            if (KeyCategories.isSoftOrCallKey(keyCode)) {
                  moveFocus(type.getId(), DisplayInfo.getInstance().getHeight());
                  treated = true;
            }

            else if (tests.matchesDown(key)) {
               // navigate down
               moveFocus(6, DisplayInfo.getInstance().getHeight());
               treated = true;
            } else if (tests.matchesUp(key)) {
               // navigate up
               moveFocus(1, DisplayInfo.getInstance().getHeight());
               treated = true;
            }
         }
         // Fire, select, action and group keys fire the item and then notify the listener; every
         // key that did not navigate is also passed to the item.
         if (!treated) {
            if (type == keyMapping.fireKey
                     || tests.matchesGroup(key)
                     || type == keyMapping.selectKey
                     || type == keyMapping.actionKey) {

               item.fire();
               int sz = items.size();

               // Checked again because fire may have changed the items or the selection.
               if (selectedIndex >= 0 && selectedIndex < sz) {
                  Item2 selectedItem = ((Item2) (items
                           .elements[selectedIndex]));
                  if (selectionListener != null)
                     selectionListener.onItemSelected(selectedItem);
               }
            }
            item.onKey(keyCode);
         }
      }

      // Mark as needing update
      invalidate();
   }

   @Override
   public final void handle(final SourcedEvent event) {
      ExceptionLogger.logException("Use Custom onEvent Methods for needed optimization", this);
   }

   /**
    * Method to paint out the List. Going to re-paint every time to make it
    * reflect items quantity, name, and image. Only going to paint beginning at
    * the first item. As long as the number of list Items is relatively small
    * this shouldn't be too big a hit.
    */
   @Override
   public final void paint(final Graphics g) {
      // Set the correct color and clear the background
      g.setColor(backgroundColor);
      g.fillRect(0, 0, DisplayInfo.getInstance().getWidth(), DisplayInfo.getInstance()
               .getHeight());

      // Set the correct font
      g.setFont(font);

      // Go through every item in List and draw it out
      int length = items.size();
      int total = 0;
      int height = 0;
      for (int i = 0; i < length; i++) {
         // Draw the current item out
         height = ((Item2) items.elements[i]).paint(g);
         // Each item paints at the origin, so the origin is moved down by its height; the final
         // translate undoes the total shift.
         g.translate(0, height);
         total += height;
      }
      g.translate(0, -total);

      // Let the base form paint on top
      super.paint(g);
   }

   /**
    * Sets the object to notify when an item is selected.
    * 
    * @param listener
    *           the selection listener
    */
   public final void setSelectionListener(SelectionCallback listener) {
      selectionListener = listener;
   }

   @Override
   public final synchronized void onKeyDown(KeyEvent kEvent) {
      ObjectList codeList = bindings.getBindingsFor(kEvent.getKeyCode());

      for (int i = 0; i < codeList.size(); i++) {
         final KeyBase key = ((KeyBase) codeList.elements[i]);
         // Game keys and touch button cells are skipped; every other binding for the code is
         // handled as a separate key press.
         if (!(key instanceof GameKey) && !(key instanceof TouchButtonCellView) && !(key instanceof TouchButtonCell))
            keyPressed(key.getId(), 0);
      }
   }

   @Override
   public final void deactivate() {
      super.deactivate();
      
      // if current selected item is anchored, remove its selection
      int numItems = items.size();
      for (int i = 0; i < numItems; i++) {
         Item2 item = (Item2) items.elements[i];
         if (item.isFixed() && item.isSelected()) {
            item.setSelected(false);
            // Setting -2 makes activate search for a fixed item again.
            selectedIndex = -2;  // reselected in activate()
            break;
         }
      }
   }

   @Override
   public final void keyRepeated(final int keyCode) {
      keyPressed(keyCode, 0);
   }

   @Override
   public final synchronized void onKeyEvent(final KeyEvent kEvent) {
      onKeyDown(kEvent);
   }

   @Override
   public final int getWidth() {
      return DisplayInfo.getInstance().getWidth();
   }

   public final Item2 getItem(final int index) {
      return (Item2) items.elements[index];
   }

   @Override
   public final void keyReleased(final int button, final int commonKey) {
      // no support
   }

   @Override
   public final synchronized void onKeyUp(final KeyEvent kEvent) {
      // no support
   }

   @Override
   public final int getHeight() {
      return DisplayInfo.getInstance().getHeight();
   }

   /**
    * Selects the first fixed item if none is chosen yet, then scrolls so the
    * selected item is visible.
    */
   @Override
   public final void activate() {
      super.activate();

      // On the first activation the first fixed item is selected; if there is none the index stays
      // -1.
      if (selectedIndex == -2) { // selected index not yet set
         selectedIndex = -1;
         int numItems = items.size();
         for (int i = 0; i < numItems; i++) {
            Item2 item = (Item2) items.elements[i];
            if (item.isFixed()) {
               item.setSelected(true);
               selectedIndex = i;
               break;
            }
         }
      }

      if (selectedIndex >= 0) {
         int itemY = offsetOfItem(selectedIndex);
         Item2 item = (Item2) items.elements[selectedIndex];
         int itemBottom = item.getHeight() + itemY;

         // limit to scrolled height needed
         if (scrollOffset > itemY)
            scrollOffset = itemY;
         else if (scrollOffset+viewHeight < itemBottom)
            scrollOffset = itemBottom-viewHeight;
      }
   }

   @Override
   public void close() throws IOException,
                  RecordStoreFullException,
            RecordStoreNotOpenException {
      AppContext.getInstance().getClass();
      Log2.log(null);
      super.close();
      // Unregistered after the base close; open registers it again after the base open.
      ListenerRegistry2.getInstance().removeListener(this);
   }

   public final void clearItems() {
      // No item is chosen any more; activate chooses again.
      items.clear();
      selectedIndex = -2;
      invalidate();
   }

   public final int getItemCount() {
      return items.size();
   }

   @Override
   public final void open() {
      AppContext.getInstance().getClass();
      Log2.log(null);
      super.open();
      ListenerRegistry2.getInstance().addListener(this);
   }
}
