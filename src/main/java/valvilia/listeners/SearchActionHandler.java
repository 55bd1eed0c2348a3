/*
 * Reacts to each action emitted by the search view model. A search closes the screen with its
 * search parameter, a close action closes it, and a keyboard close request hides the soft keyboard
 * and then moves focus to the binding's root view. Other actions are ignored, and Unit is always
 * returned.
 */
package valvilia.listeners;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import li.yapp.sdk.core.presentation.extension.ActivitySoftkeyboardExtKt;
import li.yapp.sdk.features.valvilia.presentation.view.YLValviLiaSearchFragment;
import li.yapp.sdk.features.valvilia.presentation.viewmodel.YLValviLiaSearchViewModel;

public final class SearchActionHandler extends Lambda implements Function1 {
    public final YLValviLiaSearchFragment fragment;

    public SearchActionHandler(YLValviLiaSearchFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object o) {
        YLValviLiaSearchViewModel.Action action = (YLValviLiaSearchViewModel.Action) o;
        YLValviLiaSearchFragment fragment = this.fragment;
        // Search is matched by type because it carries a parameter; Close and CloseSoftKeyboard
        // are single instances compared by equality.
        if (action instanceof YLValviLiaSearchViewModel.Action.Search) {
            fragment.closeWithParam(((YLValviLiaSearchViewModel.Action.Search) action).getSearchParam());
        } else if (Intrinsics.areEqual(action, YLValviLiaSearchViewModel.Action.Close.INSTANCE)) {
            fragment.close();
        } else if (Intrinsics.areEqual(action, YLValviLiaSearchViewModel.Action.CloseSoftKeyboard.INSTANCE)) {
            FragmentActivity activity = fragment.getActivity();
            if (activity != null) {
                ActivitySoftkeyboardExtKt.closeSoftwareKeyboard(activity);
            }
            // Focus is requested on the root view only after the keyboard hide; each of the two
            // steps is skipped on its own when its activity or binding is null.
            ViewDataBinding binding = fragment.binding;
            if (binding != null) {
                View root = binding.getRoot();
                if (root != null) {
                    root.requestFocus();
                }
            }
        }
        return Unit.INSTANCE;
    }
}
