/*
 * Concrete binding for the coupon list cell. It finds nineteen views by id, passes them to the
 * CellCouponListBinding constructor and accepts one variable, cell, of type YLCouponCell. Setting
 * the cell only assigns mCell: no flag, observer or view update follows from it, so
 * executeBindings merely clears the single dirty bit.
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

public class CellCouponListBindingImpl extends CellCouponListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids map to slots 1 through 19 in the order the base constructor takes its views. Slot 0
        // is the root, so mapBindings is told there are 20 slots. For example, R.id.favorite sits
        // in slot 8, which the constructor casts to YLLottieSwitchView.
        sViewsWithIds.put(R.id.card, 1);
        sViewsWithIds.put(R.id.coupon_container, 2);
        sViewsWithIds.put(R.id.expiration_container, 3);
        sViewsWithIds.put(R.id.expiration_date, 4);
        sViewsWithIds.put(R.id.expiration_date_label, 5);
        sViewsWithIds.put(R.id.expiration_used_date, 6);
        sViewsWithIds.put(R.id.expiration_used_label, 7);
        sViewsWithIds.put(R.id.favorite, 8);
        sViewsWithIds.put(R.id.favorite_container, 9);
        sViewsWithIds.put(R.id.image, 10);
        sViewsWithIds.put(R.id.image_container, 11);
        sViewsWithIds.put(R.id.image_title, 12);
        sViewsWithIds.put(R.id.image_title_background, 13);
        sViewsWithIds.put(R.id.image_title_container, 14);
        sViewsWithIds.put(R.id.mask, 15);
        sViewsWithIds.put(R.id.registration_container, 16);
        sViewsWithIds.put(R.id.registration_link, 17);
        sViewsWithIds.put(R.id.registration_message, 18);
        sViewsWithIds.put(R.id.title, 19);
    }
    // views

    public CellCouponListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private CellCouponListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type in the layout at that id, and the slot order must
        // match the base constructor's parameters. Several neighbours share a type (slots 4 to 7
        // are all TextView), so a swap would compile yet bind the wrong view.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (li.yapp.sdk.core.presentation.view.customview.YLLottieSwitchView) bindings[8]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.FrameLayout) bindings[15]
            , (androidx.cardview.widget.CardView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            );
        ((android.widget.FrameLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial value of mDirtyFlags with 0x1 and requests a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.cell is accepted, and any other id returns false. The value is cast to
        // YLCouponCell, so another type throws ClassCastException, while null passes through.
        if (BR.cell == variableId) {
            setCell((li.yapp.sdk.features.coupon.domain.YLCouponCell) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCell(@Nullable li.yapp.sdk.features.coupon.domain.YLCouponCell Cell) {
        // This is a plain assignment: no dirty bit is set and requestRebind is not called, so no
        // view changes as a result of this call.
        this.mCell = Cell;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so there is never an observed field to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
