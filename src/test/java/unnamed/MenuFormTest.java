/*
 * Exercises menus and forms. In the alternate style, a LayoutForm centres a column of command
 * widgets and maps taps to item indices. A ScrollMenuForm moves its selection by keys and taps and
 * passes the chosen command to the screen listener. PausableCanvas orders, filters and removes its
 * commands. An Editor list moves a cursor row and chooses with the centre key. A SimpleChoiceGroup
 * steps its selection, and an ItemContainer takes no key without a chosen item. ItemFilter turns
 * commands into widgets, keeping those its filter accepts.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MenuFormTest {

    @Test
    public void aColumnMenuCentresItsItemsAndFindsTheOneTapped() {
        Image screen = Image.create(240, 320);
        ResourceRegistry colours = ResourceRegistry.getInstance();
        Command start = new Command("Start", 1, 1);
        // AlwaysTrueFilter keeps all three commands, so items holds one widget for each.
        Widget[] items = new ItemFilter(new AlwaysTrueFilter()).filterItems(
            new java.util.Vector<>(java.util.List.of(start, new Command("Scores", 1, 1), new Command("Exit", 7, 2))),
            colours.focusTexture, colours.defaultTheme);
        LayoutForm menu = new LayoutForm("Menu", items, new Region(BoundsCalculator.getInstance().origin, 240, 320),
            FormTypes.getInstance().alternateStyle, 10, false, colours.focusTexture, colours.defaultTheme);

        // In this style, getHeight gives the top of the column. Three rows of one line plus 10
        // spacing fill 3 * (line + 10), and the rest is split evenly above and below; with a
        // 20-pixel line that is (320 - 90) / 2 = 115.
        int line = items[0].getHeight();
        int top = menu.getHeight();
        assertEquals("the column is centred in the region", (320 - 3 * (line + 10)) / 2, top);
        // The column is narrower than half of the 240-pixel region.
        assertTrue(menu.getWidth() > 0 && menu.getWidth() < 120);

        // The middle of the second row is the top plus one row pitch (line + 10) plus half a line,
        // and it maps to index 1.
        int row = top + line + 10 + line / 2;
        assertEquals(1, menu.findItemAt(BoundsCalculator.getInstance().calculate(120, row)));
        // Five pixels past the third row's pitch lies below every item, so the lookup gives -1.
        assertEquals(-1, menu.findItemAt(BoundsCalculator.getInstance().calculate(120, top + 3 * (line + 10) + 5)));
        assertSame(start, ((ItemWidget) menu.itemAt(0)).getItem());
        LayoutForm plain = new LayoutForm("Menu", items, new Region(BoundsCalculator.getInstance().origin, 240, 320),
            FormTypes.getInstance().defaultStyle, 10, false, colours.focusTexture, colours.defaultTheme);
        // In the default style, the point (0,0) falls in no item.
        assertEquals("a point in no item of a menu in the default style", -1,
            plain.findItemAt(BoundsCalculator.getInstance().calculate(0, 0)));
        // AlphanumericFilter turns the empty string into Boolean.FALSE.
        assertEquals(Boolean.FALSE, new AlphanumericFilter().transform(""));

        // After the second item is selected and painted, the row 5 pixels above its top lies in
        // the 10-pixel gap. More than ten painted pixels there show the selection frame.
        menu.setSelectedIndex(1);
        menu.paint(screen.getGraphics());
        int framed = 0;
        for (int x = 0; x < 240; x++) {
            if (screen.getBitmap().getPixel(x, top + line + 10 - 5) != 0) {
                framed++;
            }
        }
        assertTrue("the selected item is framed: " + framed, framed > 10);
        // A point above the column, left of the centred items, stays 0, so nothing is painted
        // there.
        assertEquals(0, screen.getBitmap().getPixel(5, top - 5 - 1));
    }

    @Test
    public void theTitleMenuMovesByKeysAndTapsAndRunsTheChosenCommand() throws Exception {
        ContextHolder.getInstance().setContext(org.robolectric.RuntimeEnvironment.getApplication());
        ResourceRegistry colours = ResourceRegistry.getInstance();
        Command start = new Command("Start", 1, 1);
        Command scores = new Command("Scores", 1, 1);
        Command exit = new Command("Exit", 7, 2);
        Widget[] items = new ItemFilter(new AlwaysTrueFilter()).filterItems(
            new java.util.Vector<>(java.util.List.of(start, scores, exit)), colours.focusTexture, colours.defaultTheme);
        // Uses the same arguments as the LayoutForm above, so the row arithmetic below still holds
        // for this menu.
        FormLayout menu = ComponentFactory.createChoiceGroup("", items,
            new Region(BoundsCalculator.getInstance().origin, 240, 320), FormTypes.getInstance().alternateStyle,
            10, false, colours.focusTexture, colours.defaultTheme);
        // A blocking queue lets the test wait up to five seconds for the chosen command instead of
        // expecting it at once.
        java.util.concurrent.BlockingQueue<Command> chosen = new java.util.concurrent.LinkedBlockingQueue<>();
        PausableCanvas title = new PausableCanvas();
        title.setScreenListener(new ScreenListener() {
            public void commandAction(Command command, Widget2 screen) { chosen.add(command); }
        });
        ObjectList keys = new ObjectList();
        // The keys list given to the form stays empty after the tap, as asserted below.
        ScrollMenuForm form = new ScrollMenuForm(keys, title, menu);
        KeyEvents.getInstance().initEvents();
        KeyIdentified device = () -> 0;

        // Down on device 0 moves the selection from 0 to 1, and getSortOrder reports the same
        // index.
        KeyEvent down = KeyEvents.getInstance().getEventFor(device, KeyMapping.getInstance().down);
        form.onKeyEvent(down);
        assertEquals(1, form.getSortOrder());
        assertEquals(1, menu.getSelectedIndex());
        form.onKeyUp(down);

        int line = items[0].getHeight();
        // The tap lands in the middle of the third row (top + 2 * (line + 10) + line / 2). It
        // selects index 2 but runs no command.
        MotionEvent tap = new MotionEvent(this, 0, GestureButtons.getInstance().press);
        tap.setCurrent(BoundsCalculator.getInstance().calculate(120, menu.getHeight() + 2 * (line + 10) + line / 2));
        form.onMotionEvent(tap);
        form.getSortOrder();
        assertEquals(2, menu.getSelectedIndex());
        assertEquals(0, keys.size());
        assertEquals(null, chosen.poll());

        // Select runs the command of the item now selected, which is exit.
        form.onKeyEvent(KeyEvents.getInstance().getEventFor(device, KeyMapping.getInstance().select));
        form.getSortOrder();
        assertSame(exit, chosen.poll(5, java.util.concurrent.TimeUnit.SECONDS));
    }

    @Test
    public void aScreensCommandsAreOrderedFilteredForTheScreenAndDelivered() {
        ContextHolder.getInstance().setContext(org.robolectric.RuntimeEnvironment.getApplication());
        TextureSource theme = ResourceRegistry.getInstance().defaultTheme;
        PausableCanvas screen = new PausableCanvas();
        Command start = new Command("Start", 1, 1);
        Command more = new Command("More", 1, 2);
        Command exit = new Command("Exit", 7, 3);
        Command help = new Command("Help", 5, 7);
        // The commands are added out of order, and start is added twice. They come back once each,
        // ordered by their third constructor argument (1, 2, 3, 7).
        for (Command command : new Command[] {exit, help, start, more, start}) {
            screen.addCommand(command);
        }
        assertEquals(java.util.List.of(start, more, exit, help), screen.getChildren());
        ItemFilter filter = new ItemFilter(new VisibilityFilter());
        // VisibilityFilter drops help, whose third argument is 7, which leaves exit last among the
        // three widgets.
        Widget[] shown = filter.filterItems(screen.getChildren(), theme, theme);
        assertEquals("priority 7 is never shown", 3, shown.length);
        assertSame(exit, ((ItemWidget) shown[2]).getItem());
        screen.removeCommand(more);
        assertEquals(java.util.List.of(start, exit, help), screen.getChildren());

        java.util.List<Object> delivered = new java.util.ArrayList<>();
        screen.setScreenListener((command, on) -> { delivered.add(command); delivered.add(on); });
        // The KeyMapper wraps a plain View. Once a screen is shown, a fired command reaches that
        // screen's listener together with the screen.
        KeyMapper display = new KeyMapper(new android.view.View(org.robolectric.RuntimeEnvironment.getApplication()));
        display.show(screen);
        display.fireCommand(exit);
        assertEquals(java.util.List.of(exit, screen), delivered);

        Item2 field = new Item2("Name");
        java.util.List<Item2> fired = new java.util.ArrayList<>();
        field.setItemListener(fired::add);
        // A command bound to an item goes to the item's listener instead, so delivered still holds
        // only the two earlier entries.
        display.fireCommand(start.forItem(field));
        assertEquals(java.util.List.of(field), fired);
        assertEquals(2, delivered.size());
    }

    @Test
    public void aListScreenMovesItsRowByKeysAndTheCentreKeyRunsItsCommandOnTheChosenRow() {
        Editor list = new Editor("Levels");
        list.insertItem(0, "Desert", null);
        list.insertItem(1, "Forest", null);
        list.insertItem(2, "Arctic", null);
        // Inserting at row 0 shifts Desert to row 1, and the cursor follows it there.
        list.insertItem(0, "Jungle", null);
        assertEquals("a row put before keeps the first row focused and chosen", 1, list.getCursorRow());
        java.util.List<Object> delivered = new java.util.ArrayList<>();
        list.setScreenListener((command, on) -> delivered.add(command));
        // From row 1, three downs reach rows 2 and 3 and then stay on row 3, the last of the four
        // rows.
        for (int i = 0; i < 3; i++) {
            list.onKey(android.view.KeyEvent.KEYCODE_DPAD_DOWN);
        }
        assertEquals("the row stops at the last", 3, list.getCursorRow());
        assertEquals("moving does not choose", list.findItem("Desert"), list.getCursorIndex());
        // The centre key chooses the row under the cursor, Arctic, and delivers EMPTY_COMMAND to
        // the listener.
        list.onKey(android.view.KeyEvent.KEYCODE_DPAD_CENTER);
        assertEquals(list.findItem("Arctic"), list.getCursorIndex());
        assertEquals(java.util.List.of(Editor.EMPTY_COMMAND), delivered);

        // A new list one font line high is painted. Its middle row is scanned for opaque black
        // pixels from the title text.
        Image screen = Image.create(240, Font.getDefault().getHeight());
        new Editor("Levels").paintContent(screen.getGraphics());
        boolean dark = false;
        for (int x = 0; x < 240; x++) {
            dark |= screen.getBitmap().getPixel(x, Font.getDefault().getHeight() / 2) == 0xFF000000;
        }
        assertTrue("the title shows on the list's white background", dark);
    }

    @Test
    public void aFormOfFieldsMovesItsSelectionByUpAndDownAndShowsItOnABarWithEveryFieldsText() {
        KeyMapFactory.getKeyMap();
        ResourceRegistry colours = ResourceRegistry.getInstance();
        // Two fields with their own filters, labels and starting text, each 12 wide, drawn with
        // the two registry textures.
        FieldWidget name = new FieldWidget(null, new AlphanumericFilter(), "Name: ", "ann", 12, colours.sourceScreen, colours.destinationScreen);
        FieldWidget word = new FieldWidget(null, new ShortTextFilter(), "Word: ", "", 12, colours.sourceScreen, colours.destinationScreen);
        SimpleChoiceGroup form = new SimpleChoiceGroup("Login", new Widget[] {name, word}, colours.sourceScreen, colours.destinationScreen);
        form.setSelectedIndex(0);

        // Down moves the selection from 0 to 1. The second down keeps it at 1, the last field.
        form.handleKey(android.view.KeyEvent.KEYCODE_DPAD_DOWN);
        assertEquals("down selects the next field", 1, form.getSelectedIndex());
        form.handleKey(android.view.KeyEvent.KEYCODE_DPAD_DOWN);
        assertEquals("and stops at the last", 1, form.getSelectedIndex());

        Image screen = Image.create(240, 320);
        form.paint(screen.getGraphics());
        // The bar of the selected field starts below the first field's preferred height, so a
        // pixel 2 rows below it has the destinationScreen colour.
        int row = name.getPreferredHeight();
        assertEquals("the selected field lies on a bar of the movement colour below the first field's whole height",
            colours.destinationScreen.getColor(), screen.getBitmap().getPixel(200, row + 2));
        int drawn = 0;
        // Column 0, between the name field's height and its preferred height, holds the box drawn
        // for its text.
        for (int y = name.getHeight(); y < row; y++) {
            drawn += screen.getBitmap().getPixel(0, y) != 0 ? 1 : 0;
        }
        assertTrue("the field not selected shows its box for its text", drawn > 4);
    }

    @Test
    public void anItemListTakesNoKeyBeforeAnItemIsChosenNorAfterItsItemsAreCleared() {
        // The test passes if keys before any item and an activate after clearing raise nothing and
        // the list ends with zero items.
        TextureSource theme = ResourceRegistry.getInstance().defaultTheme;
        ItemContainer list = new ItemContainer(null, "List", theme, theme);
        list.keyPressed(android.view.KeyEvent.KEYCODE_A, 0);
        list.addItem(new Item2("Name"));
        list.activate();
        list.clearItems();
        list.keyPressed(android.view.KeyEvent.KEYCODE_A, 0);
        list.activate();
        assertEquals(0, list.getItemCount());
    }
}
