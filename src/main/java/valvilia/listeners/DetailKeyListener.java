/*
 * Handles the back key on the detail screen. A back press-down while the detail is shown is always
 * consumed and closes the detail unless a description is open over it. Any other key, a back
 * key-up, or a press with no detail shown returns false.
 */
package valvilia.listeners;

import android.view.KeyEvent;
import android.view.View;

import li.yapp.sdk.features.valvilia.presentation.view.YLValviLiaDetailFragment;

public final class DetailKeyListener implements View.OnKeyListener {
    public final YLValviLiaDetailFragment fragment;

    public DetailKeyListener(YLValviLiaDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
        YLValviLiaDetailFragment fragment = this.fragment;
        boolean handled;
        if (keyCode == KeyEvent.KEYCODE_BACK && keyEvent.getAction() == KeyEvent.ACTION_DOWN && fragment.isDetailShown()) {
            // while the description is open, the back key is consumed without closing the detail
            if (!fragment.isDescriptionShown()) {
                fragment.closeDetail();
            }
            handled = true;
        } else {
            handled = false;
        }
        return handled;
    }
}
