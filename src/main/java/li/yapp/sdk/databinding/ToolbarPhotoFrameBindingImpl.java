/*
 * Keeps the photo frame toolbar in step with its view model through a bit set of dirty flags.
 * setViewModel, invalidateAll and changes to the observed isCameraMode LiveData each set a bit and
 * ask for a rebind. executeBindings later reads and clears those bits to decide what to reapply.
 * The toolbar is hidden while isCameraMode holds true and shown otherwise. Its clicks go through
 * mCallback to _internalCallbackOnClick, which calls the view model's onClickSaveAndShareButton.
 * After construction, mDirtyFlags is read and written only under the instance lock.
 */
package li.yapp.sdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;

import li.yapp.sdk.BR;

public class ToolbarPhotoFrameBindingImpl extends ToolbarPhotoFrameBinding implements li.yapp.sdk.generated.callback.OnClickListener.Listener {

    public final li.yapp.sdk.generated.callback.OnClickListener mCallback;

    public ToolbarPhotoFrameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings with one slot fills bindings[0] with the tagged CardView. The 1 passed on to
        // super is the number of observed fields, and slot 0 is used for isCameraMode.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }
    private ToolbarPhotoFrameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.cardview.widget.CardView) bindings[0]
            );
        // Clears the tag that was used to find the CardView during mapping.
        this.toolbar.setTag(null);
        setRootTag(root);
        // Callback ID 1 is the sourceId that _internalCallbackOnClick receives. This class has
        // only one clickable view, so that method never checks the ID.
        mCallback = new li.yapp.sdk.generated.callback.OnClickListener(this, 1);
        // Leaves only bit 0x4 set, so the first executeBindings both wires the click listener and
        // computes the visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing replaces any earlier bits with 0x4. Every mask in
                // executeBindings includes 0x4, so this reapplies both the listener and the
                // visibility.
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
        // Only BR.viewModel is accepted. Any other ID returns false and changes nothing, and a
        // value of the wrong type fails at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((li.yapp.sdk.features.photoframe.presentation.viewmodel.YLPhotoFrameViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(li.yapp.sdk.features.photoframe.presentation.viewmodel.YLPhotoFrameViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 marks a new view model, so the next rebind re-reads isCameraMode from it and
            // moves the LiveData observation to the new instance.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the isCameraMode LiveData registered in executeBindings; no other slot
                // is in use.
                return onChangeViewModelIsCameraMode((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsCameraMode(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsCameraMode, int fieldId) {
        // Only a whole-object change (BR._all) marks bit 0x1. Returning true tells the base class
        // a rebind is needed; any other field ID is ignored.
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
        synchronized(this) {
            // The flags are copied and cleared together under the lock. A change that arrives
            // during the rebind therefore sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        li.yapp.sdk.features.photoframe.presentation.viewmodel.YLPhotoFrameViewModel viewModel = mViewModel;
        int viewModelIsCameraModeViewVISIBILITYView = 0;
        java.lang.Boolean viewModelIsCameraModeGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsCameraMode = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsCameraModeGetValue = false;

        // Any of the bits 0x1, 0x2 or 0x4 triggers a recompute of the visibility. With no view
        // model, the LiveData stays null and its value unboxes to false.
        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.isCameraMode
                    viewModelIsCameraMode = viewModel.isCameraMode();
                }
                // Registering at slot 0 replaces any LiveData observed before, even with null when
                // there is no view model. Later value changes on the registered LiveData arrive in
                // onFieldChange.
                updateLiveDataRegistration(0, viewModelIsCameraMode);


                if (viewModelIsCameraMode != null) {
                    // read viewModel.isCameraMode.getValue()
                    viewModelIsCameraModeGetValue = viewModelIsCameraMode.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isCameraMode.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsCameraModeGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsCameraModeGetValue);
            // Bits 0x8 and 0x10 only record the chosen branch in the local copy; nothing reads
            // them afterwards.
            if((dirtyFlags & 0x7L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsCameraModeGetValue) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                if ((dirtyFlags & 0x7L) != 0) {

                    // For example, isCameraMode holding true gives GONE, while false, null or no
                    // view model at all gives VISIBLE.
                    viewModelIsCameraModeViewVISIBILITYView = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsCameraModeGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
        }
        // The listener is set only on a full rebind, not when the view model or its value changes.
        // This works because the callback reads mViewModel at click time.
        if ((dirtyFlags & 0x4L) != 0) {

            this.toolbar.setOnClickListener(mCallback);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.toolbar.setVisibility(viewModelIsCameraModeViewVISIBILITYView);
        }
    }
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is not checked. The view model is read at the moment of the click, so a click
        // while it is null does nothing.
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModel = false;
        // viewModel
        li.yapp.sdk.features.photoframe.presentation.viewmodel.YLPhotoFrameViewModel viewModel = mViewModel;
        // viewModel != null
        androidxDatabindingViewDataBindingSafeUnboxViewModel = androidx.databinding.ViewDataBinding.safeUnbox(viewModel != null);
        // viewModel != null
        if (androidxDatabindingViewDataBindingSafeUnboxViewModel) {
            // viewModel.onClickSaveAndShareButton()
            viewModel.onClickSaveAndShareButton();
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isCameraMode
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): VISIBLE
        flag 4 (0x10L): GONE
        flag mapping end*/
}
