/*
 * Checks, with an 80 by 10 image cut into 10 by 10 glyphs, that a RotatingSprite has eight frames.
 * It checks that an angle, a rotation taken from the angle table, or a key direction picks the
 * matching frame, and that a sixteen-frame sprite turns 359 back to frame 0.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RotatingSpriteTest {

    @Test
    public void aTurningSpriteShowsTheFrameOfItsAngleOrKeyDirection() {
        RotatingSprite tank = new RotatingSprite(new GlyphBatch(Image.create(80, 10), 10, 10));
        assertEquals(8, tank.getFrameCount());

        // Eight frames give 360 / 8 = 45 degrees each. So 100 falls in frame 2, -90 sits a quarter
        // turn back from frame 0 in frame 6, and 405 is a full turn past 45, which is frame 1.
        tank.setAngle((short) 100);
        assertEquals("45 degrees a frame", 2, tank.getFrame());
        tank.setAngle((short) -90);
        assertEquals(6, tank.getFrame());
        tank.setRotation(AngleTable.getInstance().getDegree(405));
        assertEquals(1, tank.getFrame());

        tank.setDirection(Directions.getInstance().right);
        assertEquals(4, tank.getFrame());
        tank.nextFrame();
        assertEquals(5, tank.getFrame());

        // A 160-pixel-wide strip of 10-pixel glyphs gives sixteen frames.
        RotatingSprite sixteen = new RotatingSprite(new GlyphBatch(Image.create(160, 10), 10, 10));
        sixteen.setAngle((short) 359);
        assertEquals("22 degrees a frame leave 8 past the last frame, frame 0's side", 0, sixteen.getFrame());
    }
}
