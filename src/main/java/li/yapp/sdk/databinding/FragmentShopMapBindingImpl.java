/*
 * Drives the visibility of three views in the shop-map layout (emptyMessageCardView, map and
 * shopList) from three LiveData<Integer> values read off a YLShopMapViewModel. All state is held
 * in mDirtyFlags, which is guarded by synchronized(this): setViewModel sets bit 0x8, a LiveData
 * change reported through onFieldChange sets 0x1, 0x2 or 0x4, and invalidateAll sets 0x10.
 * executeBindings then takes and clears the flags, re-reads and re-observes only the LiveData
 * whose masks match, and calls setVisibility on the matching views.
 */
package li.yapp.sdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import li.yapp.sdk.BR;
import li.yapp.sdk.R;

public class FragmentShopMapBindingImpl extends FragmentShopMapBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps the IDs of views that have no binding expression to slots 4 to 6 of the bindings
        // array; slots 0 to 3 belong to the tagged views cleared in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.emptyMessageTextView, 4);
        sViewsWithIds.put(R.id.navigation_bar_container, 5);
        sViewsWithIds.put(R.id.detail_card, 6);
    }

    public FragmentShopMapBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 7-slot array, one slot for each view this binding knows, and the
        // private constructor then hands those slots out by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private FragmentShopMapBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields, one per LiveData; it matches ids 0 to 2 in
        // onFieldChange and updateLiveDataRegistration. The slots are passed in the superclass's
        // parameter order, not in index order.
        super(bindingComponent, root, 3
            , (android.widget.FrameLayout) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[5]
            , (androidx.viewpager.widget.ViewPager) bindings[3]
            );
        // Clears the tags on the tagged views (slots 1, 2, 0 and 3) once mapBindings has found
        // them, so the tags do not stay on the views.
        this.emptyMessageCardView.setTag(null);
        this.map.setTag(null);
        ((androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]).setTag(null);
        this.shopList.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first binding pass sets all three visibilities.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough here, because 0x10 is part of every mask
                // (0x19, 0x1a and 0x1c), so all three branches of executeBindings run.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial all-ones value, counts as a pending binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is accepted; any other id returns false and changes nothing.
        if (BR.viewModel == variableId) {
            setViewModel((li.yapp.sdk.features.shop.presentation.viewmodel.YLShopMapViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable li.yapp.sdk.features.shop.presentation.viewmodel.YLShopMapViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is part of all three masks, so a new view model makes every LiveData be
            // fetched again and re-observed.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot index given to updateLiveDataRegistration: 0 is
        // shopListVisibility, 1 is emptyMessageVisibility and 2 is mapVisibility. Unknown ids
        // return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShopListVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelEmptyMessageVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelMapVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShopListVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelShopListVisibility, int fieldId) {
        // Only a BR._all notification marks the field dirty; any other fieldId is ignored and
        // returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmptyMessageVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelEmptyMessageVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMapVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelMapVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a change that arrives during this
        // pass sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelShopListVisibilityGet = 0;
        int viewModelEmptyMessageVisibilityGet = 0;
        int viewModelMapVisibilityGet = 0;
        li.yapp.sdk.features.shop.presentation.viewmodel.YLShopMapViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelShopListVisibility = null;
        java.lang.Integer viewModelShopListVisibilityGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelEmptyMessageVisibility = null;
        java.lang.Integer viewModelEmptyMessageVisibilityGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelMapVisibility = null;
        java.lang.Integer viewModelMapVisibilityGetValue = null;

        // 0x1f is the union of all five flag bits.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is shopList (0x1), viewModel (0x8) and invalidate-all (0x10). For example, when
            // only emptyMessageVisibility changed, the flags are 0x2, and 0x2 & 0x19 is 0, so this
            // block is skipped.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.shopListVisibility
                        viewModelShopListVisibility = viewModel.getShopListVisibility();
                    }
                    // Moves the observer in slot 0 to the current LiveData, which is null when
                    // there is no view model, so that later changes come back through
                    // onFieldChange with id 0.
                    updateLiveDataRegistration(0, viewModelShopListVisibility);


                    // With a null view model or a null LiveData value, the Integer stays null, and
                    // safeUnbox turns it into 0, which is View.VISIBLE.
                    if (viewModelShopListVisibility != null) {
                        // read viewModel.shopListVisibility.getValue()
                        viewModelShopListVisibilityGetValue = viewModelShopListVisibility.getValue();
                    }


                    // read safeUnbox(viewModel.shopListVisibility.getValue())
                    viewModelShopListVisibilityGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShopListVisibilityGetValue);
            }
            // 0x1a is emptyMessage (0x2), viewModel (0x8) and invalidate-all (0x10).
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.emptyMessageVisibility
                        viewModelEmptyMessageVisibility = viewModel.getEmptyMessageVisibility();
                    }
                    updateLiveDataRegistration(1, viewModelEmptyMessageVisibility);


                    if (viewModelEmptyMessageVisibility != null) {
                        // read viewModel.emptyMessageVisibility.getValue()
                        viewModelEmptyMessageVisibilityGetValue = viewModelEmptyMessageVisibility.getValue();
                    }


                    // read safeUnbox(viewModel.emptyMessageVisibility.getValue())
                    viewModelEmptyMessageVisibilityGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelEmptyMessageVisibilityGetValue);
            }
            // 0x1c is map (0x4), viewModel (0x8) and invalidate-all (0x10).
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mapVisibility
                        viewModelMapVisibility = viewModel.getMapVisibility();
                    }
                    updateLiveDataRegistration(2, viewModelMapVisibility);


                    if (viewModelMapVisibility != null) {
                        // read viewModel.mapVisibility.getValue()
                        viewModelMapVisibilityGetValue = viewModelMapVisibility.getValue();
                    }


                    // read safeUnbox(viewModel.mapVisibility.getValue())
                    viewModelMapVisibilityGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelMapVisibilityGetValue);
            }
        }
        // Each setter runs under the same mask as the read above it, so a view is only touched
        // when its own value was computed in this pass.
        if ((dirtyFlags & 0x1aL) != 0) {

            this.emptyMessageCardView.setVisibility(viewModelEmptyMessageVisibilityGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            this.map.setVisibility(viewModelMapVisibilityGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.shopList.setVisibility(viewModelShopListVisibilityGet);
        }
    }
    /**
     * Starts as all ones, but the constructor's invalidateAll overwrites it with 0x10 before the
     * first pass.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.shopListVisibility
        flag 1 (0x2L): viewModel.emptyMessageVisibility
        flag 2 (0x4L): viewModel.mapVisibility
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): invalidate all
    flag mapping end*/
}
