/*
 * Fills the history cell's views from a YLPrSearchCell and routes taps on the root layout back to
 * that cell. setCell stores the cell, ORs in dirty bit 0x1 and asks for a rebind, while
 * invalidateAll replaces the flags with 0x2. executeBindings later takes and clears the flags
 * under the object lock, then reads title, image URL, link and design colors from the cell and
 * writes them to the views. The click listener is installed only on a 0x2 pass, whereas any 0x1 or
 * 0x2 pass rewrites the view data. Taps reach _internalCallbackOnClick through mCallback1.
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

public class CellPrHistoryBindingImpl extends CellPrHistoryBinding implements li.yapp.sdk.generated.callback.OnClickListener.Listener {

    // dirty bits: 0x1 cell changed, 0x2 set by invalidateAll
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    public final OnClickListener mCallback1;

    /**
     * mapBindings gathers the layout's five tagged views into an array indexed by binding slot.
     * The private constructor then casts each slot to its view type.
     */
    public CellPrHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }
    private CellPrHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 is the border, 1 the image, 3 the label and 2 the title. A local field count of 0
        // means no observable fields are tracked, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[4]
            , (com.joooonho.SelectableRoundedImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Clearing the tags frees the markers that were used during view lookup. setRootTag then
        // links this binding to root so later bind calls can find it.
        this.border.setTag(null);
        this.image.setTag(null);
        this.label.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // Schedules the first full pass, so the listener and default values are applied even if
        // setCell is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites instead of ORing. A pending 0x1 is not needed afterwards, because the
                // 0x3 mask in executeBindings makes 0x2 alone rebind all data.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from a setCell or invalidateAll until executeBindings takes the flags and
            // resets them to 0.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the cell variable id is accepted. Any other id leaves state untouched and returns
        // false. A value of the wrong type throws ClassCastException at the cast.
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
            // This lock pairs with the one in executeBindings. A bit set while a pass runs, after
            // the flags were taken, stays pending for the next pass.
            mDirtyFlags |= 0x1L;
        }
        // Property-change listeners learn of the new cell before the rebind is scheduled.
        notifyPropertyChanged(BR.cell);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Copying and then zeroing under the lock lets setCell calls made during this pass queue
        // another rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String cellTitle = null;
        int cellDesignConfigTitleColor = 0;
        float cellDesignConfigImageCornerRadius = 0;
        java.lang.String cellImageUrl = null;
        int cellDesignConfigBorderColor = 0;
        java.lang.String cellTitle1 = null;
        int cellDesignConfigBackgroundColor = 0;
        int cellDesignConfigLabelColor = 0;
        li.yapp.sdk.model.gson.YLLink cellLink = null;
        // Reading mCell once keeps every value in this pass from the same cell object.
        li.yapp.sdk.features.news.domain.entity.YLPrSearchCell cell = mCell;
        li.yapp.sdk.features.news.domain.entity.YLPrSearchCell.DesignConfig cellDesignConfig = null;
        boolean cellLinkJavaLangObjectNull = false;
        int labelBinding = 0;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null cell every value keeps its default: null title, URL and link, and
                // zero for colors and radius.
                if (cell != null) {
                    // read cell.title
                    cellTitle = cell.getTitle();
                    // read cell.designConfig
                    cellDesignConfig = cell.getDesignConfig();
                    // read cell.imageUrl
                    cellImageUrl = cell.getImageUrl();
                    // read cell.link
                    cellLink = cell.getLink();
                }
                // read cell.title
                cellTitle1 = cellTitle;

                if (cellDesignConfig != null) {
                    // read cell.designConfig.labelColor
                    cellDesignConfigLabelColor = cellDesignConfig.getLabelColor();
                    // read cell.designConfig.backgroundColor
                    cellDesignConfigBackgroundColor = cellDesignConfig.getBackgroundColor();
                    // read cell.designConfig.imageCornerRadius
                    cellDesignConfigImageCornerRadius = cellDesignConfig.getImageCornerRadius();
                    // read cell.designConfig.borderColor
                    cellDesignConfigBorderColor = cellDesignConfig.getBorderColor();
                    // read cell.designConfig.titleColor
                    cellDesignConfigTitleColor = cellDesignConfig.getTitleColor();
                }

                // read cell.link == null
                cellLinkJavaLangObjectNull = (cellLink == null);
            if((dirtyFlags & 0x3L) != 0) {
                if(cellLinkJavaLangObjectNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // read cell.link == null ? View.VISIBLE : View.GONE
                labelBinding = ((cellLinkJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Listeners are attached only on a full invalidation. After construction the flags are
        // 0x2, so 0x2 & 0x2 installs the listener, while a later setCell alone leaves 0x1 and
        // skips this block.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView0.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Fresh ColorDrawables are built on each pass. A missing design config leaves color 0,
            // which draws fully transparent.
            this.border.setBackground(new ColorDrawable(cellDesignConfigBorderColor));
            SelectableRoundedImageViewBindingAdapterKt.setCornerRadiusPercent(this.image, cellDesignConfigImageCornerRadius);
            li.yapp.sdk.core.presentation.view.util.binding.ImageViewBindingAdapterKt.loadImage(this.image, cellImageUrl);
            // The label shows only when the cell has no link. A null link, or a null cell, yields
            // VISIBLE, and any non-null link yields GONE.
            this.label.setVisibility(labelBinding);
            TextViewBindingAdapterKt.setTextColor(this.label, cellDesignConfigLabelColor, null, null);
            this.mboundView0.setBackground(new ColorDrawable(cellDesignConfigBackgroundColor));
            // TextViewBindingAdapter.setText returns early when the new text equals the current
            // text, so an unchanged title causes no relayout.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, cellTitle1);
            TextViewBindingAdapterKt.setTextColor(this.title, cellDesignConfigTitleColor, null, null);
        }
    }

    /**
     * Receives taps forwarded by mCallback1 with sourceId 1. The id is not checked because this
     * binding registers only that one listener.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // cell != null
        boolean cellJavaLangObjectNull = false;
        // cell
        li.yapp.sdk.features.news.domain.entity.YLPrSearchCell cell = mCell;

        // mCell is read at tap time, so a tap after setCell reaches the newest cell, and a tap
        // while no cell is set does nothing.
        cellJavaLangObjectNull = (cell) != (null);
        if (cellJavaLangObjectNull) {

            cell.onClick();
        }
    }
}
