/*
 * Checks GL text and image drawing against a RecordingGl, which keeps each GL call as text so the
 * tests can count and search the calls. It also checks that, with OpenGL on, the battle activity
 * shows a GL surface and that its renderer draws the title frame through GL. The spacing test uses
 * quadsLeft to compare the first x of neighbouring glyph quads. The activity test turns the OpenGL
 * feature on. In finally it turns it off again and restores the display size, canvas and touch
 * buttons for the tests that follow.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.opengl.GLSurfaceView;
import android.os.Looper;

import java.util.List;

import javax.microedition.khronos.opengles.GL10;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GlRenderingTest {

    @Test
    public void aGlFontUploadsItsGlyphsOnceAndDrawsAQuadPerVisibleCharacter() {
        ImageCache.init();
        RecordingGl recorder = RecordingGl.create();
        GL10 gl = recorder.gl();
        BaseFont font = GlFont.getInstance();

        // The font is bound, drawn to, finished and bound again. The second bind must not make
        // another glyph texture, so glGenTextures is counted once.
        font.bind(gl);
        font.drawString("A b", 10, 20, 0);
        font.fillRect(0, 0, 4, 4);
        font.finish();
        font.bind(gl);

        assertEquals("one glyph texture, made once", 1, recorder.count("glGenTextures"));
        assertTrue(recorder.calls().contains("glBindTexture(" + GL10.GL_TEXTURE_2D + ", 1)"));
        // 'A', 'b' and the rectangle give three draws; the space gives none.
        assertEquals("the space draws nothing; the rectangle is filled", 3, recorder.count("glDrawArrays"));
        // Two binds must give two glOrthof calls.
        assertEquals(2, recorder.count("glOrthof"));
    }

    /** The left x of each textured quad drawn, in order. */
    private static List<Float> quadsLeft(RecordingGl recorder) {
        List<Float> left = new java.util.ArrayList<>();
        for (String call : recorder.calls()) {
            if (call.startsWith("glVertexPointer(3")) {
                // The x is the text between '[' and the first comma after it, the first value of
                // the recorded vertex array.
                left.add(Float.valueOf(call.substring(call.indexOf('[') + 1, call.indexOf(',', call.indexOf('[')))));
            }
        }
        return left;
    }

    @Test
    public void aGlFontsGlyphsStandThreePixelsApartAndEachGlFontDrawsTheCharactersItIsGiven() {
        ImageCache.init();
        RecordingGl recorder = RecordingGl.create();
        BaseFont font = GlFont.getInstance();
        font.bind(recorder.gl());
        font.drawString("AA", 10, 20, 0);
        List<Float> left = quadsLeft(recorder);
        // The entry at index 11 of the default size's widths is the width the test uses for 'A'.
        // The second quad must start that width plus 3 to the right of the first.
        int width = FontBitmaps.getInstance().getCharWidths(Font.getDefault().getSize())[11];
        assertEquals("the second A is its width and 3 pixels on", width + 3, left.get(1) - left.get(0), 0f);

        BitmapFontRenderer.getInstance().bind(recorder.gl());
        BitmapFontRenderer.getInstance().drawChar('\u00e9', 10, 20, 0);
        // Each font gets a fresh recorder, so the counts below are its own.
        for (BaseFont other : new BaseFont[] {GlFontRenderer.getInstance(), GlScaledFont.getInstance(), font}) {
            recorder = RecordingGl.create();
            other.bind(recorder.gl());
            other.drawChar('\u00e9', 10, 20, 0);
            // drawn is the count after the single character. drawChars with offset 1 and length 1
            // must add exactly one more draw, the one for 'B'.
            int drawn = recorder.count("glDrawArrays");
            other.drawChars(new char[] {'A', 'B', 'C'}, 1, 1, 10, 20, 0);
            assertEquals(other + " draws the one character of the array it is given", drawn + 1, recorder.count("glDrawArrays"));
            // With 3 as the transform, the recorded calls must include a 180 degree turn about the
            // z axis.
            other.drawBitmapTransformed(new TextureQuad(Image.create(4, 4)), 0, 0, 4, 4, 3, 0, 0, 0);
            assertTrue("and turns an image half a turn about the screen's axis", recorder.calls().contains("glRotatef(180.0, 0.0, 0.0, 1.0)"));
        }
    }

    @Test
    public void withOpenGlOnTheActivitysRendererDrawsTheTitlesFrameThroughGl() throws Exception {
        RendererFeatures.getInstance().openGl.setValue(1);
        // Robolectric's media player is told every source lasts 10 ms with no preparation delay,
        // so the activity's players can prepare.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(10, 0));
        ActivityController<BattleActivity> controller = Robolectric.buildActivity(BattleActivity.class).setup();
        try {
            RecordingGl recorder = RecordingGl.create();
            GL10 gl = recorder.gl();
            // Waits for a BattleMap to show, then 3 more seconds and an idle main looper, before
            // the renderer is called by hand.
            StartTest.await(controller.get(), BattleMap.class);
            Thread.sleep(3000);
            shadowOf(Looper.getMainLooper()).idle();
            controller.get().renderer.onSurfaceCreated(gl, null);
            // The calls made by onSurfaceCreated are counted and then skipped, so frame holds only
            // the calls of one onDrawFrame.
            int uploaded = recorder.calls().size();
            controller.get().renderer.onDrawFrame(gl);
            List<String> frame = recorder.calls().subList(uploaded, recorder.calls().size());
            assertTrue("the view is a GL surface", controller.get().findViewById(android.R.id.content) != null
                    && ((android.view.ViewGroup) controller.get().findViewById(android.R.id.content)).getChildAt(0) instanceof GLSurfaceView);
            assertTrue("the font's glyph texture is bound", frame.stream().anyMatch(call -> call.startsWith("glBindTexture(" + GL10.GL_TEXTURE_2D)));
            assertTrue("and its texts drawn, a quad a glyph", frame.stream().filter(call -> call.startsWith("glDrawArrays")).count() > 10);
        } finally {
            // The activity is torn down and OpenGL turned off even when an assertion fails, so the
            // tests after it run with OpenGL off.
            controller.pause().stop().destroy();
            RendererFeatures.getInstance().openGl.setValue(0);
            // as StartTest's end: the default display and touch buttons for the other tests
            Platform.get().bounds().setSize(480, 800);
            new PausableCanvas();
            TouchButtonRegistry.getInstance().setList(false, null);
        }
    }
}
