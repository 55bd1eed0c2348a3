/*
 * Binds the photo frame action bar to YLPhotoFrameViewModel. The model's isCameraMode LiveData
 * decides whether the back button or the third button is visible and which title string the text
 * view shows, and three click callbacks forward taps to the model. Changes are tracked in
 * mDirtyFlags: setViewModel, invalidateAll and LiveData notifications set bits, and
 * executeBindings takes and clears them under the object lock before updating the views. All
 * clicks go through one dispatch method keyed by a source id.
 */
package li.yapp.sdk.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;

import li.yapp.sdk.BR;
import li.yapp.sdk.R;
import li.yapp.sdk.core.presentation.view.customview.YLAnimationImageButton;
import li.yapp.sdk.core.presentation.view.customview.YLAnimationImageButtonKt;
import li.yapp.sdk.features.photoframe.presentation.viewmodel.YLPhotoFrameViewModel;
import li.yapp.sdk.generated.callback.OnClickListener;

public class ActionbarPhotoFrameBindingImpl extends ActionbarPhotoFrameBinding implements OnClickListener.Listener {

    // dirty flags
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final TextView mboundView2;
    @NonNull
    public final YLAnimationImageButton mboundView3;
    // listeners
    public final OnClickListener mCallback9;
    public final OnClickListener mCallback7;
    public final OnClickListener mCallback8;

    public ActionbarPhotoFrameBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers the layout's five views into an array read by index below: 0 the
        // RelativeLayout root, 1 back button, 2 title text, 3 third button, 4 close button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }
    private ActionbarPhotoFrameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; only the isCameraMode LiveData, local
        // field 0, is watched.
        super(bindingComponent, root, 1
            , (YLAnimationImageButton) bindings[1]
            , (YLAnimationImageButton) bindings[4]
            );
        this.backButton.setTag(null);
        this.closeButton.setTag(null);
        ((RelativeLayout) bindings[0]).setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (YLAnimationImageButton) bindings[3];
        this.mboundView3.setTag(null);
        // Associates this binding with the root view so it can be found from that view later.
        setRootTag(root);
        // listeners
        mCallback9 = new OnClickListener(this, 2);
        mCallback7 = new OnClickListener(this, 3);
        mCallback8 = new OnClickListener(this, 1);
        // Marks everything dirty so the first executeBindings sets listeners, visibility and text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since 0x4 alone makes every block in executeBindings
                // run.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is accepted; any other id returns false so the caller knows
        // it was not applied.
        if (BR.viewModel == variableId) {
            setViewModel((YLPhotoFrameViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(YLPhotoFrameViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next executeBindings read isCameraMode from the new model and move
            // the LiveData observation to it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the isCameraMode LiveData registered in executeBindings; any other id
        // is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsCameraMode((MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsCameraMode(MutableLiveData<java.lang.Boolean> ViewModelIsCameraMode, int fieldId) {
        // Only a whole-value change (BR._all) dirties bit 0x1 and asks for a rebind; other field
        // ids return false.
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
        // Flags are copied and cleared under the lock, so changes that arrive during the view
        // updates set fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelIsCameraModeGetValue = null;
        LiveData<java.lang.Boolean> viewModelIsCameraMode = null;
        boolean viewModelIsCameraModeGetValueBoolean = false;
        java.lang.String viewModelIsCameraModeGetValueViewBoolean0x1BooleanYesViewModelIsCameraModeGetValueViewBoolean0x0BooleanYes = null;
        YLPhotoFrameViewModel viewModel = mViewModel;
        int viewModelIsCameraModeGetValueViewBoolean0x1VISIBLEViewModelIsCameraModeGetValueViewBoolean0x0GONEVISIBLE = 0;
        int viewModelIsCameraModeGetValueViewBoolean0x1GONEViewModelIsCameraModeGetValueViewBoolean0x0VISIBLEGONE = 0;

        // Any of the three low bits re-reads the model; a LiveData change (0x1), a new model (0x2)
        // and a full refresh (0x4) all land here.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isCameraMode
                    viewModelIsCameraMode = viewModel.isCameraMode();
                }
                // Called even with null, so a missing model drops any earlier LiveData observation
                // held in local field 0.
                updateLiveDataRegistration(0, viewModelIsCameraMode);

                // A null model, null LiveData or null value all end as false through safeUnbox,
                // giving the non-camera state: back button visible, third button gone,
                // select-frame title.
                if (viewModelIsCameraMode != null) {
                    // read viewModel.isCameraMode.getValue()
                    viewModelIsCameraModeGetValue = viewModelIsCameraMode.getValue();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isCameraMode.getValue())
                viewModelIsCameraModeGetValueBoolean = ViewDataBinding.safeUnbox(viewModelIsCameraModeGetValue);
                if((dirtyFlags & 0x7L) != 0) {
                    if(viewModelIsCameraModeGetValueBoolean) {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                }

                // read viewModel.isCameraMode.getValue() ? View.VISIBLE : View.GONE
                viewModelIsCameraModeGetValueViewBoolean0x1VISIBLEViewModelIsCameraModeGetValueViewBoolean0x0GONEVISIBLE = ((viewModelIsCameraModeGetValueBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewModel.isCameraMode.getValue() ? @string/photo_frame_title_camera : @string/photo_frame_title_select_frame
                viewModelIsCameraModeGetValueViewBoolean0x1BooleanYesViewModelIsCameraModeGetValueViewBoolean0x0BooleanYes = mboundView2.getResources().getString((viewModelIsCameraModeGetValueBoolean) ? (R.string.photo_frame_title_camera) : (R.string.photo_frame_title_select_frame));
                // read viewModel.isCameraMode.getValue() ? View.GONE : View.VISIBLE
                viewModelIsCameraModeGetValueViewBoolean0x1GONEViewModelIsCameraModeGetValueViewBoolean0x0VISIBLEGONE = ((viewModelIsCameraModeGetValueBoolean) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {
            // Listeners are set only on a full refresh, because the callbacks read mViewModel at
            // click time and need no rebinding when the model changes.
            YLAnimationImageButtonKt.setOnAnimationClick(this.backButton, mCallback8);
            YLAnimationImageButtonKt.setOnAnimationClick(this.closeButton, mCallback7);
            YLAnimationImageButtonKt.setOnAnimationClick(this.mboundView3, mCallback9);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Example: isCameraMode true gives back button GONE, title photo_frame_title_camera,
            // third button VISIBLE; false gives the reverse with photo_frame_title_select_frame.
            this.backButton.setVisibility(viewModelIsCameraModeGetValueViewBoolean0x1GONEViewModelIsCameraModeGetValueViewBoolean0x0VISIBLEGONE);
            TextViewBindingAdapter.setText(this.mboundView2, viewModelIsCameraModeGetValueViewBoolean0x1BooleanYesViewModelIsCameraModeGetValueViewBoolean0x0BooleanYes);
            this.mboundView3.setVisibility(viewModelIsCameraModeGetValueViewBoolean0x1VISIBLEViewModelIsCameraModeGetValueViewBoolean0x0GONEVISIBLE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads mViewModel at click time and does nothing when it is null, so taps
        // before a model is set are dropped.
        switch(sourceId) {
            // Id 1 comes from mCallback8, attached to backButton.
            case 1: {
                // viewModel
                YLPhotoFrameViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onClickBackButton();
                }
                break;
            }
            // Id 2 comes from mCallback9, attached to mboundView3.
            case 2: {
                // viewModel
                YLPhotoFrameViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onClickLibraryButton();
                }
                break;
            }
            // Id 3 comes from mCallback7, attached to closeButton.
            case 3: {
                // viewModel
                YLPhotoFrameViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onClickCloseButton();
                }
                break;
            }
        }
    }
}
