/*
 * Checks small foundation rules with plain JUnit and no Android runner: angle wrapping and frame
 * angles, string splitting, list pooling, listener dispatch and a repeating timer. Each test makes
 * its own objects, apart from the singletons it reads through getInstance.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class FoundationRulesTest {

    @Test
    public void anglesWrapIntoOneTurnAndFramesStartPointingUp() {
        AngleAdjuster adjuster = AngleAdjuster.getInstance();
        // -450 + 720 = 270 and 370 - 360 = 10, so angles of either sign are brought into one turn.
        assertEquals(270, adjuster.adjust(-450));
        assertEquals(10, adjuster.adjust(370));
        // 730 - 720 = 10: the table must look up the wrapped degree.
        assertEquals(10, AngleTable.getInstance().getDegree(730).getValue());

        Angle angle = Angle.create(10);
        // With a step of 10, frame 0 is 270, pointing up, and frame 12 is 270 + 12 × 10 = 390,
        // which wraps to 30.
        angle.setFrame(0);
        assertEquals(270, angle.getValue());
        angle.setFrame(12);
        assertEquals(30, angle.getValue());
        // Two angles made with the same step must share one increment object.
        assertSame(angle.getIncrement(), Angle.create(10).getIncrement());
    }

    @Test
    public void splittingKeepsLeadingEmptyItemsAndDropsATrailingOne() {
        // "::a::bc::" must give "", "a" and "bc": the empty item before the first separator is
        // kept and the one after the last is dropped.
        ObjectList parts = new StringSplitter("::").splitInto("::a::bc::", new ObjectList());
        assertEquals(3, parts.size());
        assertEquals("", parts.get(0));
        assertEquals("bc", parts.get(2));
    }

    @Test(expected = Exception.class)
    public void anEmptySeparatorIsRefused() {
        new StringSplitter("");
    }

    @Test
    public void aPoolReusesTheLastListReturnedIdle() {
        PoolWithQueue pool = new PoolWithQueue(new PooledObjectFactory());
        PooledList first = (PooledList) pool.take();
        PooledList busy = (PooledList) pool.take();
        busy.add("item");
        ObjectList live = new ObjectList();
        live.add(first);
        live.add(busy);

        // Only the list that is empty is taken back: busy holds an item and stays in live, so live
        // shrinks from 2 to 1. The next take must hand out first again, and the one after must not
        // hand out busy.
        pool.returnIdle(live);
        assertEquals(1, live.size());
        assertSame(first, pool.take());
        assertTrue(pool.take() != busy);
    }

    @Test
    public void aFailingListenerDoesNotStopTheOthers() {
        List<String> heard = new ArrayList<>();
        EventDispatcher dispatcher = new EventDispatcher();
        // The first listener throws, and the counting listener is added twice. The event must
        // still reach the counter, and exactly once.
        dispatcher.addUniqueListener(event -> { throw new IllegalStateException("broken"); });
        EventHandler counter = event -> heard.add((String) event.getSource());
        dispatcher.addUniqueListener(counter);
        dispatcher.addUniqueListener(counter);

        dispatcher.fireEvent(new SourcedEvent("fired"));
        assertEquals(List.of("fired"), heard);
    }

    @Test
    public void aTimerReportsEachPeriodOnce() throws Exception {
        Timer timer = new Timer(500);
        // A new timer counts as expired on its first check, and that check starts the next 500 ms
        // period, so an immediate second check is false; 600 ms later the period has passed.
        assertTrue("one never reset has expired", timer.isExpired());
        assertFalse("the next period has begun", timer.isExpired());
        Thread.sleep(600);
        assertTrue(timer.isExpired());
    }
}
