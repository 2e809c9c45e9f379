package unnamed;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GestureTest {

    @Test
    public void dragsBecomeEightWayGesturesBetweenAPressAndARelease() {
        List<TouchButtonCellView> gestures = new ArrayList<>();
        MotionListener listener = new MotionListener() {
            public void onMotionEvent(MotionEvent event) {
                gestures.add(event.getAction());
            }

            public void handle(SourcedEvent event) {}
        };
        MotionDispatcher.getInstance().addUniqueListener(listener);
        BoundsCalculator points = BoundsCalculator.getInstance();
        MotionTracker tracker = new MotionTracker(1);

        tracker.onPress(points.calculate(100, 100));
        tracker.onDrag(points.calculate(100, 100));
        tracker.onDrag(points.calculate(104, 103));
        tracker.onDrag(points.calculate(80, 100));
        tracker.onDrag(points.calculate(80, 60));
        tracker.onDrag(points.calculate(110, 90));
        tracker.onDrag(points.calculate(111, 130));
        tracker.onRelease(points.calculate(111, 130));
        MotionDispatcher.getInstance().removeListener(listener);

        GestureButtons g = GestureButtons.getInstance();
        assertEquals("a small move fires nothing; left, up, then down-right and down follow",
            List.of(g.press, g.left, g.up, g.downRight, g.down, g.release), gestures);
    }
}
