/*
 * Robolectric tests, run with native graphics, for text drawing and typed text input. Font
 * measurements are checked against each other, and centred strings are drawn black on white and
 * inspected pixel by pixel: ink finds the horizontal extent of drawn pixels in a band of rows, and
 * blackOnWhite prepares the canvas. The input-method test binds a text-field input to fields and
 * feeds it key codes through type, checking the field's string after each step.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TextTest {

    /** The columns of the leftmost and rightmost ink in rows top to bottom, or null. */
    private static int[] ink(Bitmap bitmap, int top, int bottom) {
        // Left starts at the largest int and right at -1, so a band with no non-white pixel leaves
        // right at -1 and returns null.
        int left = Integer.MAX_VALUE;
        int right = -1;
        for (int y = top; y < bottom; y++) {
            for (int x = 0; x < bitmap.getWidth(); x++) {
                // Any pixel that is not pure white counts as ink, including the grey edges of
                // anti-aliased glyphs.
                if (bitmap.getPixel(x, y) != Color.WHITE) {
                    left = Math.min(left, x);
                    right = Math.max(right, x);
                }
            }
        }
        return right < 0 ? null : new int[] {left, right};
    }

    @Test
    public void fontsMeasureWhatTheCanvasDraws() {
        Image screen = Image.create(10, 10);
        Font font = screen.getGraphics().getFont();
        int one = font.measureWidth("M");
        assertTrue(one > 3);
        // Measuring the span of "xMMMMx" that starts at index 1 and covers the four M's must match
        // measuring "MMMM" alone.
        assertEquals(font.measureWidth("MMMM"), font.measureSubstring("xMMMMx", 1, 4));
        // Four M's must measure at least three single M's.
        assertTrue(font.measureWidth("MMMM") >= 3 * one);
        assertTrue(FontInfo.getInstance().lineHeight >= font.getSize());
    }

    private static Graphics blackOnWhite(Image screen) {
        Graphics g = screen.getGraphics();
        // White fill first, so that ink treats every non-white pixel as drawn text; black is then
        // set for drawing.
        g.setColor(0xFFFFFF);
        g.fillRect(0, 0, screen.getWidth(), screen.getHeight());
        g.setColor(0x000000);
        return g;
    }

    @Test
    public void centredStringsWrapAtSpacesAndCentreEachLine() {
        Image screen = Image.create(200, 100);
        Graphics g = blackOnWhite(screen);
        int line = FontInfo.getInstance().lineHeight;
        String wide = "Destroy every enemy tank on the map";
        int width = g.getFont().measureWidth(wide);

        // The width limit is half the wide string's width plus 10, so "GO" fits on one line while
        // the wide string must wrap.
        StringRenderer.getInstance().drawCenteredStrings(g, new String[] {"GO", wide}, width / 2 + 10, 100, 0);

        int[] first = ink(screen.getBitmap(), 0, line);
        // The midpoint of the first line's ink must lie within 2 pixels of x = 100; for example,
        // ink from 90 to 110 gives 100.
        assertTrue("the first line is centred on x: " + first[0] + ".." + first[1], Math.abs((first[0] + first[1]) / 2 - 100) <= 2);
        int[] second = ink(screen.getBitmap(), line, 2 * line);
        int[] third = ink(screen.getBitmap(), 2 * line, 3 * line);
        assertTrue("the wide string wraps onto the following lines", second != null && third != null);
        assertTrue(second[1] - second[0] < width);
        // Nothing is drawn from the fifth line height down to the bottom of the image.
        assertEquals(null, ink(screen.getBitmap(), 4 * line, 100));
    }

    @Test
    public void aStringWiderThanItsSpaceIsDrawnACharacterALineAndAnEmptyOneKeepsItsLine() throws Exception {
        Image screen = Image.create(200, 100);
        Graphics g = blackOnWhite(screen);
        int line = FontInfo.getInstance().lineHeight;
        // A width of 2 is too narrow for any character; drawing runs on a daemon thread with a
        // 5-second join, so a draw that never ends fails the test instead of hanging it.
        Thread draw = new Thread(() -> StringRenderer.getInstance().drawCenteredStrings(g, new String[] {new String(), "GO"}, 2, 100, 0));
        draw.setDaemon(true);
        draw.start();
        draw.join(5000);
        assertTrue("the drawing ends", !draw.isAlive());
        // The empty string keeps its line blank, and "GO" then fills the next two lines, one
        // character each.
        assertEquals("the empty string's line stays blank", null, ink(screen.getBitmap(), 0, line));
        assertTrue(ink(screen.getBitmap(), line, 2 * line) != null && ink(screen.getBitmap(), 2 * line, 3 * line) != null);
    }

    private static void type(TextFieldInput input, int... keys) {
        for (int key : keys) {
            // Each key goes to handleKey with 0 and null as the other two arguments.
            input.handleKey(key, 0, null);
        }
    }

    @Test
    public void theInputMethodTypesInItsModeWhichTheHashKeyCyclesWithinItsFieldsConstraints() {
        // The key map is created first; its result is discarded.
        KeyMapFactory.getKeyMap();
        TextFieldInput input = new TextFieldInput();
        TextFieldPeer field = new TextFieldPeer("", 5, 0);
        input.bind(field, null);
        // Trace: A types "a" in lower case; hash switches to upper case, giving "aB"; hash again
        // moves to digits, where C is refused and 1 is taken; hash returns to lower case, left
        // moves the caret before the 1, and D inserts there.
        type(input, android.view.KeyEvent.KEYCODE_A, android.view.KeyEvent.KEYCODE_POUND, android.view.KeyEvent.KEYCODE_B);
        assertEquals("lower case, then upper case after the hash key", "aB", field.getString());
        type(input, android.view.KeyEvent.KEYCODE_POUND, android.view.KeyEvent.KEYCODE_C, android.view.KeyEvent.KEYCODE_1);
        assertEquals("the digits mode takes digits only", "aB1", field.getString());
        type(input, android.view.KeyEvent.KEYCODE_POUND, android.view.KeyEvent.KEYCODE_DPAD_LEFT, android.view.KeyEvent.KEYCODE_D);
        assertEquals("back to lower case, typed where the caret moved", "aBd1", field.getString());
        // E fills the field to its 5 characters, so F is refused.
        type(input, android.view.KeyEvent.KEYCODE_E, android.view.KeyEvent.KEYCODE_F);
        assertEquals("no more than the field's length", "aBde1", field.getString());
        type(input, android.view.KeyEvent.KEYCODE_DEL);
        assertEquals("backspace takes the letter before the caret", "aBd1", field.getString());

        // A field whose third argument makes it numeric: hash leaves its mode unchanged, G is
        // refused and 2 is appended.
        TextFieldPeer number = new TextFieldPeer("4", 5, 2);
        input.bind(number, null);
        type(input, android.view.KeyEvent.KEYCODE_POUND, android.view.KeyEvent.KEYCODE_G, android.view.KeyEvent.KEYCODE_2);
        assertEquals("a numeric field keeps its mode and takes digits only", "42", number.getString());
        type(input, android.view.KeyEvent.KEYCODE_DPAD_LEFT, android.view.KeyEvent.KEYCODE_DPAD_LEFT, android.view.KeyEvent.KEYCODE_DEL);
        assertEquals("backspace at the start takes nothing", "42", number.getString());
    }
}
