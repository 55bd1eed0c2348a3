/*
 * Shows a toolbar cell's icon and label from a YLProductDetailToolbarCell and sends taps on either
 * view to the cell's onClickItem. setCell sets dirty bit 0x1 and invalidateAll sets 0x2, and each
 * asks for a rebind. executeBindings takes and clears the flags under the lock, then reads
 * resource id, text, color and the two visibilities. Listeners are attached only on a 0x2 pass.
 * Two listener instances with ids 1 and 2 share the single callback method, which switches on the
 * id.
 */
package li.yapp.sdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import li.yapp.sdk.BR;
import li.yapp.sdk.core.presentation.view.util.binding.TextViewBindingAdapterKt;
import li.yapp.sdk.features.catalog.domain.entity.YLProductDetailToolbarCell;
import li.yapp.sdk.generated.callback.OnClickListener;

public class CellProductDetailToolbarBindingImpl extends CellProductDetailToolbarBinding implements li.yapp.sdk.generated.callback.OnClickListener.Listener {

    // dirty bits: 0x1 cell changed, 0x2 set by invalidateAll
    public long mDirtyFlags = -1L;
    // listeners
    public final OnClickListener mCallback1;
    /**
     * Listener id 2 serves the label, while mCallback1, with id 1, serves the icon.
     */
    public final OnClickListener mCallback2;

    public CellProductDetailToolbarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three tagged views are collected: slot 0 is the RelativeLayout root, 1 the icon button
        // and 2 the label.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }
    private CellProductDetailToolbarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only slots 1 and 2 become fields. Slot 0, the root, just has its tag cleared and is not
        // kept.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        this.toolbarIcon.setTag(null);
        this.toolbarLabel.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        // Queues the first full pass, so listeners are attached even before a cell is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags. The 0x3 mask makes 0x2 alone rebind all data.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only the cell id and returns false otherwise. A value of the wrong type fails at
        // the cast.
        if (BR.cell == variableId) {
            setCell((YLProductDetailToolbarCell) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCell(@Nullable YLProductDetailToolbarCell Cell) {
        this.mCell = Cell;
        synchronized(this) {
            // Shares the lock with executeBindings, so a bit set mid-pass waits for the next pass.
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
            // Taking and zeroing the flags together ensures later setCell calls still trigger a
            // rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int cellLabelVisibility = 0;
        int cellIconVisibility = 0;
        java.lang.String cellText = null;
        int cellIconColor = 0;
        int cellResId = 0;
        li.yapp.sdk.features.catalog.domain.entity.YLProductDetailToolbarCell cell = mCell;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null cell the text stays null and the other values stay 0. Since
                // View.VISIBLE is 0, both views remain shown.
                if (cell != null) {
                    // read cell.labelVisibility
                    cellLabelVisibility = cell.getLabelVisibility();
                    // read cell.text
                    cellText = cell.getText();
                    // read cell.iconColor
                    cellIconColor = cell.getIconColor();
                    // read cell.iconVisibility
                    cellIconVisibility = cell.getIconVisibility();
                    // read cell.resId
                    cellResId = cell.getResId();
                }
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Both listeners are attached only when 0x2 is set. A setCell-only pass, 0x1, leaves
            // them as they are.
            this.toolbarIcon.setOnClickListener(mCallback1);
            this.toolbarLabel.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            li.yapp.sdk.core.presentation.view.util.binding.ImageViewBindingAdapterKt.setImageResourceId(this.toolbarIcon, cellResId);
            this.toolbarIcon.setVisibility(cellIconVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.toolbarLabel, cellText);
            this.toolbarLabel.setVisibility(cellLabelVisibility);
            // The icon color also colors the label text, so icon and label share one color.
            TextViewBindingAdapterKt.setTextColor(this.toolbarLabel, cellIconColor, null, null);
            // setImageTintList exists only from API 21, so on older builds the icon keeps its own
            // colors.
            if (getBuildSdkInt() >= 21) {
                this.toolbarIcon.setImageTintList(android.content.res.ColorStateList.valueOf(cellIconColor));
            }
        }
    }

    /**
     * Both listeners end here: sourceId 1 comes from the icon and 2 from the label.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // cell
        li.yapp.sdk.features.catalog.domain.entity.YLProductDetailToolbarCell cell = mCell;

        switch(sourceId) {
            case 1: {
                // cell != null
                boolean cellJavaLangObjectNull = false;

                // A null cell makes the tap a no-op.
                cellJavaLangObjectNull = (cell) != (null);
                if (cellJavaLangObjectNull) {

                    // Both cases call the same onClickItem, so only the view argument tells an
                    // icon tap from a label tap.
                    cell.onClickItem(callbackArg_0);
                }
                break;
            }
            case 2: {
                // cell != null
                boolean cellJavaLangObjectNull1 = false;

                cellJavaLangObjectNull1 = (cell) != (null);
                if (cellJavaLangObjectNull1) {

                    cell.onClickItem(callbackArg_0);
                }
                break;
            }
        }
    }
}
