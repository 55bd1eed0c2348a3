/*
 * Binds one grid cell of a product list. It resolves the root and eleven identified views into
 * slots, then copies a YLValviLiaCell's title, supplier, price and tax text into four of them and
 * makes the whole cell clickable. Setters record what changed as bits in mDirtyFlags and ask for a
 * rebind. executeBindings later takes and clears those bits under the object lock and applies only
 * the work the bits cover.
 */
package li.yapp.sdk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import li.yapp.sdk.BR;
import li.yapp.sdk.R;

public class CellValviLiaListGridBindingImpl extends CellValviLiaListGridBinding {

    /**
     * Null because the layout includes no other layouts, so mapBindings has no nested bindings to
     * resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view ID to its slot in the bindings array. Slot 0 is kept for the root, so the
        // IDs take slots 1 to 11 in the alphabetical order of their names.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.favorite, 1);
        sViewsWithIds.put(R.id.item_image, 2);
        sViewsWithIds.put(R.id.item_name, 3);
        sViewsWithIds.put(R.id.item_price, 4);
        sViewsWithIds.put(R.id.item_stock, 5);
        sViewsWithIds.put(R.id.item_sub_name, 6);
        sViewsWithIds.put(R.id.new_icon, 7);
        sViewsWithIds.put(R.id.price_container, 8);
        sViewsWithIds.put(R.id.sale_icon, 9);
        // Example: skeleton_image lands in slot 10, which the private constructor casts to an
        // ImageView before passing it to the base class.
        sViewsWithIds.put(R.id.skeleton_image, 10);
        sViewsWithIds.put(R.id.tax_label, 11);
    }
    // views

    public CellValviLiaListGridBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the slot count: the root plus the eleven IDs above. It has to grow with the table,
        // or mapBindings has no room for a new view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the resolved slots and hands them to the base class in its constructor parameter
     * order. Each cast must match the view class in the layout, or construction fails with a
     * ClassCastException.
     */
    private CellValviLiaListGridBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 passed as the local field count means no observable fields are tracked, which is
        // why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (li.yapp.sdk.core.presentation.view.customview.YLLottieSwitchView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[11]
            );
        // The root's tag is only needed while mapping. It is cleared before setRootTag records
        // this binding on the root, so the binding can be found from the view later.
        this.rootContainer.setTag(null);
        setRootTag(root);
        // Runs after the field initializers, so it replaces the all-ones start value of
        // mDirtyFlags with 0x1 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 means rebind everything. executeBindings tests 0x3, so this bit alone
                // makes the next pass write the item's values.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the item bit 0x2.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each branch casts the variable to its setter's type. An id not listed here leaves the
        // binding untouched and returns false, so the caller knows the variable does not belong to
        // this layout.
        if (BR.item == variableId) {
            setItem((li.yapp.sdk.features.valvilia.presentation.model.YLValviLiaCell) variable);
        }
        else if (BR.imageLabelsMargin == variableId) {
            // Casting to int unboxes, so a null value for any of the int variables throws
            // NullPointerException.
            setImageLabelsMargin((int) variable);
        }
        else if (BR.labelsBottomMargin == variableId) {
            setLabelsBottomMargin((int) variable);
        }
        else if (BR.labelsSideMargin == variableId) {
            setLabelsSideMargin((int) variable);
        }
        else if (BR.priceAndStockMargin == variableId) {
            setPriceAndStockMargin((int) variable);
        }
        else if (BR.priceItemsGap == variableId) {
            setPriceItemsGap((int) variable);
        }
        else if (BR.subTitleAndTitleMargin == variableId) {
            setSubTitleAndTitleMargin((int) variable);
        }
        else if (BR.titleAndPriceMargin == variableId) {
            setTitleAndPriceMargin((int) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable li.yapp.sdk.features.valvilia.presentation.model.YLValviLiaCell Item) {
        this.mItem = Item;
        synchronized(this) {
            // Marks the item as changed so that executeBindings applies it on the next pass.
            mDirtyFlags |= 0x2L;
        }
        // Property observers of BR.item are notified before the rebind is requested.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    public void setImageLabelsMargin(int ImageLabelsMargin) {
        this.mImageLabelsMargin = ImageLabelsMargin;
    }

    public void setLabelsBottomMargin(int LabelsBottomMargin) {
        this.mLabelsBottomMargin = LabelsBottomMargin;
    }

    public void setLabelsSideMargin(int LabelsSideMargin) {
        this.mLabelsSideMargin = LabelsSideMargin;
    }

    public void setPriceAndStockMargin(int PriceAndStockMargin) {
        this.mPriceAndStockMargin = PriceAndStockMargin;
    }

    public void setPriceItemsGap(int PriceItemsGap) {
        this.mPriceItemsGap = PriceItemsGap;
    }

    public void setSubTitleAndTitleMargin(int SubTitleAndTitleMargin) {
        this.mSubTitleAndTitleMargin = SubTitleAndTitleMargin;
    }

    public void setTitleAndPriceMargin(int TitleAndPriceMargin) {
        this.mTitleAndPriceMargin = TitleAndPriceMargin;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are snapshotted and cleared under the lock. A setter that runs during this
            // pass therefore sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copied to a local so the click lambda below keeps the item read in this pass, even if
        // setItem replaces mItem before the next rebind.
        li.yapp.sdk.features.valvilia.presentation.model.YLValviLiaCell item = mItem;
        // Example: after setItem the flags are 0x1|0x2 = 0x3, and 0x3 & 0x3 is non-zero, so the
        // texts are written. When item is null nothing is written, and the views keep their
        // previous texts and listener.
        if ((dirtyFlags & 0x3L) != 0 && item != null) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemName, item.getTitle());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemSubName, item.getSupplier());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemPrice, item.getPrice());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.taxLabel, item.getPriceTax());
            // A click anywhere on the root forwards to the item bound in this pass.
            this.rootContainer.setOnClickListener(v -> item.onClickItem());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
        flag 1 (0x2L): item
    flag mapping end*/
}
