/*
 * Checks the painting order of scenes and layer managers. A LayeredScene fills the screen with its
 * transition's background tile and then paints its layers from last to first, so the first listed
 * layer ends on top. A LayerManager calls onEvent only on visible layers, the last added first.
 * The pixel checks need native graphics mode.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LayersTest {

    @Test
    public void aSceneCoversTheScreenWithItsTileThenPaintsItsLayersLastToFirst() {
        ContextHolder.getInstance().setContext(RuntimeEnvironment.getApplication());
        ResourceRegistry colours = ResourceRegistry.getInstance();
        DisplayInfo display = DisplayInfo.getInstance();
        Image screen = Image.create(display.getWidth(), display.getHeight());
        // Fills a 20 by 20 box at (10,10) in one opaque colour, so the pixel at (15,15) shows
        // which paint came last.
        Layer box = new Layer() {
            public void paint(Graphics g) {
                g.setColor(0xFF0000FF);
                g.fillRect(10, 10, 20, 20);
            }
        };
        // The menu layer covers 100 by 100 from the origin. It is listed after the box, so it is
        // painted beneath it.
        MenuLayer menu = new MenuLayer(new Region(BoundsCalculator.getInstance().calculate(0, 0), 100, 100),
            colours.defaultTheme);
        LayeredScene scene = new LayeredScene(null,
            new SceneTransition(colours.backgroundTile, colours.defaultTheme, null), new Layer[] {box, menu});

        scene.paint(screen.getGraphics());

        android.graphics.Bitmap pixels = screen.getBitmap();
        // A point near the bottom right corner lies outside both layers and shows only the
        // background tile.
        assertEquals(colours.backgroundTile.getColor(), pixels.getPixel(display.getWidth() - 5, display.getHeight() - 5));
        assertEquals("the first layer is on top", 0xFF0000FF, pixels.getPixel(15, 15));
        // (60,90) lies inside the menu's region, on its backdrop. (0,60) lies on the region's left
        // edge, where the frame is drawn over that backdrop.
        assertNotEquals("the menu's backdrop covers its frame", colours.backgroundTile.getColor(), pixels.getPixel(60, 90));
        assertNotEquals("the menu's frame is drawn over its backdrop", pixels.getPixel(60, 90), pixels.getPixel(0, 60));
    }

    @Test
    public void theLayerManagerPaintsOnlyVisibleLayersLastAddedFirst() {
        List<String> painted = new ArrayList<>();
        LayerManager manager = new LayerManager();
        String[] names = {"ground", "hidden", "tanks"};
        for (String name : names) {
            // Each actor records its name when onEvent is called, so the list shows which layers
            // were rendered and in what order. The null graphics passed to renderLayers is never
            // touched.
            Actor layer = new Actor(new Region(BoundsCalculator.getInstance().calculate(0, 0), 10, 10),
                new Bounds(BoundsCalculator.getInstance().calculate(5, 5))) {
                @Override
                public void onEvent(Graphics g) {
                    painted.add(name);
                }
            };
            layer.setVisible(!name.equals("hidden"));
            manager.addLayer(layer);
        }
        manager.renderLayers(null);
        // The hidden layer is skipped, and "tanks", added last, comes first.
        assertEquals(List.of("tanks", "ground"), painted);
    }
}
