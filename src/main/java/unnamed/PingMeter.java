/*
 * Keeps a running average of samples and writes it into the inherited text buffer on each
 * addSample. A sample is half the left value, plus the right value, plus half of FrameTimer's
 * average, and it is blended with the previous average weighted by the earlier sample count.
 */
package unnamed;

public final class PingMeter extends TextBuffer {

    public long timeStamp = 0;
    public boolean hasSample = false;
    private int sampleCount = 0;
    private int average = 0;

    public final void addSample(int left, int right) {
        hasSample = true;

        if (sampleCount == Integer.MAX_VALUE) {
            sampleCount = 0;
        } else {
            ++sampleCount;
        }

        average = (   (left >> 1) + right + (FrameTimer.getInstance().average >> 1) + ((sampleCount - 1) * average)   ) / (sampleCount);
        allocate(average);
    }
}
