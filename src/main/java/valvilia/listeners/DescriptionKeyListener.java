/*
 * Closes the description overlay on a back key press-down and reports that key as handled; back
 * key-up and every other key return false so that other handlers can receive them.
 */
package valvilia.listeners;

import android.view.KeyEvent;
import android.view.View;

import li.yapp.sdk.features.valvilia.presentation.view.YLValviLiaDescriptionFragment;

public final class DescriptionKeyListener implements View.OnKeyListener {
    public final YLValviLiaDescriptionFragment fragment;

    public DescriptionKeyListener(YLValviLiaDescriptionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
        YLValviLiaDescriptionFragment fragment = this.fragment;
        boolean handled;
        if (keyCode == KeyEvent.KEYCODE_BACK && keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
            fragment.closeDescription();
            handled = true;
        } else {
            handled = false;
        }
        return handled;
    }
}
