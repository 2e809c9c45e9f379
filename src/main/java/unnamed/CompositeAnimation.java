/*
 * Plays several frame animations together as one, drawing each at its own offset from a point
 * centred horizontally on the display. Frame changes go to every component, while frame and frame
 * count are read from the first one, so that one sets them for the group. update advances all
 * components no more often than every 250 milliseconds and counts the calls that find the first
 * component on frame 0. isDone compares that count with a one-loop limit. resetCounter, run at
 * construction, restarts the sequence.
 */
package unnamed;

public final class CompositeAnimation extends FrameCounter {

    /**
     * Display Information.
     */
    private final DisplayInfo display = DisplayInfo.getInstance();

    /**
     * Styles of the Component Animations.
     */
    protected final TextureSource blankImage = ResourceRegistry.getInstance().blankStyle;
    /**
     * Parallel to animations: entry i of images, xOffsets and yOffsets belongs to component i.
     * paint indexes all three up to animationCount, so each must be at least that long.
     */
    protected final TextureSource[] images;

    /**
     * XY Offsets for Animations.
     */
    protected final int[] xOffsets;
    protected final int[] yOffsets;

    /**
     * Timing Variables.
     */
    private long lastUpdateTime;
    private int elapsedFrames;

    /**
     * Basic Constructor.
     */
    public CompositeAnimation(
        FrameAnimation[] animations,
        TextureSource[] images,
        int[] xOffsets,
        int[] yOffsets
    ) {
        this(animations, images, xOffsets, yOffsets, (byte)0);
    }

    /**
     * Basic Constructor.
     */
    private CompositeAnimation(
        FrameAnimation[] animations,
        TextureSource[] images,
        int[] xOffsets,
        int[] yOffsets,
        byte b
    ) {

        // Initialize Animations & Styles
        this.animations = animations;
        // Cached once; every loop over the components uses this count.
        this.animationCount = animations.length;
        this.images = images;

        // Initialize X & Y Offsets
        this.xOffsets = xOffsets;
        this.yOffsets = yOffsets;

        // Composite Attributes.
        this.yBase = 15;
        this.xBase = 120;
        this.frameDelay = 250;
        this.maxLoops = 1;
        // Starts the delay clock at construction, so the first advance comes more than 250
        // milliseconds after creation.
        lastUpdateTime = System.currentTimeMillis();

        // Reset Counter.
        resetCounter();
    }

    protected final FrameAnimation[] animations;
    protected final int animationCount, xBase, yBase;
    private final int frameDelay, maxLoops;

    @Override
    public final int getFrame() {
        return animations[0].getFrame();
    }

    @Override
    public final int getFrameCount() {
        return animations[0].getFrameCount();
    }

    @Override
    public final void update() {
        // Advance All Animations Once the Delay Has Passed.
        final long timeNow = System.currentTimeMillis();
        // The comparison is strict, so at exactly 250 milliseconds no frame is advanced.
        // lastUpdateTime moves to this check's time, not by a fixed step, so a long gap still
        // advances only one frame.
        if ( (timeNow - lastUpdateTime) > frameDelay ) {
            nextFrame();
            lastUpdateTime = timeNow;
        }

        // Count Completed Loops
        if ( animations[0].getFrame() == 0) {
            // Adds one on every update call made while the first component shows frame 0, whether
            // or not this call advanced a frame.
            elapsedFrames++;
        }
    }

    @Override
    public final void setFrame(int i) {
        for (int j = 0; j < animationCount; j++) {
            animations[j].setFrame(i);
        }
    }

    @Override
    public final void nextFrame() {
        for (int i = 0; i < animationCount; i++) {
            animations[i].nextFrame();
        }
    }

    /**
     * With xBase 120 and a display 480 wide, the base x is (480 - 120) / 2 = 180. A component with
     * offsets (10, 5) is therefore drawn at (190, 20).
     */
    @Override
    public final void paint(Graphics g, int x, int y) {

        // Base Position.
        final int baseX = xBase != Integer.MIN_VALUE ? (display.getWidth() - xBase) / 2 : 0;

        // Loop Through Animations.
        int x0, y0;
        for (int i = 0; i < animationCount; i++) {
            // Determine Position of Component Animations.
            x0 = xOffsets[i] + baseX;

            y0 = yOffsets[i] + yBase;

            // Apply Style Unless Blank.
            if ( images[i] != blankImage) {
                // The blank style is compared by reference; for a blank entry no style is applied
                // before that component is drawn.
                TextureApplier.apply(g, images[i]);
            }

            // Draw Correct Animation Frame.
            animations[i].paint(g, x0, y0);
        }
    }

    @Override
    public final void resetCounter() {
        // Puts every component on the last frame of the first component's count and clears the
        // count, so counting waits until frame 0 shows again. With a frame count of 1 the last
        // frame is 0 itself, so the next update already counts.
        setFrame( getFrameCount() - 1 );
        elapsedFrames = 0;
    }

    @Override
    public final int getCounter() {
        return elapsedFrames;
    }

    @Override
    public final boolean isDone() {
        // A maxLoops of -1 would never finish. With the constructor's value of 1, the animation is
        // done once a counted update has happened and the first component is back on frame 0.
        return (maxLoops != -1) && (elapsedFrames >= maxLoops) && (getFrame() == 0);
    }
}
