package li.yapp.sdk.core.presentation.extension;

import android.view.View;
import android.view.Window;
import android.view.WindowInsets;

import il.l_2;

import u3.i1_2;
import u3.u0_2;

/**
 * Hides the status bar on every insets pass. This is the mirror of ShowStatusBarInsetsListener.
 */
public final class HideStatusBarInsetsListener implements View.OnApplyWindowInsetsListener {
    public final i1_2 windowInsetsController;
    public final Window window;

    public HideStatusBarInsetsListener(Window window, i1_2 windowInsetsController) {
        this.windowInsetsController = windowInsetsController;
        this.window = window;
    }

    @Override // android.view.View.OnApplyWindowInsetsListener
    public final WindowInsets onApplyWindowInsets(View view, WindowInsets windowInsets) {
        i1_2 windowInsetsController = this.windowInsetsController;
        l_2.f(windowInsetsController, "$windowInsetsController");
        Window window = this.window;
        l_2.f(window, "$this_hideStatusBar");
        l_2.f(view, "view");
        l_2.f(windowInsets, "windowInsets");
        windowInsetsController.a.a();
        // A false flag lets content draw edge to edge under the hidden status bar.
        u0_2.a(window, false);
        return view.onApplyWindowInsets(windowInsets);
    }
}
