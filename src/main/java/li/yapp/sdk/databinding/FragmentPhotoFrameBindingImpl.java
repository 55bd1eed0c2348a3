/*
 * Wires the photo-frame screen's camera preview, frame list, image previews and buttons to typed
 * fields. It also embeds the actionbar_photo_frame layout as a nested binding held in
 * navigationBar. mapBindings fills a 14-slot array: slot 0 is the root, slot 1 is the included
 * bar's binding built from sIncludes, and slots 2 to 13 are the views listed in sViewsWithIds.
 * Invalidation, pending checks, the lifecycle owner and the binding pass are each forwarded to
 * navigationBar, so the outer and nested bindings move together.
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

public class FragmentPhotoFrameBindingImpl extends FragmentPhotoFrameBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 14 matches the binding array length. setIncludes(0, ...) places the include under slot
        // 0, the root, and stores its binding in slot 1. That is why the identified views start at
        // slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0,
            new String[] {"actionbar_photo_frame"},
            new int[] {1},
            new int[] {R.layout.actionbar_photo_frame});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.camera_preview, 2);
        sViewsWithIds.put(R.id.change_camera_button, 3);
        sViewsWithIds.put(R.id.footer_container, 4);
        sViewsWithIds.put(R.id.frame_list, 5);
        sViewsWithIds.put(R.id.frame_list_container, 6);
        sViewsWithIds.put(R.id.frame_preview, 7);
        sViewsWithIds.put(R.id.overlay_image, 8);
        sViewsWithIds.put(R.id.picture_preview, 9);
        sViewsWithIds.put(R.id.rotate_button, 10);
        sViewsWithIds.put(R.id.split_container, 11);
        sViewsWithIds.put(R.id.take_picture_button, 12);
        sViewsWithIds.put(R.id.trimming_preview, 13);
    }
    // views

    public FragmentPhotoFrameBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentPhotoFrameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the superclass parameters, not slot order. Slot 1, the
        // included bar's binding, is passed seventh, between frame_preview and overlay_image.
        super(bindingComponent, root, 0
            , (li.yapp.sdk.features.photoframe.presentation.view.customview.AutoFitTextureView) bindings[2]
            , (li.yapp.sdk.core.presentation.view.customview.YLAnimationImageButton) bindings[3]
            , (android.widget.FrameLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (li.yapp.sdk.databinding.ActionbarPhotoFrameBinding) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.FrameLayout) bindings[9]
            , (li.yapp.sdk.core.presentation.view.customview.YLAnimationImageButton) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (li.yapp.sdk.core.presentation.view.customview.YLAnimationImageButton) bindings[12]
            , (li.yapp.sdk.core.presentation.view.customview.YLTrimmingImageView) bindings[13]
            );
        // Registers this binding as the container of navigationBar, so the nested binding's rebind
        // requests are routed through this one.
        setContainedBinding(this.navigationBar);
        ((android.widget.FrameLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Also dirties the nested bar, so a full invalidation refreshes the included action bar as
     * well as this layout.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        navigationBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work still pending in the included bar counts as pending for this binding, even when
        // this binding's own flags are clear.
        if (navigationBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Accepts only BR.viewModel, cast to YLPhotoFrameViewModel, and returns false for any other
     * id. The variable is not passed on to navigationBar.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((li.yapp.sdk.features.photoframe.presentation.viewmodel.YLPhotoFrameViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the reference; no flag is set and no rebind is requested.
     */
    public void setViewModel(@Nullable li.yapp.sdk.features.photoframe.presentation.viewmodel.YLPhotoFrameViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    /**
     * Hands the same owner to the nested bar, so both bindings follow one lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        navigationBar.setLifecycleOwner(lifecycleOwner);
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
        // Runs the nested binding's pending pass inside this one, so the bar is updated in the
        // same pass as this layout.
        executeBindingsOn(navigationBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
