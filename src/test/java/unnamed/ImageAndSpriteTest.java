/*
 * Checks image loading through the loader that the factory hands out, the frame cycling of a
 * sprite cut from a sheet, and a composite logo animation that finishes after one loop.
 * Robolectric runs with native graphics, so colours can be read back from the Bitmap behind each
 * Image. Images come from classpath paths that start with "/". Every test begins after
 * ImageCache.init() has run.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;

import java.io.FileNotFoundException;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImageAndSpriteTest {

    /**
     * Runs before every test, so each test gets the loader that ImageLoaderFactory hands out after
     * this init.
     */
    @Before
    public void chooseTheImageFactory() {
        ImageCache.init();
    }

    @Test
    public void imagesLoadFromTheBundledResourcesOnceUntilCleared() throws Exception {
        ImageLoader loader = ImageLoaderFactory.getLoader();
        Image health = loader.loadImage("/hud_health_10_by_10.png");
        assertTrue(health instanceof TexturedDrawable);
        assertEquals(10, health.getWidth());
        assertEquals(0xFF00C800, health.getBitmap().getPixel(4, 4));
        // A second load of the same path returns the identical object, so the loader caches images
        // by path.
        assertSame(health, loader.loadImage("/hud_health_10_by_10.png"));

        // Clearing empties the cache, so the next load of the same path builds a new Image.
        loader.clear();
        assertNotSame(health, loader.loadImage("/hud_health_10_by_10.png"));
    }

    /**
     * A path with no bundled resource is expected to throw FileNotFoundException rather than
     * return null.
     */
    @Test(expected = FileNotFoundException.class)
    public void aMissingImageIsAnError() throws Exception {
        ImageLoaderFactory.getLoader().loadImage("/no_such_image.png");
    }

    @Test
    public void anExplosionSpritePaintsItsFramesInTurnAndWrapsAround() throws Exception {
        Image sheet = ImageLoaderFactory.getLoader().loadImage("/explosion_sprite_60_by_60.png");
        // The sheet is cut into 60 by 60 frames, and the test expects four of them.
        FrameAnimation explosion = new ExplosionSprite(sheet, 60, 60).create();
        assertEquals(4, explosion.getFrameCount());

        Image screen = Image.create(100, 100);
        int[] centres = new int[5];
        // Five rounds over four frames. Each round clears the screen, paints the current frame at
        // (20,20), samples its centre (20 + 60/2 = 50) and then advances one frame, so round index
        // 4 sees frame 0 again.
        for (int i = 0; i < 5; i++) {
            screen.getGraphics().setColor(0xFFFFFF);
            screen.getGraphics().fillRect(0, 0, 100, 100);
            explosion.paint(screen.getGraphics(), 20, 20);
            centres[i] = screen.getBitmap().getPixel(50, 50);
            explosion.update();
        }
        assertEquals(0xFFFFDC00, centres[0]);
        assertEquals(0xFFFF9600, centres[1]);
        assertEquals(0xFFA02800, centres[3]);
        assertEquals("back to the first frame", centres[0], centres[4]);
        // Pixel (19,19) lies just outside the frame painted from (20,20), so it keeps the fill.
        assertEquals(0xFFFFFFFF, screen.getBitmap().getPixel(19, 19));
    }

    @Test
    public void theTitlesLogoStepsOnceFromItsLastFrameToTheWholeDrawingAndIsDone() throws Exception {
        TileLayoutTables layouts = new TileLayoutTables();
        TileAnimationHandler splitter = TileAnimationHandler.getInstance();
        ResourceRegistry colours = ResourceRegistry.getInstance();
        // The logo joins two segment animations, built by splitting two layout tables on the
        // handler's separator, with one texture source and one entry of each int array per
        // animation.
        CompositeAnimation logo = new CompositeAnimation(
            new FrameAnimation[] {
                new SegmentAnimation(splitter.splitSegments(layouts.layoutA, splitter.separator)),
                new SegmentAnimation(splitter.splitSegments(layouts.layoutB, splitter.separator)) },
            new TextureSource[] {colours.shellColor, colours.overlayColor}, new int[] {0, 52}, new int[] {0, 30});
        int before = litPixels(logo);
        assertTrue(!logo.isDone());
        // Time is let pass before the single update, which is expected to wrap the logo to frame 0
        // with its loop counter at 1 and mark it done.
        Thread.sleep(300);
        logo.update();
        assertEquals(0, logo.getFrame());
        assertTrue("done after one loop", logo.isDone() && logo.getCounter() == 1);
        assertTrue("the last stroke is added", litPixels(logo) > before);
    }

    /**
     * Paints the logo at the origin on a new image as wide as the display and 80 rows high, then
     * counts the pixels whose ARGB value is not 0.
     */
    private static int litPixels(CompositeAnimation logo) {
        Image screen = Image.create(DisplayInfo.getInstance().getWidth(), 80);
        logo.paint(screen.getGraphics(), 0, 0);
        int lit = 0;
        for (int y = 0; y < 80; y++) {
            for (int x = 0; x < screen.getWidth(); x++) {
                lit += screen.getBitmap().getPixel(x, y) != 0 ? 1 : 0;
            }
        }
        return lit;
    }
}
