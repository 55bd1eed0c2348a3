/*
 * A window-insets callback that hides the status bar each time insets reach the view and turns off
 * decor fitting on the window, so content lays out edge to edge. It then forwards the insets to
 * the view's own onApplyWindowInsets and returns that result. ShowStatusBarInsetsListener performs
 * the opposite steps.
 */
package li.yapp.sdk.core.presentation.extension;

import android.view.View;
import android.view.Window;
import android.view.WindowInsets;

import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import kotlin.jvm.internal.Intrinsics;

public final class HideStatusBarInsetsListener implements View.OnApplyWindowInsetsListener {
    public final WindowInsetsControllerCompat windowInsetsController;
    public final Window window;

    public HideStatusBarInsetsListener(Window window, WindowInsetsControllerCompat windowInsetsController) {
        this.windowInsetsController = windowInsetsController;
        this.window = window;
    }

    @Override // android.view.View.OnApplyWindowInsetsListener
    public final WindowInsets onApplyWindowInsets(View view, WindowInsets windowInsets) {
        WindowInsetsControllerCompat windowInsetsController = this.windowInsetsController;
        Intrinsics.checkNotNullParameter(windowInsetsController, "$windowInsetsController");
        Window window = this.window;
        Intrinsics.checkNotNullParameter(window, "$this_hideStatusBar");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(windowInsets, "windowInsets");
        // This runs on every insets dispatch, so the bar is hidden again whenever new insets
        // arrive while the listener is installed.
        windowInsetsController.hide(WindowInsetsCompat.Type.statusBars());
        WindowCompat.setDecorFitsSystemWindows(window, false);
        // Returning the view's default handling keeps normal inset processing for this view rather
        // than consuming the insets here.
        return view.onApplyWindowInsets(windowInsets);
    }
}
