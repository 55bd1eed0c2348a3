/*
 * Concrete binding for the AR augmented-image layout, whose only bound behaviour is the close
 * button's click. The constructor maps the tree, clears the binding tags and calls
 * `invalidateAll`. The first `executeBindings` then attaches `mCallback9`, whose clicks reach
 * `_internalCallbackOnClick` and from there the view model's `onCloseButtonClick`. Storing a view
 * model only sets a flag and requests a rebind, because the click handler reads `mViewModel` when
 * the click happens.
 */
package li.yapp.sdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import li.yapp.sdk.BR;
import li.yapp.sdk.R;

public class FragmentArcoreAugmentedImageBindingImpl extends FragmentArcoreAugmentedImageBinding implements li.yapp.sdk.generated.callback.OnClickListener.Listener {

    /**
     * The surface view has an id but no binding expression, so it takes slot 2 of the bindings
     * array; slot 0 is the root and slot 1 the close button.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.surface_view, 2);
    }
    // variables
    public final li.yapp.sdk.generated.callback.OnClickListener mCallback9;
    public FragmentArcoreAugmentedImageBindingImpl(DataBindingComponent bindingComponent,
            @NonNull View root) {
        // Three slots cover indexes 0 to 2 used by the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private FragmentArcoreAugmentedImageBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Zero observed fields: nothing in this layout is `LiveData` or observable, which is why
        // `onFieldChange` has no cases.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (li.yapp.sdk.features.ar.presentation.view.customview.YLGLSurfaceView) bindings[2]
            );
        this.closeButton.setTag(null);
        ((android.widget.FrameLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // listeners
        mCallback9 = new li.yapp.sdk.generated.callback.OnClickListener(this, 1);
        // Sets bit 0x2 so the first binding pass attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the only bit `executeBindings` tests, so only this call leads to the listener
            // being set.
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
        if (BR.viewModel == variableId) {
            setViewModel((li.yapp.sdk.features.ar.presentation.viewmodel.YLARCoreAugmentedImageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(li.yapp.sdk.features.ar.presentation.viewmodel.YLARCoreAugmentedImageViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // `executeBindings` does not test bit 0x1; the new view model takes effect because the
            // click handler reads `mViewModel` at click time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are registered, so no change can need a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Attaching the same callback object on each full invalidation leaves one listener on the
        // button.
        if ((dirtyFlags & 0x2L) != 0) {

            this.closeButton.setOnClickListener(mCallback9);
        }
    }
    // callback functions
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        li.yapp.sdk.features.ar.presentation.viewmodel.YLARCoreAugmentedImageViewModel viewModel = mViewModel;



        // The view model is copied to a local before the check; a close click before
        // `setViewModel` is ignored.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onCloseButtonClick();
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
