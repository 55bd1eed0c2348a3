/*
 * Returning true marks each event as handled, so the view's own onTouchEvent and click handling do
 * not run.
 */
package li.yapp.sdk.core.presentation.view;

import android.view.MotionEvent;
import android.view.View;

/**
 * すべてのタッチイベントを消費するリスナー
 */
public final class RootConsumeTouchListener implements View.OnTouchListener {
    /**
     * disable touch input
     */
    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        return true;
    }
}
