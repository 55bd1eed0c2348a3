/*
 * Implements the share menu binding: setItem marks a dirty bit and requests a rebind, and
 * executeBindings later copies the item's title and icon onto shareMenuText. mDirtyFlags, guarded
 * by synchronized(this), records pending work, with 0x1 for the item and 0x2 for a full
 * invalidation.
 */
package li.yapp.sdk.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import androidx.databinding.adapters.TextViewBindingAdapter;

import li.yapp.sdk.BR;
import li.yapp.sdk.model.YLShareItem;

public class CellShareMenuBindingImpl extends CellShareMenuBinding  {

    public CellShareMenuBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the tree into two slots: index 0 holds the root LinearLayout and
        // index 1 the text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }
    private CellShareMenuBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so nothing is observed and onFieldChange has no case to handle.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        this.shareMenuText.setTag(null);
        setRootTag(root);
        // Schedules a first pass that writes the views even if no item is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            if (BR.item == variableId) {
                setItem((YLShareItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(YLShareItem Item) {
        // The field is written before the flag so the rebind reads the new item. A null item is
        // accepted and binds a null title and icon 0.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Taking and clearing the flags under the lock means a setter racing this pass sets a
        // fresh bit and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemTitle = null;
        li.yapp.sdk.model.YLShareItem item = mItem;
        int itemIcon = 0;

        // Mask 0x3 matches either the item bit or the full-invalidation bit, and either one
        // refreshes both title and icon.
        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.icon
                    itemIcon = item.getIcon();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.shareMenuText, itemTitle);
            li.yapp.sdk.core.presentation.view.util.binding.TextViewBindingAdapterKt.drawableLeftIcon(this.shareMenuText, itemIcon);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
