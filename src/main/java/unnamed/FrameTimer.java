package unnamed;

public final class FrameTimer extends TextBuffer {
    private final static FrameTimer instance = new FrameTimer();
    private final FrameTimer2 clock;
    private int frames;
    private int elapsed;
    public int average;
    private long lastTime;

    public FrameTimer() {
        frames = 0;
        average = 0;
        clock = FrameTimer2.getInstance();
    }

    public final static FrameTimer getInstance() {
        return instance;
    }

    public final void reset() {
        frames = 0;
    }

    public final void tick() {
        if (frames == Integer.MAX_VALUE)
            frames = 0;
        else
            frames++;

        lastTime = clock.getStartTime();
    }

    public final void update() {
        elapsed = (int)(clock.getEndTime() - this.lastTime);
        // Running mean: with frames 3, average 10 and elapsed 16, (16 + 2*10) / 3 = 12. With no
        // frame counted, after a reset or a wrap, the mean is this one frame's time.
        average = frames == 0 ? elapsed : (elapsed + (frames - 1) * average) / frames;
        allocate(average);
    }

    public final long getLastTime() {
        return lastTime;
    }

}
