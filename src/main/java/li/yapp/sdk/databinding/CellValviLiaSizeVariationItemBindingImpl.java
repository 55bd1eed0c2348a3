/*
 * Shows one size variation and reacts to taps on it. setItem stores a YLValviLiaVariationCell and
 * flags it dirty. executeBindings reads the item's selected state and variation text, showing the
 * select frame and hiding the type frame when it is selected, and the reverse otherwise. The root
 * ConstraintLayout gets a click listener that calls back into this class, which forwards the tap
 * to the current item's onVariationClick. Dirty flags are shared between the setters and the
 * binding pass under the object's lock.
 */
package li.yapp.sdk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import androidx.databinding.adapters.TextViewBindingAdapter;

import li.yapp.sdk.BR;
import li.yapp.sdk.R;
import li.yapp.sdk.features.valvilia.domain.entity.components.ProductInfo;
import li.yapp.sdk.features.valvilia.presentation.model.YLValviLiaVariationCell;
import li.yapp.sdk.generated.callback.OnClickListener;

public class CellValviLiaSizeVariationItemBindingImpl extends CellValviLiaSizeVariationItemBinding implements OnClickListener.Listener {

    /**
     * The two no-stock images are found by id into slots 4 and 5; the other slots hold the root at
     * 0 and the typeText, typeFrame and selectFrame views at 1 to 3.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.no_stock_default_image, 4);
        sViewsWithIds.put(R.id.no_stock_active_image, 5);
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;
    /**
     * Click listener with source id 1; its clicks come back to _internalCallbackOnClick.
     */
    public final OnClickListener mCallback1;

    public CellValviLiaSizeVariationItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private CellValviLiaSizeVariationItemBindingImpl(DataBindingComponent bindingComponent,
            View root, Object[] bindings) {
        // The casts follow the superclass parameter order, so slot 5 becomes noStockActiveImage, 4
        // noStockDefaultImage, 3 selectFrame, 2 typeFrame and 1 typeText.
        super(bindingComponent, root, 0, (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4], (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2], (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Tags are cleared on the root and the three views bound to expressions; the two no-stock
        // images, found by id, are not touched.
        this.mboundView0.setTag(null);
        this.selectFrame.setTag(null);
        this.typeFrame.setTag(null);
        this.typeText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x2, which both attaches the click listener and rebinds the item
                // fields, since 0x2 is in both masks checked by executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True until a binding pass clears the flags, including right after construction.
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
            setItem((YLValviLiaVariationCell) variable);
        }
        else {
            // Unknown variable ids are ignored and reported with false.
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable YLValviLiaVariationCell Item) {
        this.mItem = Item;
        synchronized(this) {
            // Sets only 0x1, which refreshes the frames and text but not the click listener; the
            // listener needs no refresh because it reads mItem at click time.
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
            // Flags are taken and zeroed together, so changes made during this pass trigger
            // another one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int itemVariationCellIsSelectedInt0Int4Int8 = 0;
        java.lang.String itemVariationText = null;
        ProductInfo.Variation itemVariation = null;
        boolean itemVariationCellIsSelected = false;
        int itemVariationCellIsSelectedInt8Int0 = 0;
        li.yapp.sdk.features.valvilia.presentation.model.YLValviLiaVariationCell item = mItem;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves selected false and variation null, so the cell shows as
                // unselected with null text.
                if (item != null) {
                    // read item.selected
                    itemVariationCellIsSelected = item.isSelected();
                    // read item.variation
                    itemVariation = item.getVariation();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemVariationCellIsSelected) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }


                // read item.selected ? 0 : 4
                itemVariationCellIsSelectedInt0Int4Int8 = ((itemVariationCellIsSelected) ? (0) : (4));


                // read item.selected ? 8 : 0
                itemVariationCellIsSelectedInt8Int0 = ((itemVariationCellIsSelected) ? (8) : (0));

                if (itemVariation != null) {
                    // read item.variation.text
                    itemVariationText = itemVariation.getText();
                }
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Runs only when 0x2 is set, after construction or invalidateAll, not on every item
            // change.
            this.mboundView0.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // 0, 4 and 8 are View.VISIBLE, INVISIBLE and GONE: a selected item gives selectFrame 0
            // and typeFrame 8, while an unselected one gives selectFrame 4, still taking space,
            // and typeFrame 0.
            this.selectFrame.setVisibility(itemVariationCellIsSelectedInt0Int4Int8);
            this.typeFrame.setVisibility(itemVariationCellIsSelectedInt8Int0);
            TextViewBindingAdapter.setText(this.typeText, itemVariationText);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // item != null
        boolean itemJavaLangObjectNull = false;
        // item
        li.yapp.sdk.features.valvilia.presentation.model.YLValviLiaVariationCell item = mItem;



        // sourceId is not checked, since this class creates only one callback; with a null item
        // the tap does nothing.
        itemJavaLangObjectNull = (item) != (null);
        if (itemJavaLangObjectNull) {




            // The item handles the tap; this binding keeps no selection state of its own.
            item.onVariationClick();
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
        flags 2-5 (0x4L-0x20L): branches of item.selected
    flag mapping end*/
}
