/*
 * Applies four colors from the view model's design config to the cancel button, the search bar
 * card, its container and its icon, and routes cancel clicks to the view model. All state lives in
 * mDirtyFlags. setViewModel, the four LiveData change callbacks and invalidateAll each set a bit
 * under the object lock and request a rebind. executeBindings later snapshots and clears the bits,
 * re-reads only the values whose bits are set, re-registers the LiveData observers and pushes the
 * results to the views. Bits 0 to 3 follow the four LiveData, bit 4 the view model and bit 5 a
 * full pass.
 */
package li.yapp.sdk.databinding;

import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import li.yapp.sdk.BR;
import li.yapp.sdk.R;
import li.yapp.sdk.generated.callback.OnClickListener;

public class FragmentShopListBindingImpl extends FragmentShopListBinding implements OnClickListener.Listener {

    /**
     * Maps the views located by resource id to slots 5 and 6 of the bindings array that
     * mapBindings fills and the private constructor reads.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.search_bar_text, 5);
        sViewsWithIds.put(R.id.list, 6);
    }
    /**
     * Single click callback with source id 1; its clicks come back through
     * _internalCallbackOnClick.
     */
    public final OnClickListener mCallback;

    public FragmentShopListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns seven slots. Index 0 is the root relative layout, and indices 1 to 6
        // are the views handed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private FragmentShopListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 4 matches the four LiveData registration slots 0 to 3 used in
        // executeBindings and onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (li.yapp.sdk.core.presentation.view.customview.YLAutoCompleteTextView) bindings[5]
            );
        // Clears the tags that mapBindings relied on. setRootTag then links the root view to this
        // binding.
        this.cancelButton.setTag(null);
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        this.searchBar.setTag(null);
        this.searchBarContainer.setTag(null);
        this.searchBarIcon.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new OnClickListener(this, 1);
        // Sets the full-pass bit, so the first executeBindings reads every value and installs the
        // click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x20 is set, yet every mask tested in executeBindings includes 0x20. A
                // full invalidation therefore recomputes all four colors and re-attaches the
                // listener.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Any set bit means a rebind is pending. This includes the all-ones starting value
                // that holds before the constructor's invalidateAll.
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for any id other than BR.viewModel, which tells the caller the variable does
     * not belong to this layout.
     */
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((li.yapp.sdk.features.shop.presentation.viewmodel.YLShopListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(li.yapp.sdk.features.shop.presentation.viewmodel.YLShopListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is part of every color mask (0x31, 0x32, 0x34, 0x38). A new view model
            // therefore re-reads all four colors, but without bit 0x20 it does not reset the click
            // listener.
            mDirtyFlags |= 0x10L;
        }
        // Notifies property observers of this binding before scheduling the rebind.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was passed to updateLiveDataRegistration, and ids outside
        // 0 to 3 report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDesignConfigCancelButtonTextColor((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 1 :
                return onChangeViewModelDesignConfigSearchBarIconColor((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 2 :
                return onChangeViewModelDesignConfigSearchBarBackgroundColor((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 3 :
                return onChangeViewModelDesignConfigSearchBarTextBoxColor((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDesignConfigCancelButtonTextColor(androidx.lifecycle.MutableLiveData ViewModelDesignConfigCancelButtonTextColor, int fieldId) {
        // A LiveData change arrives with BR._all and sets the cancel-button bit, so the next pass
        // reruns only the 0x31 group. Returning true makes the base class request a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDesignConfigSearchBarIconColor(androidx.lifecycle.MutableLiveData ViewModelDesignConfigSearchBarIconColor, int fieldId) {
        // Same pattern as above, for the icon color on bit 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDesignConfigSearchBarBackgroundColor(androidx.lifecycle.MutableLiveData ViewModelDesignConfigSearchBarBackgroundColor, int fieldId) {
        // Same pattern as above, for the container background on bit 0x4.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDesignConfigSearchBarTextBoxColor(androidx.lifecycle.MutableLiveData ViewModelDesignConfigSearchBarTextBoxColor, int fieldId) {
        // Same pattern as above, for the search bar card color on bit 0x8.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means changes that arrive while the views are
            // being updated set fresh bits and trigger another pass, rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each unboxed color starts at 0, so a missing view model, config, LiveData or value ends
        // up applied as color 0.
        int androidxDatabindingViewDataBindingSafeUnboxViewModelDesignConfigCancelButtonTextColorGetValue = 0;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelDesignConfigSearchBarIconColorGetValue = 0;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelDesignConfigSearchBarBackgroundColorGetValue = 0;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelDesignConfigSearchBarTextBoxColorGetValue = 0;
        LiveData<java.lang.Integer> viewModelDesignConfigCancelButtonTextColor = null;
        LiveData<java.lang.Integer> viewModelDesignConfigSearchBarIconColor = null;
        LiveData<java.lang.Integer> viewModelDesignConfigSearchBarBackgroundColor = null;
        LiveData<java.lang.Integer> viewModelDesignConfigSearchBarTextBoxColor = null;
        java.lang.Integer viewModelDesignConfigCancelButtonTextColorGetValue = null;
        java.lang.Integer viewModelDesignConfigSearchBarIconColorGetValue = null;
        java.lang.Integer viewModelDesignConfigSearchBarBackgroundColorGetValue = null;
        java.lang.Integer viewModelDesignConfigSearchBarTextBoxColorGetValue = null;
        // The view model is read once into a local, so a concurrent setViewModel cannot swap it
        // partway through the pass.
        li.yapp.sdk.features.shop.presentation.viewmodel.YLShopListViewModel viewModel = mViewModel;
        li.yapp.sdk.features.shop.presentation.viewmodel.YLShopListViewModel.DesignConfig viewModelDesignConfig = null;

        // 0x3f covers all six bits; with none set, nothing below is re-read.
        if ((dirtyFlags & 0x3fL) != 0) {

                // With no view model, the config stays null and every color below falls through to
                // 0.
                if (viewModel != null) {
                    // read viewModel.designConfig
                    viewModelDesignConfig = viewModel.getDesignConfig();
                }

            if ((dirtyFlags & 0x31L) != 0) {

                if (viewModelDesignConfig != null) {
                    // read viewModel.designConfig.cancelButtonTextColor
                    viewModelDesignConfigCancelButtonTextColor = viewModelDesignConfig.getCancelButtonTextColor();
                }
                // Registers slot 0 against the current LiveData and replaces any earlier source;
                // passing null only drops the old observer. Example: after setViewModel the bits
                // are 0x10, and 0x10 & 0x31 is non-zero, so this group re-subscribes to the new
                // view model's LiveData.
                updateLiveDataRegistration(0, viewModelDesignConfigCancelButtonTextColor);


                // getValue is null until the LiveData holds a value, and the unboxing call below
                // turns that null into 0.
                if (viewModelDesignConfigCancelButtonTextColor != null) {
                    // read viewModel.designConfig.cancelButtonTextColor.getValue()
                    viewModelDesignConfigCancelButtonTextColorGetValue = viewModelDesignConfigCancelButtonTextColor.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.designConfig.cancelButtonTextColor.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelDesignConfigCancelButtonTextColorGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDesignConfigCancelButtonTextColorGetValue);
            }
            if ((dirtyFlags & 0x32L) != 0) {
                // read viewModel.designConfig.searchBarIconColor
                if (viewModelDesignConfig != null) {
                    viewModelDesignConfigSearchBarIconColor = viewModelDesignConfig.getSearchBarIconColor();
                }
                // Slot 1 tracks the icon color and matches case 1 of onFieldChange.
                updateLiveDataRegistration(1, viewModelDesignConfigSearchBarIconColor);


                if (viewModelDesignConfigSearchBarIconColor != null) {
                    // read viewModel.designConfig.searchBarIconColor.getValue()
                    viewModelDesignConfigSearchBarIconColorGetValue = viewModelDesignConfigSearchBarIconColor.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.designConfig.searchBarIconColor.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelDesignConfigSearchBarIconColorGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDesignConfigSearchBarIconColorGetValue);
            }
            if ((dirtyFlags & 0x34L) != 0) {
                // read viewModel.designConfig.searchBarBackgroundColor
                if (viewModelDesignConfig != null) {
                    viewModelDesignConfigSearchBarBackgroundColor = viewModelDesignConfig.getSearchBarBackgroundColor();
                }
                // Slot 2 tracks the container background color and matches case 2.
                updateLiveDataRegistration(2, viewModelDesignConfigSearchBarBackgroundColor);


                if (viewModelDesignConfigSearchBarBackgroundColor != null) {
                    // read viewModel.designConfig.searchBarBackgroundColor.getValue()
                    viewModelDesignConfigSearchBarBackgroundColorGetValue = viewModelDesignConfigSearchBarBackgroundColor.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.designConfig.searchBarBackgroundColor.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelDesignConfigSearchBarBackgroundColorGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDesignConfigSearchBarBackgroundColorGetValue);
            }
            if ((dirtyFlags & 0x38L) != 0) {
                // read viewModel.designConfig.searchBarTextBoxColor
                if (viewModelDesignConfig != null) {
                    viewModelDesignConfigSearchBarTextBoxColor = viewModelDesignConfig.getSearchBarTextBoxColor();
                }
                // Slot 3 tracks the search bar card color and matches case 3.
                updateLiveDataRegistration(3, viewModelDesignConfigSearchBarTextBoxColor);


                if (viewModelDesignConfigSearchBarTextBoxColor != null) {
                    // read viewModel.designConfig.searchBarTextBoxColor.getValue()
                    viewModelDesignConfigSearchBarTextBoxColorGetValue = viewModelDesignConfigSearchBarTextBoxColor.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.designConfig.searchBarTextBoxColor.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelDesignConfigSearchBarTextBoxColorGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDesignConfigSearchBarTextBoxColorGetValue);
            }
        }
        // Only a full pass attaches the listener; the callback object itself never changes.
        if ((dirtyFlags & 0x20L) != 0) {

            this.cancelButton.setOnClickListener(mCallback);
        }
        // Example: if only the cancel text color LiveData changes, the bits are 0x1. This block
        // runs, and the three below are skipped because 0x1 & 0x38, 0x1 & 0x34 and 0x1 & 0x32 are
        // all zero.
        if ((dirtyFlags & 0x31L) != 0) {

            li.yapp.sdk.core.presentation.view.util.binding.TextViewBindingAdapterKt.setTextColor(this.cancelButton, androidxDatabindingViewDataBindingSafeUnboxViewModelDesignConfigCancelButtonTextColorGetValue, null, null);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            this.searchBar.setCardBackgroundColor(androidxDatabindingViewDataBindingSafeUnboxViewModelDesignConfigSearchBarTextBoxColorGetValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // Builds a new ColorDrawable on every pass in which this bit is set.
            this.searchBarContainer.setBackground(new ColorDrawable(androidxDatabindingViewDataBindingSafeUnboxViewModelDesignConfigSearchBarBackgroundColorGetValue));
        }
        // getBuildSdkInt gives the device SDK level. Below 21 the icon color is still computed but
        // never applied.
        if ((dirtyFlags & 0x32L) != 0) {
            // api target 21

            if(getBuildSdkInt() >= 21) {
                this.searchBarIcon.setImageTintList(android.content.res.ColorStateList.valueOf(androidxDatabindingViewDataBindingSafeUnboxViewModelDesignConfigSearchBarIconColorGetValue));
            }
        }
    }

    /**
     * sourceId is not checked, because this binding has a single callback, id 1.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        li.yapp.sdk.features.shop.presentation.viewmodel.YLShopListViewModel viewModel = mViewModel;



        // The view model is read once so the null check and the call act on the same object. A
        // click before any view model is set does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onCancelClick();
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.designConfig.cancelButtonTextColor
        flag 1 (0x2L): viewModel.designConfig.searchBarIconColor
        flag 2 (0x4L): viewModel.designConfig.searchBarBackgroundColor
        flag 3 (0x8L): viewModel.designConfig.searchBarTextBoxColor
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
