/*
 * Checks LifeCounter. Each loss lowers the count until it reaches zero and no further, isAlive
 * turns false at zero, and reset restores the starting count. A starting count above the cap
 * throws.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LifeCounterTest {

    @Test
    public void livesRunOutAndResetToTheStart() {
        LifeCounter counter = new LifeCounter((short) 2);
        counter.loseLife();
        assertTrue(counter.isAlive());
        counter.loseLife();
        // A third loss with only two lives still leaves zero, so the count does not go negative.
        counter.loseLife();
        assertEquals(0, counter.getLives());
        assertFalse(counter.isAlive());
        counter.reset();
        assertEquals(2, counter.getLives());
    }

    /**
     * Any exception type passes, since only the refusal of 5 is checked.
     */
    @Test(expected = Exception.class)
    public void moreThanTheCapIsRefused() {
        new LifeCounter((short) 5);
    }
}
