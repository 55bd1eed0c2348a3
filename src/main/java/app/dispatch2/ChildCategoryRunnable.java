/*
 * Runs one of several UI actions chosen by the int type, casting target and payload to the classes
 * that branch needs. Type 1 takes a list fragment and its scroll listener. The default, used for
 * any type other than 0 or 1, takes a category view model and the chosen single-selection
 * parameter.
 */
package app.dispatch2;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import li.yapp.sdk.features.valvilia.domain.entity.components.QueryParamInfo;
import li.yapp.sdk.features.valvilia.presentation.view.YLValviLiaListFragment;
import li.yapp.sdk.features.valvilia.presentation.view.YLValviLiaListFragment$onViewCreated$1$1;
import li.yapp.sdk.features.valvilia.presentation.viewmodel.YLValviLiaCategoryChildViewModel;

public final class ChildCategoryRunnable implements Runnable {
    private final int type;
    private final Object target;
    private final Object payload;

    public ChildCategoryRunnable(int type, Object target, Object payload) {
        this.type = type;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (type) {
            case 0:
                ((StubCallback) target).getClass();
                throw null;
            case 1:
                YLValviLiaListFragment fragment = (YLValviLiaListFragment) target;
                YLValviLiaListFragment$onViewCreated$1$1 listener = (YLValviLiaListFragment$onViewCreated$1$1) payload;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(listener, "this$1");
                View view = fragment.getBinding().upwardsArrow;
                Intrinsics.checkNotNullExpressionValue(view, "upwardsArrow");
                // The Intrinsics checks above fail before anything changes if fragment, listener
                // or the binding's upwardsArrow is null. The arrow's visibility and
                // listener.arrowVisible are updated together so the listener's flag matches the
                // view.
                view.setVisibility(8);
                listener.arrowVisible = false;
                break;
            default:
                YLValviLiaCategoryChildViewModel me = (YLValviLiaCategoryChildViewModel) target;
                YLValviLiaCategoryChildViewModel.Companion companion = YLValviLiaCategoryChildViewModel.Companion;
                // A payload that isn't a SingleSelectionParam fails at this cast with
                // ClassCastException, before selectCategory is reached on the view model's
                // callback.
                QueryParamInfo.SingleSelectionParam category = (QueryParamInfo.SingleSelectionParam) payload;
                Intrinsics.checkNotNullParameter(me, "this$0");
                Intrinsics.checkNotNullParameter(category, "$category");
                me.getCallback().selectCategory(category, true);
                break;
        }
    }
}
