package li.yapp.sdk.core.presentation.view;

import android.view.MotionEvent;
import android.view.View;

/**
 * Consumes every touch event.
 */
public final class ConsumeTouchListener implements View.OnTouchListener {
    /**
     * disable touch input
     */
    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // Returning true marks every touch as handled, so views underneath never receive it.
        return true;
    }
}
