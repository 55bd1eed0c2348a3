/*
 * When a select component gains focus, builds labels and adapter lists from its group style, and
 * once the soft keyboard has closed, ShowBottomSheetAction opens the bottom sheet with them. When
 * it loses focus, it hides the bottom sheet and reports the lost focus to the view model. The Ref
 * holders let that deferred action read the lists chosen here.
 */
package app.form2.input;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Ref;

import li.yapp.sdk.core.presentation.extension.ActivitySoftkeyboardExtKt;
import li.yapp.sdk.core.presentation.extension.ContextExtKt;
import li.yapp.sdk.features.form2.domain.entity.components.SelectComponentInfo;
import li.yapp.sdk.features.form2.presentation.view.item.input.InputSelectComponentItem;
import li.yapp.sdk.features.form2.presentation.viewmodel.Form2ViewModel;

/**
 * Show BottomSheet of the select component when it gains focus and hide it when
 * focus is lost.
 */
public final class SelectFocusListener implements View.OnFocusChangeListener {
    public final InputSelectComponentItem item;

    public SelectFocusListener(InputSelectComponentItem inputSelectComponentItem) {
        this.item = inputSelectComponentItem;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean z) {
        InputSelectComponentItem item = this.item;

        SelectComponentInfo info = item.getComponentInfo();
        if (z) {
            // The context comes from the binding's root view. With no binding or no root, nothing
            // is shown on focus gain.
            ViewDataBinding binding = item.getBinding();

            Context context;
            View root;
            if (binding != null && (root = binding.getRoot()) != null) {
                context = root.getContext();
            } else {
                context = null;
            }

            if (context != null) {
                // Both holders start as empty lists, so a style ordinal outside 0 to 2 opens a
                // sheet with no labels and no adapters.
                final Ref.ObjectRef labels = new Ref.ObjectRef();

                EmptyList emptyList = EmptyList.INSTANCE;
                labels.element = emptyList;
                final Ref.ObjectRef itemList = new Ref.ObjectRef();
                itemList.element = emptyList;

                final SelectComponentInfo.GroupStyle groupStyle = info.getGroupStyle();
                // The item's adapters are the source of the item list in every branch below.
                final ArrayList selectedId = item.getItemAdapters();

                // Ordinal 0 gives one label per group name and uses the adapter list as it is.
                // Ordinals 1 and 2 merge all adapters into a single ConcatAdapter and give no
                // labels. Example: three groups at ordinal 0 give three labels alongside the
                // item's adapters.
                switch (groupStyle.ordinal()) {
                    case 0: {
                        Iterable<SelectComponentInfo.ItemGroup> groupIterable = info.getItemGroups();
                        // The capacity is the iterable's size, or 10 when it is not a Collection.
                        final ArrayList<String> groupNames = new ArrayList<String>(CollectionsKt.collectionSizeOrDefault(groupIterable, 10));
                        for (SelectComponentInfo.ItemGroup group: groupIterable) {
                            groupNames.add(group.getName());
                        }
                        labels.element = groupNames;
                        itemList.element = selectedId;
                        break;
                    }
                    case 1: {
                        labels.element = emptyList;
                        itemList.element = CollectionsKt.listOf(new androidx.recyclerview.widget.ConcatAdapter(CollectionsKt.toList(selectedId)));
                        break;
                    }
                    case 2: {
                        labels.element = emptyList;
                        itemList.element = CollectionsKt.listOf(new androidx.recyclerview.widget.ConcatAdapter(CollectionsKt.toList(selectedId)));
                        break;
                    }
                    default:
                        break;
                }

                // Show the bottom sheet after the soft keyboard is closed
                Activity activity = ContextExtKt.getActivity(context);
                // With no Activity behind the context, the sheet is not shown.
                if (activity != null) {
                    final ShowBottomSheetAction listener = new ShowBottomSheetAction(item, labels, itemList);
                    ActivitySoftkeyboardExtKt.doOnSoftKeyboardClosed(activity, listener);
                }
            }
        } else {
            // Runs on every focus loss, whether or not a sheet was shown.
            Form2ViewModel viewModel = item.getViewModel();
            viewModel.hideBottomSheet();
            viewModel.onComponentLostFocus(info);
        }
    }
}
