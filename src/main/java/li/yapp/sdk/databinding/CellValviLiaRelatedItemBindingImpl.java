/*
 * Binds a ProductSummaryInfo to a related-item cell, writing its brand name and name into two
 * TextViews. setItem stores the item and marks flag 0x1 dirty, invalidateAll marks 0x2, and each
 * of them requests a rebind. executeBindings later takes and clears the flags and updates the
 * texts when either flag is set. The dirty flags are read and written under the object's lock.
 */
package li.yapp.sdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.databinding.adapters.TextViewBindingAdapter;

import li.yapp.sdk.BR;
import li.yapp.sdk.R;

public class CellValviLiaRelatedItemBindingImpl extends CellValviLiaRelatedItemBinding {

    /**
     * Gives the slots in the bindings array for views found by id; slots 0 to 2, used for the root
     * and the two text views, are filled by mapBindings without this table.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.thumbnail, 3);
        sViewsWithIds.put(R.id.price, 4);
        sViewsWithIds.put(R.id.tax, 5);
    }

    public CellValviLiaRelatedItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: index 0 is the root ConstraintLayout, 1 and 2 the text views, and 3 to 5 the
        // thumbnail, price and tax views from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private CellValviLiaRelatedItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            );
        // Clears the tags on the root and the two text views before setRootTag stores this binding
        // on the root.
        this.brandName.setTag(null);
        this.itemName.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Marks the whole cell dirty so the first executeBindings fills both texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, leaving only the full-invalidation flag;
                // executeBindings treats it like an item change because both bits fall in mask
                // 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // mDirtyFlags starts as all ones and is reset to 0 only in executeBindings, so this
            // stays true until a binding pass has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((li.yapp.sdk.features.valvilia.domain.entity.components.ProductSummaryInfo) variable);
        }
        else {
            // Any variable id other than BR.item is left unhandled and reported with false.
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable li.yapp.sdk.features.valvilia.domain.entity.components.ProductSummaryInfo Item) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags in one locked step means a setItem arriving during
            // this pass sets a fresh flag for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemName1 = null;
        java.lang.String itemBrandName = null;
        li.yapp.sdk.features.valvilia.domain.entity.components.ProductSummaryInfo item = mItem;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves both strings null, so both TextViews are given null text.
                if (item != null) {
                    // read item.name
                    itemName1 = item.getName();
                    // read item.brandName
                    itemBrandName = item.getBrandName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.brandName, itemBrandName);
            TextViewBindingAdapter.setText(this.itemName, itemName1);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
