/*
 * Copies six values from the current YLCouponDetailInformationCell onto the two TextViews: text,
 * visibility and text color for each of the title and description. setCell ORs in dirty bit 0, and
 * invalidateAll resets the flags to bit 1; both then request a rebind. executeBindings snapshots
 * and clears mDirtyFlags under the lock, then applies all six values together whenever either bit
 * is set. The constructor calls invalidateAll, so the views are populated on the first pass.
 */
package li.yapp.sdk.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import li.yapp.sdk.BR;
import li.yapp.sdk.core.presentation.view.util.binding.TextViewBindingAdapterKt;
import li.yapp.sdk.features.coupon.domain.YLCouponDetailInformationCell;

public class CellCouponDetailInformationBindingImpl extends CellCouponDetailInformationBinding {
    // bit 0: cell changed, bit 1: full rebind requested
    public long mDirtyFlags = -1L;

    public CellCouponDetailInformationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // No ID map is passed. The 3 slots are the root container at 0, the title at 1 and the
        // description at 2, as the private constructor casts them.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private CellCouponDetailInformationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[2], (LinearLayout) bindings[0], (TextView) bindings[1]);
        // The tags on all three views are reset to null, and then setRootTag registers the root
        // with this binding.
        this.description.setTag(null);
        this.informationContainer.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0L) return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields nothing is observed, so this never requests a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.cell == variableId) {
            setCell((YLCouponDetailInformationCell) variable);
        } else {
            // Unknown variable IDs return false and leave mCell as it was.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCell(@Nullable YLCouponDetailInformationCell Cell) {
        this.mCell = Cell;
        synchronized(this) {
            // ORing keeps a pending bit 1, so a setCell after invalidateAll still leads to a full
            // pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.cell);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String cellTitle = null;
        int cellTitleColor = 0;
        // These int defaults double as the results for a null cell. Visibility 0 is View.VISIBLE,
        // so with no cell both views stay visible, get null text and receive color value 0.
        int cellTitleVisibility = 0;
        java.lang.String cellDescription = null;
        int cellDescriptionVisibility = 0;
        int cellDescriptionColor = 0;
        li.yapp.sdk.features.coupon.domain.YLCouponDetailInformationCell cell = mCell;

        if ((dirtyFlags & 0x3L) != 0) {
                if (cell != null) {
                    cellTitle = cell.getTitle();
                    cellTitleColor = cell.getTitleColor();
                    cellTitleVisibility = cell.getTitleVisibility();
                    cellDescription = cell.getDescription();
                    cellDescriptionVisibility = cell.getDescriptionVisibility();
                    cellDescriptionColor = cell.getDescriptionColor();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.description, cellDescription);
            this.description.setVisibility(cellDescriptionVisibility);
            // Color is applied after text and visibility, through the app's adapter with both
            // trailing arguments null.
            TextViewBindingAdapterKt.setTextColor(this.description, cellDescriptionColor, null, null);
            TextViewBindingAdapter.setText(this.title, cellTitle);
            this.title.setVisibility(cellTitleVisibility);
            TextViewBindingAdapterKt.setTextColor(this.title, cellTitleColor, null, null);
        }
    }
}
