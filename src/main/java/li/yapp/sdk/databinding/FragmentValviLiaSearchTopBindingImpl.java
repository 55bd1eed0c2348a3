/*
 * Connects the clear and search buttons of the search conditions screen to the view model.
 * setViewModel stores the model, sets flag 1 and requests a rebind. executeBindings then gives
 * each of the two bound buttons a click listener that calls onClearClick or onSearchClick. No
 * LiveData is observed, so onFieldChange ignores every change, and the appearance is only stored.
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

public class FragmentValviLiaSearchTopBindingImpl extends FragmentValviLiaSearchTopBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.search_list, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.toolbar_border, 3);
        // The four views known only by id take slots 1 to 4. The two buttons follow at 5 and 6 and
        // are found by their binding tags.
        sViewsWithIds.put(R.id.toolbar_title, 4);
    }
    // views
    @NonNull
    private final android.widget.Button mboundView5;
    @NonNull
    private final android.widget.Button mboundView6;

    public FragmentValviLiaSearchTopBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root, the four ids and the two bound buttons.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentValviLiaSearchTopBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        ((android.widget.FrameLayout) bindings[0]).setTag(null);
        this.mboundView5 = (android.widget.Button) bindings[5];
        // Clears the binding tag once the view has been mapped.
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.Button) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0 marks a full invalidation. It is in the mask of executeBindings, so the
                // listeners are set again even if the model is unchanged.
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
        if (BR.viewModel == variableId) {
            setViewModel((li.yapp.sdk.features.valvilia.presentation.viewmodel.YLValviLiaSearchViewModel) variable);
        }
        else if (BR.appearance == variableId) {
            setAppearance((li.yapp.sdk.features.valvilia.domain.entity.appearance.SearchViewAppearance) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable li.yapp.sdk.features.valvilia.presentation.viewmodel.YLValviLiaSearchViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 1 marks a new view model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    public void setAppearance(@Nullable li.yapp.sdk.features.valvilia.domain.entity.appearance.SearchViewAppearance Appearance) {
        // Only stores the value; no dirty flag or rebind follows.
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
        li.yapp.sdk.features.valvilia.presentation.viewmodel.YLValviLiaSearchViewModel viewModel = mViewModel;
        // 0x3 covers flags 0 and 1. The lambdas capture the local viewModel, so each listener
        // calls the model that was bound at the time of the pass. With a null model, no listener
        // is set or replaced.
        if ((dirtyFlags & 0x3L) != 0 && viewModel != null) {
            this.mboundView5.setOnClickListener(v -> viewModel.onClearClick());
            this.mboundView6.setOnClickListener(v -> viewModel.onSearchClick());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
        flag 1 (0x2L): viewModel
    flag mapping end*/
}
