/*
 * Deferred action, built by SelectFocusListener and run once the soft keyboard has closed, that
 * asks the item's view model to show the bottom sheet. The labels and adapters are read from
 * shared Ref holders when it runs, not when it is built, so it shows whatever lists the holders
 * contain at that time.
 */
package app.form2.input;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

import li.yapp.sdk.features.form2.presentation.view.item.input.InputSelectComponentItem;

/**
 * Shows the BottomSheet of the select component with the given labels and adapters.
 */
public final class ShowBottomSheetAction extends Lambda implements Function0 {
    public final Ref.ObjectRef<List<RecyclerView.Adapter<? extends RecyclerView.ViewHolder>>> itemGroups;
    /**
     * Receives the labels holder from the constructor and supplies the first argument to
     * showBottomSheet.
     */
    public final Ref.ObjectRef<List<String>> selectionIds;
    public final InputSelectComponentItem item;

    public ShowBottomSheetAction(InputSelectComponentItem inputSelectComponentItem, Ref.ObjectRef<List<String>> labels, Ref.ObjectRef<List<RecyclerView.Adapter<? extends RecyclerView.ViewHolder>>> itemList) {
        super(0);
        this.item = inputSelectComponentItem;
        this.selectionIds = labels;
        this.itemGroups = itemList;
    }

    /**
     * Show BottomSheet.
     */
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        InputSelectComponentItem inputSelectComponentItem = this.item;
        Ref.ObjectRef<List<String>> selectionIds = this.selectionIds;
        Ref.ObjectRef<List<RecyclerView.Adapter<? extends RecyclerView.ViewHolder>>> itemGroups = this.itemGroups;

        // Along with the two lists, it passes the component's multiple-selection flag, its bottom
        // sheet appearance, null, and the item's bottom sheet action channel.
        inputSelectComponentItem.getViewModel().showBottomSheet(selectionIds.element, itemGroups.element, inputSelectComponentItem.getComponentInfo().getMultipleSelection(), inputSelectComponentItem.getComponentInfo().getAppearance().getBottomSheet(), null, inputSelectComponentItem.getBottomSheetActionChannel());
        return Unit.INSTANCE;
    }
}
