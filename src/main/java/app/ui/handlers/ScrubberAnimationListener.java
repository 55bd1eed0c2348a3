package app.ui.handlers;

import android.animation.ValueAnimator;

import androidx.media3.ui.b_2;

// Stores the animated value on the time bar and redraws its bounds
public final class ScrubberAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    /**
     * The listener keeps no state of its own; each update writes straight into this time bar.
     */
    public final b_2 timeBar;

    public ScrubberAnimationListener(b_2 timeBar) {
        this.timeBar = timeBar;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The animator must produce Float values, or this cast throws.
        timeBar.j0 = (Float) animation.getAnimatedValue();
        // Only the rectangle timeBar.d is marked dirty, not the whole view.
        timeBar.invalidate(timeBar.d);
    }
}
