/*
 * Counts lives with a cap of four and keeps the starting count so reset can restore it. The
 * constructor rejects counts above the cap, while setLives stores any value unchecked.
 */
package unnamed;

public final class LifeCounter implements LifeState {

    private short maxLives = 4;
    private short lives;
    private short startLives;

    public LifeCounter(short count) {
        try {
            // A count of 4 is accepted and 5 throws; negative counts pass this check.
            if (count <= maxLives) {
                this.lives = count;
                this.startLives = count;
            } else {
                throw new Exception("To Many Lives");
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public final short getLives() {
        return this.lives;
    }

    @Override
    public final void setLives(short count) {
        this.lives = count;
    }

    @Override
    public final void reset() {
        this.lives = this.startLives;
    }

    @Override
    public final boolean isAlive() {
        return this.lives > 0;
    }

    public final short getMaxLives() {
        return this.maxLives;
    }

    @Override
    public final void loseLife() {
        // Only counts from 0 to the cap change: 2 becomes 1 and 0 stays 0, while a value above 4
        // or below 0 set through setLives is left as is.
        if (this.lives <= this.maxLives && this.lives >= 0) {
            if (this.lives - 1 >= 0) {
                --this.lives;
            } else {
                this.lives = 0;
            }
        }
    }

    public final short getStartLives() {
        return this.startLives;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
