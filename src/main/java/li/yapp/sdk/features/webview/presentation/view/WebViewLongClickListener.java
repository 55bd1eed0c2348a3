/*
 * Consumes every long click by returning true, so no later long-press handling runs.
 */
package li.yapp.sdk.features.webview.presentation.view;

import android.view.View;

public final class WebViewLongClickListener implements View.OnLongClickListener {
    @Override
    public boolean onLongClick(View v) {
        return true;
    }
}
