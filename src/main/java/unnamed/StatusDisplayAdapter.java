/*
 * ScoreTally that mirrors every increment onto a PointsLabel. The superclass counts first, then
 * the label advances by the same score, starting from index 0.
 */
package unnamed;

public final class StatusDisplayAdapter extends ScoreTally {

    private final PointsLabel display;

    public StatusDisplayAdapter(PointsLabel label) {
        this.display = label;

        this.display.setIndex(0);
    }

    public final PointsLabel getDisplay() {
        return this.display;
    }

    @Override
    public final void increment(int score) {
        super.increment(score);

        this.display.advance(score);
    }
}
