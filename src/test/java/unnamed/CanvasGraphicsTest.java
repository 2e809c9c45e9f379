/*
 * Draws on a 100 by 60 image through its Graphics and reads pixels back to check where translated
 * rectangles, anchored images and text land. inked counts the pixels that are not white in the box
 * from (left, top) up to but not including (right, bottom). The text check uses this count because
 * the exact pixels of a glyph depend on the font.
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
public class CanvasGraphicsTest {

    private static int inked(Bitmap bitmap, int left, int top, int right, int bottom) {
        int n = 0;
        for (int x = left; x < right; x++) {
            for (int y = top; y < bottom; y++) {
                if (bitmap.getPixel(x, y) != Color.WHITE) {
                    n++;
                }
            }
        }
        return n;
    }

    @Test
    public void rectanglesTextAndImagesLandWhereTheirAnchorsPutThem() {
        Image screen = Image.create(100, 60);
        Graphics g = screen.getGraphics();
        g.setColor(0xFFFFFF);
        // The whole image is made white first, since inked counts every pixel that is not white.
        g.fillRect(0, 0, 100, 60);

        g.translate(10, 10);
        g.setColor(0xFF0000);
        g.fillRect(0, 0, 20, 10);
        // With the origin moved to (10, 10), the red rectangle covers (10, 10) to (30, 20), so
        // (15, 15) is red and (5, 5) stays white.
        assertEquals(Color.RED, screen.getBitmap().getPixel(15, 15));
        assertEquals(Color.WHITE, screen.getBitmap().getPixel(5, 5));

        Image stamp = Image.create(8, 8);
        stamp.getGraphics().setColor(0x0000FF);
        stamp.getGraphics().fillRect(0, 0, 8, 8);
        // bottom right anchor: the stamp ends at (70, 40) on the screen
        g.drawImage(stamp, 60, 30, 8 | 32);
        assertEquals(Color.BLUE, screen.getBitmap().getPixel(69, 39));
        assertEquals(Color.WHITE, screen.getBitmap().getPixel(71, 41));

        // The origin goes back to (0, 0) before the text is drawn, so its anchor (0, 45) is in
        // image coordinates.
        g.translate(-10, -10);
        g.setColor(0x000000);
        g.drawString("Tank", 0, 45, 0);
        int ink = inked(screen.getBitmap(), 0, 45, 40, 60);
        assertTrue("text is drawn below its top left anchor: " + ink, ink > 5);
        // The box from (0, 0) to (8, 44) lies above the text's anchor and left of the red
        // rectangle and the stamp, so any ink in it would mean the text was drawn above its
        // anchor.
        assertEquals(0, inked(screen.getBitmap(), 0, 0, 8, 44));
        assertTrue(Font.getDefault().measureWidth("Tank") > 10);
    }
}
