package valvilia.listeners;

import android.view.MotionEvent;
import android.view.View;

/**
 * Touch listener that swallows all input.
 */
public final class TouchConsumeListener implements View.OnTouchListener {
    // consumes every touch so it does not reach the views below
    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        return true;
    }
}
