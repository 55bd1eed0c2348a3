/*
 * Toggles one selectable entry of a select component on click: an unselected entry is selected and
 * a selected one is deselected, by its ID, through the owning component item.
 */
package app.form2.input;

import android.view.View;

import li.yapp.sdk.features.form2.presentation.view.item.input.InputSelectComponentItem;

public final class SelectItemClickListener implements View.OnClickListener {
    /**
     * The clicked entry; its isSelected state at click time decides which way the toggle goes.
     */
    public final InputSelectComponentItem.SelectableItem this$0;
    public final InputSelectComponentItem item;

    public SelectItemClickListener(InputSelectComponentItem.SelectableItem selectableItem, InputSelectComponentItem inputSelectComponentItem) {
        this.this$0 = selectableItem;
        this.item = inputSelectComponentItem;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        InputSelectComponentItem.SelectableItem selectableItem = this.this$0;

        InputSelectComponentItem inputSelectComponentItem = this.item;

        if (!selectableItem.isSelected()) {
            inputSelectComponentItem.selectItem(selectableItem.getItem().getId());
        } else {
            inputSelectComponentItem.deselectItem(selectableItem.getItem().getId());
        }
    }
}
