/*
 * Keeps the progressContainer view in step with two LiveData values of a YLMusicViewModel: its
 * background color and its visibility. Pending work is tracked as bits in mDirtyFlags. Setting the
 * view model, a LiveData change callback or invalidateAll sets bits under the object's lock.
 * executeBindings later takes and clears those bits, re-reads the view model, re-registers the
 * LiveData observers and updates only the view properties whose bits were set. The constructor
 * ends with invalidateAll, so the first pass applies both properties.
 */
package li.yapp.sdk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.MutableLiveData;

import li.yapp.sdk.BR;
import li.yapp.sdk.R;
import li.yapp.sdk.features.music.presentation.viewmodel.YLMusicViewModel;

public class FragmentMusicBindingImpl extends FragmentMusicBinding {

    /**
     * mapBindings fills a three-slot array. The container view is found by its ID into slot 2.
     * Slots 0 and 1 are cast to ConstraintLayout for the root and progressContainer, and their
     * tags are cleared afterwards.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 2);
    }

    public FragmentMusicBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private FragmentMusicBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed local fields: slot 0 for the color LiveData and slot 1 for
        // the visibility LiveData, matching updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.FrameLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.progressContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x8 lies inside both update masks (0xd and 0xe), so any
                // other pending bits would add nothing.
                mDirtyFlags = 0x8L;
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
        // Returns false for any variable ID other than BR.viewModel, telling the caller the value
        // was not taken.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((YLMusicViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(YLMusicViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 0x4 is in both masks: 0x4 & 0xd and 0x4 & 0xe are each nonzero. A new view
            // model therefore refreshes both color and visibility.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration. Returning true reports
        // that the binding became dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelContentBackGroundColor((MutableLiveData) object, fieldId);
            case 1 :
                return onChangeViewModelProgressVisibility((MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelContentBackGroundColor(MutableLiveData ViewModelContentBackGroundColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProgressVisibility(MutableLiveData ViewModelProgressVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copies and clears the flags under the lock, so a change arriving mid-pass sets fresh
        // bits for another pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer viewModelProgressVisibilityGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelContentBackGroundColor = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelProgressVisibility = null;
        int viewModelContentBackGroundColorGetValue = 0;
        int viewModelProgressVisibilityGetValue1 = 0;
        YLMusicViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd covers flags 0, 2 and 3: the color changed, the view model changed or everything
            // was invalidated.
            if ((dirtyFlags & 0xdL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.contentBackGroundColor
                        viewModelContentBackGroundColor = viewModel.getContentBackGroundColor();
                    }
                    // Runs even when the LiveData is null, so slot 0 follows the current view
                    // model's LiveData and not a previous one.
                    updateLiveDataRegistration(0, viewModelContentBackGroundColor);


                    // safeUnbox turns a null color into 0, which gives a fully transparent
                    // ColorDrawable.
                    if (viewModelContentBackGroundColor != null) {
                        // read viewModel.contentBackGroundColor.getValue()
                        viewModelContentBackGroundColorGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelContentBackGroundColor.getValue());
                    }
            }
            // 0xe covers flags 1, 2 and 3: the visibility changed, the view model changed or
            // everything was invalidated.
            if ((dirtyFlags & 0xeL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.progressVisibility
                        viewModelProgressVisibility = viewModel.getProgressVisibility();
                    }
                    updateLiveDataRegistration(1, viewModelProgressVisibility);


                    if (viewModelProgressVisibility != null) {
                        // read viewModel.progressVisibility.getValue()
                        viewModelProgressVisibilityGetValue = viewModelProgressVisibility.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.progressVisibility.getValue())
                    viewModelProgressVisibilityGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelProgressVisibilityGetValue);
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.progressContainer.setBackground(new android.graphics.drawable.ColorDrawable(viewModelContentBackGroundColorGetValue));
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The integer goes straight to setVisibility, so the LiveData must hold View.VISIBLE,
            // INVISIBLE or GONE.
            this.progressContainer.setVisibility(viewModelProgressVisibilityGetValue1);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.contentBackGroundColor
        flag 1 (0x2L): viewModel.progressVisibility
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}
