/*
 * Concrete binding that copies a photo-frame cell onto its views and turns clicks on the root
 * layout into a call on the cell. Setters and LiveData callbacks only set bits in mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits and refreshes only the views
 * whose inputs changed. The cell's isSelected LiveData is observed as local field 0, so a
 * selection change shows or hides the border without reloading the image or title.
 */
package li.yapp.sdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;

import li.yapp.sdk.BR;
import li.yapp.sdk.core.presentation.view.util.binding.ImageViewBindingAdapterKt;
import li.yapp.sdk.generated.callback.OnClickListener;

public class CellPhotoFrameBindingImpl extends CellPhotoFrameBinding implements li.yapp.sdk.generated.callback.OnClickListener.Listener {

    /**
     * Dirty bits: 0x1 means the isSelected LiveData changed, 0x2 means a new cell was set, and 0x4
     * means everything must be rebound. The -1 start value is replaced by invalidateAll in the
     * constructor.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    // listeners
    public final OnClickListener mCallback1;

    public CellPhotoFrameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the layout's four tagged views into an array by binding position: 0
        // root layout, 1 image, 2 border, 3 title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }
    private CellPhotoFrameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, the single slot used for the isSelected LiveData.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.image.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.selectBorder.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new li.yapp.sdk.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, but 0x4 alone satisfies every mask tested in
                // executeBindings (0x7, 0x6 and 0x4).
                mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.cell == variableId) {
            setCell((li.yapp.sdk.features.photoframe.domain.entity.YLPhotoFrameCell) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCell(li.yapp.sdk.features.photoframe.domain.entity.YLPhotoFrameCell Cell) {
        this.mCell = Cell;
        synchronized(this) {
            // Bit 0x2 makes executeBindings re-read the cell's LiveData, URL and title.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.cell);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCellIsSelected((MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCellIsSelected(MutableLiveData CellIsSelected, int fieldId) {
        // A change to the observed LiveData arrives as BR._all; returning true marks the binding
        // for a rebind of the border.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are snapshotted and cleared under the same lock the setters use, so bits set while
        // binding runs are kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean cellIsSelected = false;
        int selectBorderVisibility = 0;
        java.lang.String cellUrl = null;
        java.lang.String cellTitle = null;
        li.yapp.sdk.features.photoframe.domain.entity.YLPhotoFrameCell cell = mCell;
        LiveData cellIsSelectedLiveData = null;

        // Runs for any dirty bit, because a new cell or full rebind must re-register the LiveData
        // and a LiveData change must re-read its value.
        if ((dirtyFlags & 0x7L) != 0) {

                if (cell != null) {
                    // read cell.isSelected
                    cellIsSelectedLiveData = cell.isSelected();
                }
                // Moves the observer to the current cell's LiveData, or drops it when the cell or
                // its LiveData is null.
                updateLiveDataRegistration(0, cellIsSelectedLiveData);

                // read cell.isSelected.getValue()
                cellIsSelected = androidx.databinding.ViewDataBinding.safeUnbox(cellIsSelectedLiveData != null ? (java.lang.Boolean) cellIsSelectedLiveData.getValue() : null);
            if ((dirtyFlags & 0x7L) != 0) {
                if (cellIsSelected) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            // safeUnbox turns a null cell, LiveData or value into false, so in each of those cases
            // the border becomes INVISIBLE and still keeps its space. Otherwise the value stays 0,
            // which is View.VISIBLE.
            if (!cellIsSelected) {
                selectBorderVisibility = View.INVISIBLE;
            }
        }
        // Only a new cell or a full rebind reaches here. A selection change alone (flags 0x1)
        // skips reloading the image and title.
        if ((dirtyFlags & 0x6L) != 0) {

                if (cell != null) {
                    // read cell.url
                    cellUrl = cell.getUrl();
                    // read cell.title
                    cellTitle = cell.getTitle();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            ImageViewBindingAdapterKt.urlFitXY(this.image, cellUrl);
            TextViewBindingAdapter.setText(this.title, cellTitle);
        }
        // The listener depends on no variable, so it is attached only on a full rebind.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView0.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.selectBorder.setVisibility(selectBorderVisibility);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // cell
        li.yapp.sdk.features.photoframe.domain.entity.YLPhotoFrameCell cell = mCell;
        // cell != null
        boolean cellJavaLangObjectNull = false;

        // The cell is read at click time, so a click after setCell(null) does nothing and a newer
        // cell receives the call.
        cellJavaLangObjectNull = (cell) != (null);
        if (cellJavaLangObjectNull) {

            cell.onSelectFrame(callbackArg_0);
        }
    }
}
