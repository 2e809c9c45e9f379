package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import javax.microedition.khronos.opengles.GL10;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GlRenderingTest {

    @Test
    public void aGlFontUploadsItsGlyphsOnceAndDrawsAQuadPerVisibleCharacter() {
        ImageCache.init();
        RecordingGl recorder = RecordingGl.create();
        GL10 gl = recorder.gl();
        BaseFont font = GlFont.getInstance();

        font.bind(gl);
        font.drawString("A b", 10, 20, 0);
        font.finish();
        font.bind(gl);

        assertEquals("one glyph texture, made once", 1, recorder.count("glGenTextures"));
        assertTrue(recorder.calls().contains("glBindTexture(" + GL10.GL_TEXTURE_2D + ", 1)"));
        assertEquals("the space draws nothing", 2, recorder.count("glDrawArrays"));
        assertEquals(2, recorder.count("glOrthof"));
    }
}
