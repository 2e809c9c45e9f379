/*
 * Holds a runnable for subclasses to use; refresh does nothing here.
 */
package unnamed;

public class RunnableWrapper implements IndicatorUpdater {

    /**
     * Wrapped Runnable.
     */
    protected Runnable runnable;

    protected RunnableWrapper(Runnable runnable) {

        // Wrapped Runnable.
        this.runnable = runnable;
    }

    @Override
    public void refresh() {}
}
