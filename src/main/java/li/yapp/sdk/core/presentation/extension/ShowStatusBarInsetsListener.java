/*
 * A window-insets callback that shows the status bar each time insets reach the view and turns
 * decor fitting back on, so the window again lays content out inside the system bars. It then
 * hands the insets to the view's default onApplyWindowInsets and returns that result, reversing
 * what HideStatusBarInsetsListener does.
 */
package li.yapp.sdk.core.presentation.extension;

import android.view.View;
import android.view.Window;
import android.view.WindowInsets;

import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import kotlin.jvm.internal.Intrinsics;

public final class ShowStatusBarInsetsListener implements View.OnApplyWindowInsetsListener {
    public final WindowInsetsControllerCompat windowInsetsController;
    public final Window window;

    public ShowStatusBarInsetsListener(Window window, WindowInsetsControllerCompat windowInsetsController) {
        this.windowInsetsController = windowInsetsController;
        this.window = window;
    }

    @Override // android.view.View.OnApplyWindowInsetsListener
    public final WindowInsets onApplyWindowInsets(View view, WindowInsets windowInsets) {
        WindowInsetsControllerCompat windowInsetsController = this.windowInsetsController;
        Intrinsics.checkNotNullParameter(windowInsetsController, "$windowInsetsController");
        Window window = this.window;
        Intrinsics.checkNotNullParameter(window, "$this_showStatusBar");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(windowInsets, "windowInsets");
        // This is repeated on every dispatch, so later inset changes cannot leave the bar hidden
        // while this listener is installed.
        windowInsetsController.show(WindowInsetsCompat.Type.statusBars());
        WindowCompat.setDecorFitsSystemWindows(window, true);
        return view.onApplyWindowInsets(windowInsets);
    }
}
