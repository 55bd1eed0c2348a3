/*
 * Binds one row of a multiple-choice search list by finding its container, title and check image
 * once and keeping the title text in step with info. setInfo sets a dirty bit and asks for a
 * rebind. executeBindings later takes and clears the bits under the lock and writes info's title
 * into the title view. setAppearance only stores its value, and nothing in this class reads it.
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

public class ItemValviLiaSearchMultipleSelectionBindingImpl extends ItemValviLiaSearchMultipleSelectionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the check image is found by id, as slot 2; the container and title are found
        // through their binding tags as slots 0 and 1.
        sViewsWithIds.put(R.id.check, 2);
    }
    // views

    public ItemValviLiaSearchMultipleSelectionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemValviLiaSearchMultipleSelectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of zero means no observable is watched, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        // Clearing the binding tags once the views are found leaves the views' tags free for other
        // use.
        this.itemContainer.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit, so the first executeBindings sets the title even if
                // setInfo was never called; it replaces the all-ones start value of the field.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.info == variableId) {
            setInfo((li.yapp.sdk.features.valvilia.domain.entity.components.SearchDrillDownInfo.ListItem) variable);
        }
        else if (BR.appearance == variableId) {
            setAppearance((li.yapp.sdk.features.valvilia.domain.entity.appearance.SearchSelectionAppearance.List) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setInfo(@Nullable li.yapp.sdk.features.valvilia.domain.entity.components.SearchDrillDownInfo.ListItem Info) {
        this.mInfo = Info;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.info);
        super.requestRebind();
    }

    public void setAppearance(@Nullable li.yapp.sdk.features.valvilia.domain.entity.appearance.SearchSelectionAppearance.List Appearance) {
        // Only stores the value: no dirty bit is set, no rebind is requested, and executeBindings
        // does not read it.
        this.mAppearance = Appearance;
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
        java.lang.String infoTitle = null;
        li.yapp.sdk.features.valvilia.domain.entity.components.SearchDrillDownInfo.ListItem info = mInfo;

        // Mask 0x3 joins info (0x1) and full refresh (0x2). For example, after setInfo alone the
        // taken flags are 0x1, 0x1 & 0x3 is 1, and the title is rewritten, with null text when
        // info is null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (info != null) {
                    // read info.title
                    infoTitle = info.getTitle();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, infoTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): info
        flag 1 (0x2L): null
    flag mapping end*/
}
