/*
 * Animation listener that, when an animation ends, posts the stored runnable to the view so it
 * runs later on the view's UI thread rather than inside the callback; start and repeat do nothing.
 */
package unnamed;

import android.view.View;
import android.view.animation.Animation;

public final class AnimationEndListener extends RunnableListener implements Animation.AnimationListener {

    /**
     * View.
     */
    private View view;

    /**
     * Basic Constructor.
     */
    public AnimationEndListener(final View view, final Runnable runnable) {
        super(runnable);
        this.view = view;
    }

    @Override
    public final void onAnimationStart(final Animation animation) {}

    @Override
    public final void onAnimationEnd(Animation animation) {
        view.post(runnable);
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {}
}
