/*
 * Concrete binding for a drill-down row. The title view shows the SearchDrillDownItem's drill-down
 * title, the value view shows the current string of its MutableLiveData, and clicks on the
 * LinearLayout root reach the item. setItem sets bit 0x2, a LiveData change sets 0x1 through
 * onFieldChange, and invalidateAll sets 0x4. executeBindings then re-reads only what the set bits
 * need. The click listener is created once and reads mItem at click time.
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

public class ItemValviLiaSearchDrillDownBindingImpl extends ItemValviLiaSearchDrillDownBinding implements li.yapp.sdk.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only next_arrow is looked up by id, at slot 3. The root and the two text views fill
        // slots 0 to 2, and the constructor clears their tags after mapping.
        sViewsWithIds.put(R.id.next_arrow, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final li.yapp.sdk.generated.callback.OnClickListener mCallback1;

    public ItemValviLiaSearchDrillDownBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemValviLiaSearchDrillDownBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable local field, id 0, for the drill-down value LiveData.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.title.setTag(null);
        this.value.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new li.yapp.sdk.generated.callback.OnClickListener(this, 1);
        // Runs after mCallback1 is created, because the first pass attaches that listener to the
        // root.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x4 is set, but the 0x7 and 0x6 masks in executeBindings both include
                // it, so a full pass refreshes title, value and the click listener.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((li.yapp.sdk.features.valvilia.presentation.view.item.SearchDrillDownItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the item, marks bit 0x2 and notifies BR.item; the views change on the scheduled pass.
     * A null item clears both texts and drops the LiveData observation on that pass.
     */
    public void setItem(@Nullable li.yapp.sdk.features.valvilia.presentation.view.item.SearchDrillDownItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemDrillDownInfoValue((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemDrillDownInfoValue(androidx.lifecycle.MutableLiveData<java.lang.String> ItemDrillDownInfoValue, int fieldId) {
        // Only the BR._all id marks bit 0x1. Returning true tells the base class to schedule a
        // rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are copied and cleared under the lock, so a change during the pass sets new
            // bits and leads to another pass instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.String itemDrillDownInfoTitle = null;
        li.yapp.sdk.features.valvilia.domain.entity.components.SearchDrillDownInfo itemDrillDownInfo = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> itemDrillDownInfoValue = null;
        java.lang.String itemDrillDownInfoValueGetValue = null;
        li.yapp.sdk.features.valvilia.presentation.view.item.SearchDrillDownItem item = mItem;

        // Any of the three flags can change the value text, so the chain item, drillDownInfo,
        // value is walked for each. For example, a LiveData change alone gives 0x1: the value text
        // is read and set, but 0x1 & 0x6 is 0, so the title is left alone.
        if ((dirtyFlags & 0x7L) != 0) {


                if (item != null) {
                    // read item.drillDownInfo
                    itemDrillDownInfo = item.getDrillDownInfo();
                }


                if (itemDrillDownInfo != null) {
                    // read item.drillDownInfo.value
                    itemDrillDownInfoValue = itemDrillDownInfo.getValue();
                }
                // Called even with null, so when the item or its info changes the previous
                // LiveData stops being observed.
                updateLiveDataRegistration(0, itemDrillDownInfoValue);


                // getValue returns null while the LiveData holds no value, and the text is then
                // set to null.
                if (itemDrillDownInfoValue != null) {
                    // read item.drillDownInfo.value.getValue()
                    itemDrillDownInfoValueGetValue = itemDrillDownInfoValue.getValue();
                }
            // The title depends only on the item, so bits 0x2 and 0x4 refresh it, but a
            // LiveData-only change skips it.
            if ((dirtyFlags & 0x6L) != 0) {

                    if (itemDrillDownInfo != null) {
                        // read item.drillDownInfo.title
                        itemDrillDownInfoTitle = itemDrillDownInfo.getTitle();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {
            // api target 1

            this.mboundView0.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, itemDrillDownInfoTitle);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.value, itemDrillDownInfoValueGetValue);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item
        li.yapp.sdk.features.valvilia.presentation.view.item.SearchDrillDownItem item = mItem;
        // item != null
        boolean itemJavaLangObjectNull = false;



        // mItem is read once into a local, so a setItem on another thread cannot null it between
        // the check and the call. A click with no item does nothing.
        itemJavaLangObjectNull = (item) != (null);
        if (itemJavaLangObjectNull) {


            item.onDrillDownItemClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item.drillDownInfo.value
        flag 1 (0x2L): item
        flag 2 (0x4L): null
    flag mapping end*/
}
