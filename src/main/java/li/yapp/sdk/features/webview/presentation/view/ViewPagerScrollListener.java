/*
 * Scroll listener that stops ViewPager2 swiping while the watched view scrolls and restores it 500
 * ms after the latest scroll change, using the given Handler.
 */
package li.yapp.sdk.features.webview.presentation.view;

import android.os.Handler;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

public final class ViewPagerScrollListener implements View.OnScrollChangeListener {
    public final Handler handler;
    public final ViewPager2 viewPager;

    public ViewPagerScrollListener(ViewPager2 viewPager2, Handler handler) {
        this.viewPager = viewPager2;
        this.handler = handler;
    }

    @Override
    public final void onScrollChange(View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        Handler handler = this.handler;
        ViewPager2 viewPager = this.viewPager;
        // Paging is blocked while the content scrolls; the delayed task is rescheduled on every scroll event.
        viewPager.setUserInputEnabled(false);
        // removeCallbacksAndMessages(null) clears all pending work on this handler; for example,
        // changes at 0, 200 and 400 ms leave swiping off until 900 ms.
        handler.removeCallbacksAndMessages(null);
        handler.postDelayed(() -> viewPager.setUserInputEnabled(true), 500L);
    }
}
