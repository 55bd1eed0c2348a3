/*
 * Binds the product detail toolbar to its view model. The root RelativeLayout's background follows
 * the model's toolbar background color, and the action and info buttons forward clicks to
 * onClickShare and onClickInfo. setViewModel and invalidateAll record changes in mDirtyFlags under
 * the instance lock, and executeBindings reapplies only what those bits ask for. No LiveData or
 * observable field is watched, so a new background color appears only after setViewModel or
 * invalidateAll.
 */
package li.yapp.sdk.databinding;

import android.graphics.drawable.ColorDrawable;
import android.view.View;

import androidx.annotation.NonNull;

import li.yapp.sdk.BR;
import li.yapp.sdk.R;

public class ToolbarProductDetailBindingImpl extends ToolbarProductDetailBinding implements li.yapp.sdk.generated.callback.OnClickListener.Listener {

    /**
     * custom_toolbar is found by its ID and placed in slot 3. Slots 0 to 2 are filled from the
     * binding tags of the root and the two buttons.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.custom_toolbar, 3);
    }
    @NonNull
    public final android.widget.RelativeLayout mboundView0;
    public final li.yapp.sdk.generated.callback.OnClickListener mCallback1;
    public final li.yapp.sdk.generated.callback.OnClickListener mCallback2;

    public ToolbarProductDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots match the indexes used below. The 0 passed on to super means no fields are
        // observed, so onFieldChange always returns false.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private ToolbarProductDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.ImageButton) bindings[2]
            );
        this.toolbarActionButton.setTag(null);
        this.toolbarInfoButton.setTag(null);
        mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the mapping tags on the root and both buttons once they have been found.
        mboundView0.setTag(null);
        setRootTag(root);
        // IDs 1 and 2 are the sourceId values that _internalCallbackOnClick switches on.
        // executeBindings gives ID 1 to the action button and ID 2 to the info button.
        mCallback2 = new li.yapp.sdk.generated.callback.OnClickListener(this, 2);
        mCallback1 = new li.yapp.sdk.generated.callback.OnClickListener(this, 1);
        // Leaves only bit 0x2 set, so the first rebind wires both listeners and sets the
        // background.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The assignment also clears bit 0x1. The background is still recomputed because
                // the 0x3 mask covers both bits.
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
        // Any ID other than BR.viewModel is refused with false, and a value of another type fails
        // at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((li.yapp.sdk.features.catalog.presentation.viewmodel.YLProductDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(li.yapp.sdk.features.catalog.presentation.viewmodel.YLProductDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 makes the next rebind recompute the background, but it does not reset the
            // click listeners, which read mViewModel when clicked.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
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
            // Copying and clearing under one lock means a setViewModel call made during the rebind
            // leaves its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        li.yapp.sdk.features.catalog.presentation.viewmodel.YLProductDetailViewModel viewModel = mViewModel;
        android.graphics.drawable.Drawable mboundView0Background = null;
        int viewModelGetToolbarBackground = 0;
        int safeUnboxViewModelGetToolbarBackground = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // With no view model the color stays 0. ColorDrawable(0) is a fully transparent
                // fill, so the root then shows no background color.
                if (viewModel != null) {
                    // read viewModel.getToolbarBackground()
                    viewModelGetToolbarBackground = viewModel.getToolbarBackground();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getToolbarBackground())
                safeUnboxViewModelGetToolbarBackground = androidx.databinding.ViewDataBinding.safeUnbox(viewModelGetToolbarBackground);


                // toolbar background color as a drawable
                mboundView0Background = new ColorDrawable(safeUnboxViewModelGetToolbarBackground);
        }
        // Listeners are set only after invalidateAll, because setViewModel never sets bit 0x2.
        if ((dirtyFlags & 0x2L) != 0) {

            this.toolbarActionButton.setOnClickListener(mCallback1);
            this.toolbarInfoButton.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView0.setBackground(mboundView0Background);
        }
    }
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // For example, a tap on toolbarActionButton arrives with sourceId 1 and calls
        // onClickShare, and a tap on toolbarInfoButton arrives with 2 and calls onClickInfo. Any
        // other ID matches no case, and neither case does anything while the view model is null.
        switch(sourceId) {
            case 1: {
                boolean androidxDatabindingViewDataBindingSafeUnboxViewModel = false;
                // viewModel
                li.yapp.sdk.features.catalog.presentation.viewmodel.YLProductDetailViewModel viewModel = mViewModel;
                // viewModel != null
                androidxDatabindingViewDataBindingSafeUnboxViewModel = androidx.databinding.ViewDataBinding.safeUnbox(viewModel != null);
                // viewModel != null
                if (androidxDatabindingViewDataBindingSafeUnboxViewModel) {
                    // viewModel.onClickShare()
                    viewModel.onClickShare();
                }
                break;
            }
            case 2: {
                boolean androidxDatabindingViewDataBindingSafeUnboxViewModel = false;
                // viewModel
                li.yapp.sdk.features.catalog.presentation.viewmodel.YLProductDetailViewModel viewModel = mViewModel;
                // viewModel != null
                androidxDatabindingViewDataBindingSafeUnboxViewModel = androidx.databinding.ViewDataBinding.safeUnbox(viewModel != null);
                // viewModel != null
                if (androidxDatabindingViewDataBindingSafeUnboxViewModel) {
                    // viewModel.onClickInfo()
                    viewModel.onClickInfo();
                }
                break;
            }
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
        flag mapping end*/
}
