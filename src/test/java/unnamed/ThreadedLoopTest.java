/*
 * Checks that a ThreadedLoop accepts the thread it captured only while running, and forgets it on
 * stop. It also checks that a FrameTimer's average after a reset equals the span FrameTimer2
 * marked around that frame.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ThreadedLoopTest {

    @Test
    public void aLoopRunsOnlyOnItsOwnThreadWhileRunning() throws Exception {
        ContextHolder.getInstance().setContext(RuntimeEnvironment.getApplication());
        ThreadedLoop loop = new ThreadedLoop();
        loop.setTargetThread(Thread.currentThread());
        loop.captureThread();
        assertFalse("not running yet", loop.checkThread());
        loop.setRunning(true);
        assertTrue(loop.checkThread());
        assertTrue(loop.hasTarget());

        // Capturing from a second thread replaces the test thread, so checkThread fails here even
        // though the loop is still running.
        Thread other = new Thread(loop::captureThread);
        other.start();
        other.join();
        assertFalse("captured by another thread", loop.checkThread());

        loop.setRunning(false);
        assertFalse("stopping forgets the thread", loop.hasTarget());
    }

    @Test
    public void theFrameTimeAfterAResetIsThatFramesTime() {
        FrameTimer2 clock = FrameTimer2.getInstance();
        FrameTimer frames = new FrameTimer();
        clock.markStart();
        frames.tick();
        // The reset falls between tick and update, so the expected average is just the
        // markStart-to-markEnd span, read from the same two marks.
        frames.reset();
        clock.markEnd();
        frames.update();
        assertEquals(clock.getEndTime() - clock.getStartTime(), frames.average);
    }
}
