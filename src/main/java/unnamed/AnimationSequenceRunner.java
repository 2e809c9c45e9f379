/*
 * Plays Android view animations on one view one after another. Each run call starts the animation
 * that loopOrder selects at the current position and then advances the position. Before the last
 * step it attaches an end listener that posts this runner back to the view, so the next run
 * happens only after the current animation finishes. At the last step it resets the position and
 * attaches the caller's listener instead, which ends the chain. The setters replace what later run
 * calls read, so changing them mid-sequence affects the next step.
 */
package unnamed;

import android.view.View;
import android.view.animation.Animation;

public final class AnimationSequenceRunner implements Runnable {

    /**
     * Animation Iteration.
     */
    private int index;

    /**
     * Animation Iteration Order.
     */
    private int[] order, loopOrder;

    /**
     * Current Animation Frame View.
     */
    private final View view;

    /**
     * Animation Frame Views.
     */
    private final View[] views;

    /**
     * Animations.
     */
    private Animation[] animations;

    /**
     * Listeners.
     */
    private Animation.AnimationListener listener;
    /**
     * Wraps this runner, so each finished animation schedules the next run call through View.post.
     */
    private final AnimationEndListener endListener;

    public AnimationSequenceRunner(final View view, final View[] views, final Animation[] animations) {

        // Initialize Orders
        this.order = IntArrays.create();
        this.loopOrder = IntArrays.create();

        // Initialize View & Its Frames.
        this.view = view;
        this.views = views;

        // Initialize Animations.
        this.animations = animations;

        // Initialize End Listener.
        this.endListener = new AnimationEndListener(view, this);
    }

    public final void setAnimationListener(final Animation.AnimationListener listener) {
        this.listener = listener;
    }

    public final void setOrder(final int[] order) {
        this.order = order;
    }

    public final void setAnimations(final Animation[] animations) {
        this.animations = animations;
    }

    public final void setLoopOrder(final int[] loopOrder) {
        this.loopOrder = loopOrder;
    }

    @Override
    public final void run() {
        try {
            // Determine Animation in Current Iteration.
            final Animation animation = animations[ loopOrder[index] ];

            // Update Iteration.
            index++;

            // Register Appropriate Listener.
            if (order.length > 0) {
                // With an order of length 3, the first two calls attach endListener. The third
                // call raises index to 3, resets it to 0 and attaches the caller's listener, so
                // three animations play before the caller hears of the end.
                if (index >= order.length) {
                    new StringBuilder("Last Animation in Sequence: ").append(listener);
                    Log2.log(null);

                    // Reset Iteration.
                    index = 0;

                    // Update Animation Listeners.
                    animation.setAnimationListener(listener);
                } else {
                    new StringBuilder("Next Animation in Sequence: ").append(endListener);
                    Log2.log(null);

                    // Update Animation Listener
                    animation.setAnimationListener(endListener);
                }
            } else {
                // With an empty order, the number of frame views sets the sequence length instead.
                if (index >= views.length) {
                    index = 0;
                    animation.setAnimationListener(listener);
                } else {
                    animation.setAnimationListener(endListener);
                }
            }

            // Execute Animation in View.
            view.startAnimation(animation);
        } catch (Exception e) {
            // Errors raised before startAnimation, such as a loopOrder entry outside animations,
            // are logged here. No animation is started, so the chain stops at that step.
            Log2.log(LogRecordFactory.create("Exception", this, "run", e));
        }
    }
}
