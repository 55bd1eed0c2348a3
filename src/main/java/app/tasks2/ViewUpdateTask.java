/*
 * Runs one of several view-related actions on its single owner, selected by kind. Kind 1 syncs a
 * player controller's views with its A flag: it sets the visibility of view e, sets the bottom
 * margin of progress view j, sets a time bar's k0 and j0 from A and z, and sets the visibility of
 * each view in y. Kind 2 clears a list fragment's isBusy flag, and any kind other than 0, 1 or 2
 * calls update on a stamp card fragment.
 */
package app.tasks2;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

import li.yapp.sdk.R;
import li.yapp.sdk.features.valvilia.presentation.view.YLValviLiaListFragment;
import li.yapp.sdk.features.stampcard.presentation.view.YLStampcardFragment;

// Runnable whose work is selected by kind.
public final class ViewUpdateTask implements Runnable {
    public final int kind;
    public final Object owner;

    public ViewUpdateTask(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                ((BindingHolder) owner).getClass();
                throw null;
            }
            case 1: {
                a7.t_2 controller = (a7.t_2) owner;
                View view = controller.e;
                boolean hidden = controller.A;
                if (view != null) {
                    // With A true, e becomes VISIBLE (0); with A false, it becomes INVISIBLE (4).
                    view.setVisibility(hidden ? 0 : 4);
                }
                View progressView = controller.j;
                if (progressView != null) {
                    // The margin is the exo_styled_progress_margin_bottom dimension in pixels; it
                    // is applied only when A is false and is 0 when A is true.
                    int dimensionPixelSize = controller.a.getResources().getDimensionPixelSize(R.dimen.exo_styled_progress_margin_bottom);
                    ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) progressView.getLayoutParams();
                    // When the layout params are null, the margin step is skipped but the time bar
                    // step below still runs.
                    if (marginLayoutParams != null) {
                        marginLayoutParams.bottomMargin = hidden ? 0 : dimensionPixelSize;
                        progressView.setLayoutParams(marginLayoutParams);
                    }
                    if (progressView instanceof androidx.media3.ui.b_2) {
                        androidx.media3.ui.b_2 timeBar = (androidx.media3.ui.b_2) progressView;
                        int state = controller.z;
                        // Each branch first cancels i0 if it has started, then sets k0 and j0 and
                        // invalidates area d.
                        if (hidden) {
                            ValueAnimator valueAnimator = timeBar.i0;
                            if (valueAnimator.isStarted()) {
                                valueAnimator.cancel();
                            }
                            timeBar.k0 = true;
                            timeBar.j0 = 0.0f;
                            timeBar.invalidate(timeBar.d);
                        } else if (state == 1) {
                            ValueAnimator valueAnimator2 = timeBar.i0;
                            if (valueAnimator2.isStarted()) {
                                valueAnimator2.cancel();
                            }
                            timeBar.k0 = false;
                            timeBar.j0 = 0.0f;
                            timeBar.invalidate(timeBar.d);
                        } else if (state != 3) {
                            ValueAnimator valueAnimator3 = timeBar.i0;
                            if (valueAnimator3.isStarted()) {
                                valueAnimator3.cancel();
                            }
                            timeBar.k0 = false;
                            timeBar.j0 = 1.0f;
                            timeBar.invalidate(timeBar.d);
                        }
                    }
                }
                for (View child : (ArrayList<View>) controller.y) {
                    // A child in y becomes INVISIBLE only when A is true and a7.t_2.j(child)
                    // returns true; every other child becomes VISIBLE.
                    child.setVisibility(controller.A && a7.t_2.j(child) ? 4 : 0);
                }
                return;
            }
            case 2: {
                YLValviLiaListFragment yLValviLiaListFragment = (YLValviLiaListFragment) owner;
                YLValviLiaListFragment.Companion companion = YLValviLiaListFragment.Companion;
                il.l_2.f(yLValviLiaListFragment, "this$0");
                // Only the isBusy flag changes here; no view is touched.
                yLValviLiaListFragment.isBusy = false;
                return;
            }
            default: {
                YLStampcardFragment yLStampcardFragment = (YLStampcardFragment) owner;
                yLStampcardFragment.update();
                return;
            }
        }
    }
}
