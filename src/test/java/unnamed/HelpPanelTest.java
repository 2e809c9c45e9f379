/*
 * Renders the help panel and the input mapping panel into images as wide as the display, then
 * checks their pixels one text line at a time. coloursOfRow sorts a row by which of two colours it
 * contains. That lets the tests check highlighting without knowing where in the row the text
 * falls.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HelpPanelTest {

    @Test
    public void theHelpPanelCentresItsTitleAndLinesOnTheScreen() {
        int width = DisplayInfo.getInstance().getWidth();
        Image screen = Image.create(width, 200);
        HelpPanel help = new HelpPanel("How to play", ResourceRegistry.getInstance().accent);
        help.setLines(new String[] {"Drive with the arrows", "Fire with the centre key"});
        help.render(screen.getGraphics());

        int line = FontInfo.getInstance().lineHeight;
        // Rows 1, 3 and 4, each lineHeight tall starting at y = row × line, must hold drawn text.
        for (int row : new int[] {1, 3, 4}) {
            int left = width;
            int right = -1;
            Bitmap bitmap = screen.getBitmap();
            for (int y = row * line; y < (row + 1) * line; y++) {
                for (int x = 0; x < width; x++) {
                    // A pixel other than 0 counts as drawn, so left and right end as the outermost
                    // drawn columns. If nothing is drawn, right stays -1 and the check fails.
                    if (bitmap.getPixel(x, y) != 0) {
                        left = Math.min(left, x);
                        right = Math.max(right, x);
                    }
                }
            }
            // Centred within 3 pixels: on a screen 480 wide, ink from 100 to 380 has its middle at
            // 240, the screen's middle.
            assertTrue("line at row " + row + " is drawn and centred: " + left + ".." + right,
                right > left && Math.abs((left + right) / 2 - width / 2) <= 3);
        }
    }

    @Test
    public void theInputMappingPanelListsEachMappingsInputsAndHighlightsTheSelectedOne() {
        int width = DisplayInfo.getInstance().getWidth();
        int line = FontInfo.getInstance().lineHeight;
        Image screen = Image.create(width, line * 6);
        KeyMapping keys = KeyMapping.getInstance();
        ResourceRegistry colours = ResourceRegistry.getInstance();
        InputMappingPanel panel = new InputMappingPanel(new LabeledMapping[] {
            new LabeledMapping("Up", keys.up), new LabeledMapping("Down", keys.down) }, colours.plain, colours.plain);
        ObjectList upInputs = KeyboardLayouts.getInstance().getLayout().getBindingMap().getOrCreate(keys.up);
        // The first input bound to up is selected. If up has more than one input, its row must
        // show both colours, since only the label and the chosen input are highlighted; with a
        // single input it shows highlight only.
        panel.selectInput(keys.up, (KeyBase) upInputs.get(0));
        panel.render(screen.getGraphics());

        int highlight = colours.accent.getColor();
        int plain = colours.plain.getColor();
        Bitmap bitmap = screen.getBitmap();
        // The up mapping is expected at row 3 and down at row 4, each one line high.
        assertEquals("the selected mapping's row: its label and chosen input highlighted, the separators plain",
            upInputs.size() > 1 ? "both" : "highlight", coloursOfRow(bitmap, 3 * line, line, highlight, plain));
        assertEquals("the other mapping's row is plain", "plain", coloursOfRow(bitmap, 4 * line, line, highlight, plain));
    }

    @Test
    public void anInputMappingPanelWhoseOwnKeyIsAMappingShowsThatRowHighlightedFromTheStart() {
        int line = FontInfo.getInstance().lineHeight;
        Image screen = Image.create(DisplayInfo.getInstance().getWidth(), line * 5);
        ResourceRegistry colours = ResourceRegistry.getInstance();
        // Nothing is selected here, yet rendering alone must show the keyMap row highlighted.
        new InputMappingPanel(new LabeledMapping[] {new LabeledMapping("Keys", KeyMapping.getInstance().keyMap)},
            colours.plain, colours.plain).render(screen.getGraphics());
        assertEquals("highlight", coloursOfRow(screen.getBitmap(), 3 * line, line, colours.accent.getColor(), colours.plain.getColor()));
    }

    private static String coloursOfRow(Bitmap bitmap, int top, int height, int highlight, int plain) {
        boolean lit = false;
        boolean unlit = false;
        for (int y = top; y < top + height; y++) {
            for (int x = 0; x < bitmap.getWidth(); x++) {
                lit |= bitmap.getPixel(x, y) == highlight;
                unlit |= bitmap.getPixel(x, y) == plain;
            }
        }
        // Only the two given colours are looked for anywhere in the row; any other colour leaves
        // the answer unchanged, and a row with neither is "none".
        return lit && unlit ? "both" : lit ? "highlight" : unlit ? "plain" : "none";
    }
}
