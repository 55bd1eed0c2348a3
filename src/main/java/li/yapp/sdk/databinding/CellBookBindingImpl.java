/*
 * Copies the title of the current YLBookSeriesCell into the title TextView. setCell and
 * invalidateAll mark bits in mDirtyFlags and then request a rebind. executeBindings takes and
 * clears those flags under the instance lock and, if either bit is set, pushes the cell's title to
 * the view, or null when there is no cell. The constructor ends in invalidateAll, so the first
 * executeBindings applies the title even before any cell is set.
 */
package li.yapp.sdk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import li.yapp.sdk.BR;
import li.yapp.sdk.R;
import li.yapp.sdk.features.ebook.domain.entity.YLBookSeriesCell;

public class CellBookBindingImpl extends CellBookBinding {
    // bit 0: cell changed, bit 1: full rebind requested
    public long mDirtyFlags = -1L;
    /**
     * Maps view IDs to slots in the array built by mapBindings: cell_container goes to slot 2 and
     * cell_margin_view to slot 3.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.cell_container, 2);
        sViewsWithIds.put(R.id.cell_margin_view, 3);
    }

    public CellBookBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings is asked for 4 slots, matching indexes 0 to 3 used by the private
        // constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private CellBookBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is cast to the title TextView and slot 0 to the root LinearLayout, so the layout
        // must keep these view types at those positions.
        super(bindingComponent, root, 0, (LinearLayout) bindings[2], (android.view.View) bindings[3], (TextView) bindings[1]);
        ((LinearLayout) bindings[0]).setTag(null);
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
        // No observable fields are tracked (local field count 0), so a field change never triggers
        // a rebind here.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.cell == variableId) {
            setCell((YLBookSeriesCell) variable);
        } else {
            // Any variable other than BR.cell is rejected by returning false, and mCell is left
            // untouched.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCell(@Nullable YLBookSeriesCell Cell) {
        this.mCell = Cell;
        synchronized(this) {
            // Bit 0 is ORed in, so a pending full-rebind bit from invalidateAll is kept.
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
        li.yapp.sdk.features.ebook.domain.entity.YLBookSeriesCell cell = mCell;

        // The mask 0x3 covers both bits. For example, flags of 2 after invalidateAll or 1 after
        // setCell both pass this test, while flags of 0 skip every view write.
        if ((dirtyFlags & 0x3L) != 0) {
                if (cell != null) {
                    cellTitle = cell.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.title, cellTitle);
        }
    }
}
