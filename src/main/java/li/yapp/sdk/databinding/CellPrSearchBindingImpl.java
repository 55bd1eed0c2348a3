/*
 * Fills the search cell's title, image, border and background from a YLPrSearchCell and sends taps
 * on the root back to the cell. setCell sets dirty bit 0x1 and invalidateAll sets 0x2, and each
 * then requests a rebind. executeBindings takes and clears the flags under the object lock and
 * copies cell values into the views. The root click listener is attached only on a 0x2 pass.
 * Unlike the history cell, this binding reads no link and has no label to show or hide.
 */
package li.yapp.sdk.databinding;

import android.graphics.drawable.ColorDrawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import li.yapp.sdk.BR;
import li.yapp.sdk.core.presentation.view.util.binding.SelectableRoundedImageViewBindingAdapterKt;
import li.yapp.sdk.core.presentation.view.util.binding.TextViewBindingAdapterKt;
import li.yapp.sdk.features.news.domain.entity.YLPrSearchCell;
import li.yapp.sdk.generated.callback.OnClickListener;

public class CellPrSearchBindingImpl extends CellPrSearchBinding implements li.yapp.sdk.generated.callback.OnClickListener.Listener {

    // dirty bits: 0x1 cell changed, 0x2 set by invalidateAll
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    public final OnClickListener mCallback1;

    /**
     * Four tagged views are collected into the bindings array by slot.
     */
    public CellPrSearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }
    private CellPrSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 is the border, 1 the image and 2 the title. A field count of 0 means no
        // observable fields, so onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[3]
            , (com.joooonho.SelectableRoundedImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags used during lookup, then setRootTag ties this binding to root.
        this.border.setTag(null);
        this.image.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // Queues a first full pass, so the listener and defaults apply even without a cell.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags outright. Because of the 0x3 mask in executeBindings, 0x2
                // alone already rebinds all data.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work until executeBindings resets the flags to 0.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only the cell id and returns false for any other. A wrong value type fails at
        // the cast.
        if (BR.cell == variableId) {
            setCell((YLPrSearchCell) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCell(@Nullable YLPrSearchCell Cell) {
        this.mCell = Cell;
        synchronized(this) {
            // Guarded by the same lock as executeBindings, so a bit set mid-pass is kept for the
            // following pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.cell);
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
            // Taking and clearing the flags in one locked step means concurrent setCell calls
            // trigger a further rebind instead of vanishing.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String cellTitle = null;
        int cellDesignConfigTitleColor = 0;
        float cellDesignConfigImageCornerRadius = 0;
        java.lang.String cellImageUrl = null;
        int cellDesignConfigBorderColor = 0;
        int cellDesignConfigBackgroundColor = 0;
        java.lang.String cellTitle1 = null;
        // A single read of mCell keeps all values in this pass consistent.
        li.yapp.sdk.features.news.domain.entity.YLPrSearchCell cell = mCell;
        li.yapp.sdk.features.news.domain.entity.YLPrSearchCell.DesignConfig cellDesignConfig = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null cell, or a null design config, leaves strings null and colors and radius
                // at 0.
                if (cell != null) {
                    // read cell.title
                    cellTitle = cell.getTitle();
                    // read cell.designConfig
                    cellDesignConfig = cell.getDesignConfig();
                    // read cell.imageUrl
                    cellImageUrl = cell.getImageUrl();
                }
                // read cell.title
                cellTitle1 = cellTitle;

                if (cellDesignConfig != null) {
                    // read cell.designConfig.backgroundColor
                    cellDesignConfigBackgroundColor = cellDesignConfig.getBackgroundColor();
                    // read cell.designConfig.imageCornerRadius
                    cellDesignConfigImageCornerRadius = cellDesignConfig.getImageCornerRadius();
                    // read cell.designConfig.borderColor
                    cellDesignConfigBorderColor = cellDesignConfig.getBorderColor();
                    // read cell.designConfig.titleColor
                    cellDesignConfigTitleColor = cellDesignConfig.getTitleColor();
                }
        }
        // Only a full invalidation attaches the listener. Starting from 0x2 after construction it
        // is installed, and a later setCell alone, giving 0x1, skips it.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView0.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Color 0 from a missing design config makes both ColorDrawables fully transparent.
            this.border.setBackground(new ColorDrawable(cellDesignConfigBorderColor));
            SelectableRoundedImageViewBindingAdapterKt.setCornerRadiusPercent(this.image, cellDesignConfigImageCornerRadius);
            li.yapp.sdk.core.presentation.view.util.binding.ImageViewBindingAdapterKt.loadImage(this.image, cellImageUrl);
            this.mboundView0.setBackground(new ColorDrawable(cellDesignConfigBackgroundColor));
            // setText skips the update if the text is unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, cellTitle1);
            TextViewBindingAdapterKt.setTextColor(this.title, cellDesignConfigTitleColor, null, null);
        }
    }

    /**
     * Only mCallback1, with sourceId 1, reaches here, so the id is not inspected.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // cell != null
        boolean cellJavaLangObjectNull = false;
        // cell
        li.yapp.sdk.features.news.domain.entity.YLPrSearchCell cell = mCell;

        // The cell is read when the tap occurs, and taps with no cell set are ignored.
        cellJavaLangObjectNull = (cell) != (null);
        if (cellJavaLangObjectNull) {

            cell.onClick();
        }
    }
}
