/*
 * Resets the debug log and sets the canvas's paint layer to a composite of that log and the
 * canvas's default layer, so both are painted together.
 */
package unnamed;

/**
 * The demo starter.
 *
 */
public final class DemoStarter {

    /**
     * Starts the Demo.
     */
    public static void start(DemoCanvas canvas) {
        DebugLog debugLog = DebugLogFactory.getInstance();
        debugLog.reset();

        PaintTarget[] targets = new PaintTarget[2];
        targets[0] = debugLog;
        targets[1] = canvas.getPaintState();
        CompositeTarget compositeTarget = new CompositeTarget(targets);

        canvas.setPaintLayer(compositeTarget);
    }
} // end class
