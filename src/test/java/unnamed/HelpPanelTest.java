package unnamed;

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
        for (int row : new int[] {1, 3, 4}) {
            int left = width;
            int right = -1;
            Bitmap bitmap = screen.getBitmap();
            for (int y = row * line; y < (row + 1) * line; y++) {
                for (int x = 0; x < width; x++) {
                    if (bitmap.getPixel(x, y) != 0) {
                        left = Math.min(left, x);
                        right = Math.max(right, x);
                    }
                }
            }
            assertTrue("line at row " + row + " is drawn and centred: " + left + ".." + right,
                right > left && Math.abs((left + right) / 2 - width / 2) <= 3);
        }
    }
}
