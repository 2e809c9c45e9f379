/*
 * Checks the output format of Log2 and the rate arithmetic of FrameStats. Each logging test swaps
 * System.out or System.err for a PrintStream over a byte buffer. The @After method restores the
 * streams that were saved in fields when the test instance was built, so later tests print
 * normally.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LogTest {

    private final PrintStream out = System.out;
    private final PrintStream err = System.err;

    @After
    public void restore() {
        System.setOut(out);
        System.setErr(err);
    }

    /**
     * The autoflush flag makes each println reach the buffer without an explicit flush, so the
     * text can be read right after logging.
     */
    private static ByteArrayOutputStream capture(boolean errors) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        if (errors) {
            System.setErr(new PrintStream(bytes, true));
        } else {
            System.setOut(new PrintStream(bytes, true));
        }
        return bytes;
    }

    @Test
    public void aRecordWithAnExceptionPrintsItsCallerAndTraceToStandardError() {
        ByteArrayOutputStream printed = capture(true);
        // A record that carries an exception goes to standard error as "kind: class.method:
        // exception". The stack trace follows, and its frames include this test method.
        Log2.log(LogRecordFactory.create("Exception", this, "load", new IllegalStateException("no disk")));
        String text = printed.toString();
        assertTrue(text, text.startsWith("Exception: unnamed.LogTest.load: java.lang.IllegalStateException: no disk"));
        assertTrue(text, text.contains("unnamed.LogTest.aRecordWithAnExceptionPrintsItsCallerAndTraceToStandardError(LogTest.java:"));
        assertTrue(text, text.contains("\tat unnamed.LogTest."));
    }

    @Test
    public void messagesGoToStandardOutputAndNullIsDropped() {
        ByteArrayOutputStream printed = capture(false);
        // A null record prints nothing at all.
        Log2.log(null);
        assertEquals("", printed.toString());
        // Write goes to standard output: the name line, then a newline and tab-indented caller
        // frames.
        Log2.write("Start", this, "run");
        assertTrue(printed.toString(), printed.toString().startsWith("Start: unnamed.LogTest.run\n\t  unnamed.LogTest."));
    }

    @Test
    public void frameStatsGiveTheirRatesPerTenSeconds() {
        FrameStats stats = FrameStatsHolder.getInstance();
        stats.reset();
        // Twenty-five frames and four paints over 5 seconds give 25 * 10 / 5 = 50 frames and 4 *
        // 10 / 5 = 8 paints per ten seconds.
        for (int i = 0; i < 25; i++) {
            stats.countFrame();
        }
        for (int i = 0; i < 4; i++) {
            stats.countPaint();
        }
        assertEquals(" Total Time: 5 Total Frames: 25 Frames/10 Sec: 50 Total Paints: 4 Paints/10 Sec: 8"
            + TextConstants.getInstance().newline, stats.format(5));
        // Right after the reset, with too little time counted, toString returns the fallback text
        // instead of rates.
        assertEquals("Not enough Time to Calculate", stats.toString());
    }
}
