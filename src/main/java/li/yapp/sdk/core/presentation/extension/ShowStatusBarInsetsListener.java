package li.yapp.sdk.core.presentation.extension;

import android.view.View;
import android.view.Window;
import android.view.WindowInsets;

import il.l_2;

import u3.i1_2;
import u3.u0_2;

/**
 * Shows the status bar again each time insets are applied, so a later insets pass cannot leave it
 * hidden.
 */
public final class ShowStatusBarInsetsListener implements View.OnApplyWindowInsetsListener {
    public final i1_2 windowInsetsController;
    public final Window window;

    public ShowStatusBarInsetsListener(Window window, i1_2 windowInsetsController) {
        this.windowInsetsController = windowInsetsController;
        this.window = window;
    }

    @Override // android.view.View.OnApplyWindowInsetsListener
    public final WindowInsets onApplyWindowInsets(View view, WindowInsets windowInsets) {
        i1_2 windowInsetsController = this.windowInsetsController;
        l_2.f(windowInsetsController, "$windowInsetsController");
        Window window = this.window;
        l_2.f(window, "$this_showStatusBar");
        l_2.f(view, "view");
        l_2.f(windowInsets, "windowInsets");
        windowInsetsController.a.c();
        // A true flag lets the window fit the system windows again, so content lies below the
        // status bar.
        u0_2.a(window, true);
        // It hands off to the view's default inset handling, so the insets are still consumed as
        // usual.
        return view.onApplyWindowInsets(windowInsets);
    }
}
