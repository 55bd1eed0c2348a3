/*
 * One click listener picks one of five behaviours from actionKind and casts target to the type
 * that behaviour needs. Kind 0 restarts the app through YLRouter from a YLMainActivity and drops
 * its snackbar. Kind 1 runs a YLAnimationImageButton's click animation and forwards the click.
 * Kind 2 reloads a YLValviLiaDetailFragment. Kind 3 launches a click coroutine in a
 * YLValviLiaDetailViewModel's scope. Any other value opens the system app-details settings screen
 * for a FragmentActivity's package.
 */
package li.yapp.sdk.core.presentation.view;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import androidx.lifecycle.ViewModelKt;

import com.google.android.material.snackbar.BaseTransientBottomBar;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import li.yapp.sdk.config.YLRouter;
import li.yapp.sdk.core.presentation.view.customview.YLAnimationImageButton;
import li.yapp.sdk.features.valvilia.presentation.view.YLValviLiaDetailFragment;
import li.yapp.sdk.features.valvilia.presentation.viewmodel.ValviLiaDetailClickCoroutine;
import li.yapp.sdk.features.valvilia.presentation.viewmodel.YLValviLiaDetailViewModel;
import li.yapp.sdk.features.shop.presentation.view.YLShopFragment;

/**
 * アクションに応じた挙動を実装
 */
public final class ActionClickListener implements View.OnClickListener {

    @Override
    public final void onClick(View view) {
        // actionKind and target must be paired when the listener is built, because a mismatched
        // target fails the cast below with a ClassCastException on click.
        switch (actionKind) {
            case 0:
                YLMainActivity activity = (YLMainActivity) target;
                YLMainActivity.Companion companion = YLMainActivity.Companion;
                // A null target passes the cast but fails here with an exception.
                Intrinsics.checkNotNullParameter(activity, "this$0");
                YLRouter.Companion.restartApp(activity);
                // The snackbar is dismissed after the restart call, and the field is cleared even
                // when it was already null.
                if (activity.snackbar != null) {
                    BaseTransientBottomBar<?> baseTransientBottomBar = activity.snackbar;
                    if (baseTransientBottomBar != null) {
                        baseTransientBottomBar.dismiss();
                    }
                }
                activity.snackbar = null;
                break;
            case 1:
                YLAnimationImageButton button = (YLAnimationImageButton) target;
                // Clicks are disabled before the animation starts, so repeated taps do not restart
                // it.
                button.setClickable(false);
                button.clickAnimation.start();
                View.OnClickListener clickListener = button.getOnAnimationClickListener();
                // With no animation click listener set, only the animation runs.
                if (clickListener != null) {
                    clickListener.onClick(view);
                }
                break;
            case 2:
                YLValviLiaDetailFragment fragment = (YLValviLiaDetailFragment) target;
                YLValviLiaDetailFragment.Companion companion3 = YLValviLiaDetailFragment.Companion;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.reloadData();
                break;
            case 3:
                YLValviLiaDetailViewModel viewModel = (YLValviLiaDetailViewModel) target;
                YLValviLiaDetailViewModel.Companion companion2 = YLValviLiaDetailViewModel.Companion;
                Intrinsics.checkNotNullParameter(viewModel, "this$0");
                // Starts the click coroutine in the view model's scope.
                // The trailing 3 is passed with the null and 0 arguments.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ValviLiaDetailClickCoroutine(viewModel, null));
                break;
            // Every value other than 0 to 3, negatives included, lands here, so target must then
            // be a FragmentActivity.
            default:
                Context context = (FragmentActivity) target;
                YLShopFragment.Companion companion4 = YLShopFragment.Companion;
                Intrinsics.checkNotNullParameter(context, "$this_run");
                Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                // The data URI is the package: scheme followed by the app's own package name,
                // which selects this app's details page.
                intent.setData(Uri.parse("package:" + context.getPackageName()));
                context.startActivity(intent);
        }
    }

    /**
     * Selects the branch in onClick and is fixed at construction.
     */
    public final int actionKind;
    public final Object target;

    public ActionClickListener(int actionKind, Object target) {
        super();
        this.actionKind = actionKind;
        this.target = target;
    }
}
