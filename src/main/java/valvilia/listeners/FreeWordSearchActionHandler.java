/*
 * Reacts to each action emitted by the free-word search view model. A search closes the screen
 * with its search parameter, a cancel closes it plainly, a focus request moves focus to the search
 * text field, and a keyboard close request hides the soft keyboard through the hosting activity.
 * Any other action is ignored, and Unit is always returned.
 */
package valvilia.listeners;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import li.yapp.sdk.core.presentation.extension.ActivitySoftkeyboardExtKt;
import li.yapp.sdk.databinding.FragmentValviLiaFreeWordSearchBinding;
import li.yapp.sdk.features.valvilia.presentation.view.YLValviLiaFreeWordSearchFragment;
import li.yapp.sdk.features.valvilia.presentation.viewmodel.YLValviLiaFreeWordSearchViewModel;

public final class FreeWordSearchActionHandler extends Lambda implements Function1 {
    public final YLValviLiaFreeWordSearchFragment fragment;

    public FreeWordSearchActionHandler(YLValviLiaFreeWordSearchFragment fragment) {
        // The 1 passed to the Kotlin Lambda base is the arity, matching the one-argument invoke.
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object o) {
        YLValviLiaFreeWordSearchViewModel.Action action = (YLValviLiaFreeWordSearchViewModel.Action) o;
        View view;
        View view2;
        YLValviLiaFreeWordSearchFragment fragment = this.fragment;
        // Search is matched by type because it carries a parameter; the other kinds are single
        // instances compared by equality.
        if (action instanceof YLValviLiaFreeWordSearchViewModel.Action.Search) {
            fragment.closeWithSearchParam(((YLValviLiaFreeWordSearchViewModel.Action.Search) action).getSearchParam());
        } else if (Intrinsics.areEqual(action, YLValviLiaFreeWordSearchViewModel.Action.Cancel.INSTANCE)) {
            fragment.close();
        } else if (Intrinsics.areEqual(action, YLValviLiaFreeWordSearchViewModel.Action.RequestSearchTextFocus.INSTANCE)) {
            FragmentValviLiaFreeWordSearchBinding fragmentValviLiaFreeWordSearchBinding = fragment.getBinding();
            boolean z = false;
            // Focus is requested only when the binding and its search field exist and the field is
            // not already focused; a null binding skips the request.
            if (fragmentValviLiaFreeWordSearchBinding != null && (view2 = fragmentValviLiaFreeWordSearchBinding.searchText) != null && !view2.isFocused()) {
                z = true;
            }
            if (z) {
                FragmentValviLiaFreeWordSearchBinding fragmentValviLiaFreeWordSearchBinding2 = fragment.getBinding();
                if (fragmentValviLiaFreeWordSearchBinding2 != null && (view = fragmentValviLiaFreeWordSearchBinding2.searchText) != null) {
                    view.requestFocus();
                }
            }
        } else if (Intrinsics.areEqual(action, YLValviLiaFreeWordSearchViewModel.Action.CloseSoftKeyboard.INSTANCE)) {
            FragmentActivity activity = fragment.getActivity();
            // With no activity attached, the keyboard close is skipped.
            if (activity != null) {
                ActivitySoftkeyboardExtKt.closeSoftwareKeyboard(activity);
            }
        }
        return Unit.INSTANCE;
    }
}
