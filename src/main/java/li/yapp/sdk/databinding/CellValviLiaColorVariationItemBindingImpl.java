/*
 * Concrete binding that shows a YLValviLiaVariationCell as a colour swatch with a selection frame
 * inside a FrameLayout and makes the whole cell clickable. It observes nothing, so the views
 * change only after setItem or invalidateAll marks the binding dirty. executeBindings then reads
 * the item's fields directly.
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

public class CellValviLiaColorVariationItemBindingImpl extends CellValviLiaColorVariationItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts or id-only views, so all three views are found by their binding
        // tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views

    public CellValviLiaColorVariationItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three views: index 0 is the FrameLayout root, 1 the colour image, 2 the selection frame.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CellValviLiaColorVariationItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: no LiveData or observable is registered, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            );
        ((android.widget.FrameLayout) bindings[0]).setTag(null);
        this.colorImage.setTag(null);
        this.selectFrame.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 forces a full rebind and replaces any pending bits.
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
        if (BR.item == variableId) {
            setItem((li.yapp.sdk.features.valvilia.presentation.model.YLValviLiaVariationCell) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable li.yapp.sdk.features.valvilia.presentation.model.YLValviLiaVariationCell Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x2 marks the item as changed.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        li.yapp.sdk.features.valvilia.presentation.model.YLValviLiaVariationCell item = mItem;
        // Either bit triggers the update, but a null item skips it entirely, so a reused cell set
        // to null keeps the previous frame, colour and click listener.
        if ((dirtyFlags & 0x3L) != 0 && item != null) {
            // INVISIBLE rather than GONE keeps the frame's space, so the swatch does not shift
            // when selection toggles.
            this.selectFrame.setVisibility(item.isSelected() ? View.VISIBLE : View.INVISIBLE);
            // An empty colour code leaves the current background in place; any other code must be
            // a form Color.parseColor accepts, e.g. #FF0000 gives opaque red, or parseColor throws
            // IllegalArgumentException.
            if (!item.getVariation().getColorCode().isEmpty()) {
                this.colorImage.setBackgroundColor(android.graphics.Color.parseColor(item.getVariation().getColorCode()));
            }
            // The listener captures this pass's item and is replaced on every rebind with a
            // non-null item, so a click reaches the item bound last.
            this.getRoot().setOnClickListener(v -> item.onVariationClick());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
        flag 1 (0x2L): item
    flag mapping end*/
}
