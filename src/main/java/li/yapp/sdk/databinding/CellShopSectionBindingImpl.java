/*
 * Keeps the section header cell's views in step with a YLShopSectionCell. The section name goes to
 * the text, and two LiveData colors from the cell's designConfig set the text color and the
 * container background. Each change sets a bit in mDirtyFlags instead of touching views. That
 * covers setCell, either LiveData emitting, or invalidateAll. executeBindings later takes and
 * clears the bits under a lock and updates only the views those bits reach. Updates therefore need
 * the library's rebind pass to run, and all writes to the flag word are guarded by this object's
 * lock.
 */
package li.yapp.sdk.databinding;

import android.graphics.drawable.ColorDrawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;

import li.yapp.sdk.BR;
import li.yapp.sdk.core.presentation.view.util.binding.TextViewBindingAdapterKt;
import li.yapp.sdk.features.shop.domain.entity.YLShopSectionCell;

public class CellShopSectionBindingImpl extends CellShopSectionBinding {

    public CellShopSectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the two views in the layout into an array, frame first, then text view, which
        // the private constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }
    private CellShopSectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 2 matches the two LiveData slots, 0 for text color and 1 for
        // background, used in executeBindings and onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tags the library uses to locate bound views in the layout; setRootTag then
        // attaches this binding to the root so it can be found from that view later.
        this.sectionContainer.setTag(null);
        this.sectionText.setTag(null);
        setRootTag(root);
        // Sets flag 0x8 so that the first executeBindings applies the section name and both
        // colors, even before any cell is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x8 already falls inside every mask tested in
                // executeBindings, so the other bits add nothing.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one from a single LiveData change, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the cell variable is accepted; any other id returns false and changes nothing.
        if (BR.cell == variableId) {
            setCell((li.yapp.sdk.features.shop.domain.entity.YLShopSectionCell) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCell(@Nullable YLShopSectionCell Cell) {
        this.mCell = Cell;
        synchronized(this) {
            // 0x4 lies inside all three masks 0xd, 0xe and 0xc, so a new cell refreshes text, text
            // color and background, and re-registers both LiveData observers.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.cell);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateLiveDataRegistration calls: 0 for text color, 1 for
        // background; unknown slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeCellDesignConfigSectionTextColor((MutableLiveData) object, fieldId);
            case 1 :
                return onChangeCellDesignConfigSectionBackgroundColor((MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCellDesignConfigSectionBackgroundColor(MutableLiveData CellDesignConfigSectionBackgroundColor, int fieldId) {
        // Only a whole-value change (BR._all) marks the background dirty; other field ids return
        // false and schedule nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x2 falls only in mask 0xe, so a background emission redraws the
                    // container and leaves the text untouched.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCellDesignConfigSectionTextColor(MutableLiveData CellDesignConfigSectionTextColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x1 falls only in mask 0xd, so a text color emission re-applies just the
                    // text color.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing together under the lock means a change arriving while views are
        // being set raises fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int androidxDatabindingViewDataBindingSafeUnboxCellDesignConfigSectionBackgroundColor = 0;
        java.lang.String sectionTextSectionName = null;
        LiveData<java.lang.Integer> cellDesignConfigSectionBackgroundColor = null;
        YLShopSectionCell.DesignConfig cellDesignConfig = null;
        LiveData<java.lang.Integer> cellDesignConfigSectionTextColor = null;
        int androidxDatabindingViewDataBindingSafeUnboxCellDesignConfigSectionTextColor = 0;
        // mCell is read once into a local so every branch below works from the same cell, even if
        // setCell runs meanwhile.
        li.yapp.sdk.features.shop.domain.entity.YLShopSectionCell cell = mCell;

        // 0xf covers all four bits; with none set there is nothing to read.
        if ((dirtyFlags & 0xfL) != 0) {


            if (cell != null) {
                // read Cell.designConfig
                cellDesignConfig = cell.getDesignConfig();
            }


            // 0xd is text color, cell or invalidate. With cell or designConfig null, the LiveData
            // stays null, and safeUnbox turns the missing value into color 0.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (cellDesignConfig != null) {
                        // read Cell.designConfig.sectionTextColor
                        cellDesignConfigSectionTextColor = cellDesignConfig.getSectionTextColor();
                    }
                    // Points slot 0 at whichever LiveData the current cell yields, so later
                    // emissions from it reach onFieldChange case 0.
                    updateLiveDataRegistration(0, cellDesignConfigSectionTextColor);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(Cell.designConfig.sectionTextColor.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxCellDesignConfigSectionTextColor = androidx.databinding.ViewDataBinding.safeUnbox(cellDesignConfigSectionTextColor != null ? cellDesignConfigSectionTextColor.getValue() : null);
            }
            // 0xe is background, cell or invalidate; the same null handling leaves the color at 0,
            // which ColorDrawable draws as transparent.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (cellDesignConfig != null) {
                        // read Cell.designConfig.sectionBackgroundColor
                        cellDesignConfigSectionBackgroundColor = cellDesignConfig.getSectionBackgroundColor();
                    }
                    updateLiveDataRegistration(1, cellDesignConfigSectionBackgroundColor);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(Cell.designConfig.sectionBackgroundColor.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxCellDesignConfigSectionBackgroundColor = androidx.databinding.ViewDataBinding.safeUnbox(cellDesignConfigSectionBackgroundColor != null ? cellDesignConfigSectionBackgroundColor.getValue() : null);
            }
            // 0xc is cell or invalidate only, so LiveData color emissions never re-read or reset
            // the section text.
            if ((dirtyFlags & 0xcL) != 0) {



                    if (cell != null) {
                        // read Cell.section
                        sectionTextSectionName = cell.getSection();
                    }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // A new ColorDrawable is built on each pass through this branch rather than recoloring
            // the existing background.
            this.sectionContainer.setBackground(new ColorDrawable(androidxDatabindingViewDataBindingSafeUnboxCellDesignConfigSectionBackgroundColor));
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // A null section name, from a null cell, is passed through as is.
            TextViewBindingAdapter.setText(this.sectionText, sectionTextSectionName);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The last two arguments are passed as null, so only the unboxed color value comes
            // from the cell.
            TextViewBindingAdapterKt.setTextColor(this.sectionText, androidxDatabindingViewDataBindingSafeUnboxCellDesignConfigSectionTextColor, null, null);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cell.designConfig.sectionTextColor
        flag 1 (0x2L): cell.designConfig.sectionBackgroundColor
        flag 2 (0x4L): cell
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}
