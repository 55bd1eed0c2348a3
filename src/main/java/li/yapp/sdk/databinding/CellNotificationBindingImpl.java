/*
 * Fills the cell_notification views from a YLNotificationCell: date, title and body text; title,
 * body and image visibility; and icon and image loading from URLs. setCell and invalidateAll set
 * bits in mDirtyFlags and request a rebind. executeBindings takes and clears those bits under the
 * lock and, on any bit, rewrites every cell-driven view at once. A click on contentContainer runs
 * the current cell's onClick through mCallback2.
 */
package li.yapp.sdk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import androidx.databinding.adapters.TextViewBindingAdapter;

import li.yapp.sdk.BR;
import li.yapp.sdk.R;
import li.yapp.sdk.features.notification.presentaion.entity.YLNotificationCell;
import li.yapp.sdk.generated.callback.OnClickListener;

public class CellNotificationBindingImpl extends CellNotificationBinding implements OnClickListener.Listener {

    /**
     * Maps views found by id to their slots in the mapBindings array: date_container to 7 and
     * icon_container to 8.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.date_container, 7);
        sViewsWithIds.put(R.id.icon_container, 8);
    }
    // 0x1: cell changed, 0x2: full rebind
    public long mDirtyFlags = -1L;
    public final OnClickListener mCallback2;

    public CellNotificationBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: 0 to 6 hold the views whose tags are cleared below, and 7 and 8 come from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private CellNotificationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: nothing is observed, so onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        // Only the seven views in slots 0 to 6 are cleared; dateContainer and iconContainer were
        // found by id.
        this.body.setTag(null);
        this.cellContainer.setTag(null);
        this.contentContainer.setTag(null);
        this.date.setTag(null);
        this.icon.setTag(null);
        this.image.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 lies within both masks that executeBindings tests, so it alone forces a
                // complete pass.
                mDirtyFlags = 0x2L;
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
        // Any variable id other than cell returns false, and a value of another type fails the
        // cast.
        if (BR.cell == variableId) {
            setCell((YLNotificationCell) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCell(YLNotificationCell Cell) {
        this.mCell = Cell;
        synchronized(this) {
            // Bit 0x1 refreshes every cell-driven view but leaves the click listener as it was
            // set.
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
        // Snapshots and resets under the lock, so a setCell racing this pass sets new bits for a
        // later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String cellIconUrl = null;
        java.lang.String cellImageUrl = null;
        java.lang.String cellDateString = null;
        int cellImageVisibility = 0;
        java.lang.String cellTitle = null;
        java.lang.String cellBody = null;
        li.yapp.sdk.features.notification.presentaion.entity.YLNotificationCell cell = mCell;
        int cellTitleVisibility = 0;
        int cellBodyVisibility = 0;

        if ((dirtyFlags & 0x3L) != 0) {


                // With a null cell, texts and URLs stay null and the visibilities stay 0, which
                // equals View.VISIBLE.
                if (cell != null) {
                    // read cell.dateString
                    cellDateString = cell.getDateString();
                    // read cell.title
                    cellTitle = cell.getTitle();
                    // read cell.body
                    cellBody = cell.getBody();
                    // read cell.bodyVisibility
                    cellBodyVisibility = cell.getBodyVisibility();
                    // read cell.titleVisibility
                    cellTitleVisibility = cell.getTitleVisibility();
                    // read cell.imageVisibility
                    cellImageVisibility = cell.getImageVisibility();
                    // read cell.imageUrl
                    cellImageUrl = cell.getImageUrl();
                    // read cell.iconUrl
                    cellIconUrl = cell.getIconUrl();
                }
        }
        // Both 0x1 and 0x2 redo every view below, since each one reads only the cell.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.body, cellBody);
            this.body.setVisibility(cellBodyVisibility);
            TextViewBindingAdapter.setText(this.date, cellDateString);
            li.yapp.sdk.core.presentation.view.util.binding.ImageViewBindingAdapterKt.loadImage(this.icon, cellIconUrl);
            this.image.setVisibility(cellImageVisibility);
            li.yapp.sdk.core.presentation.view.util.binding.ImageViewBindingAdapterKt.loadImage(this.image, cellImageUrl);
            TextViewBindingAdapter.setText(this.title, cellTitle);
            this.title.setVisibility(cellTitleVisibility);
        }
        // Set only on a full rebind; the listener reads mCell when clicked, so it need not change
        // along with the cell.
        if ((dirtyFlags & 0x2L) != 0) {

            this.contentContainer.setOnClickListener(mCallback2);
        }
    }
    // Listener Callback
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Uses the cell bound at click time, and with no cell the click is ignored. sourceId is
        // unchecked because callback 1 is the only one.
        li.yapp.sdk.features.notification.presentaion.entity.YLNotificationCell cell = mCell;
        // cell != null
        boolean cellJavaLangObjectNull = false;



        cellJavaLangObjectNull = (cell) != (null);
        if (cellJavaLangObjectNull) {




            cell.onClick();
        }
    }
}
