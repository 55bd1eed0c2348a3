/*
 * Connects the point card layout's five identified views, plus its MotionLayout root, to the
 * fields of FragmentPointCardBinding. It accepts a view model and a background appearance without
 * binding either into a view. The constructor fills a 6-slot array through mapBindings and passes
 * slot 0 to the superclass as the root field. The dirty-flag word, guarded by this object's lock,
 * makes hasPendingBindings true from invalidateAll until executeBindings clears it.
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

public class FragmentPointCardBindingImpl extends FragmentPointCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null because the layout has no include tags.
        sIncludes = null;
        // Assigns slots 1 to 5. The root has no entry because the MotionLayout reaches the
        // constructor through slot 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.background_image_pager, 1);
        sViewsWithIds.put(R.id.background_player, 2);
        sViewsWithIds.put(R.id.card, 3);
        sViewsWithIds.put(R.id.card_space, 4);
        sViewsWithIds.put(R.id.close, 5);
    }
    // views

    public FragmentPointCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the root in slot 0 plus the five identified views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentPointCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the MotionLayout root, is passed last because the superclass lists root after
        // the other views. The 0 means no observable fields are watched.
        super(bindingComponent, root, 0
            , (androidx.viewpager2.widget.ViewPager2) bindings[1]
            , (androidx.media3.ui.PlayerView) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            , (android.view.View) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (androidx.constraintlayout.motion.widget.MotionLayout) bindings[0]
            );
        // Clears the root's layout marker tag through the typed field, which refers to the same
        // view as slot 0.
        this.root.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so that a first pass is scheduled once construction ends.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Guarded by the same lock that executeBindings uses to read and clear the flags.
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

    /**
     * Accepts BR.viewModel and BR.backgroundAppearance and returns false for any other id. A value
     * of the wrong type throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((li.yapp.sdk.features.point2.presentation.viewmodel.YLPointCardViewModel) variable);
        }
        else if (BR.backgroundAppearance == variableId) {
            setBackgroundAppearance((li.yapp.sdk.features.point2.domain.entity.BackgroundAppearance) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the reference; nothing is marked dirty.
     */
    public void setViewModel(@Nullable li.yapp.sdk.features.point2.presentation.viewmodel.YLPointCardViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    /**
     * Only stores the reference; executeBindings never reads it.
     */
    public void setBackgroundAppearance(@Nullable li.yapp.sdk.features.point2.domain.entity.BackgroundAppearance BackgroundAppearance) {
        this.mBackgroundAppearance = BackgroundAppearance;
    }

    /**
     * No observable fields are registered, so no change event reaches this binding.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Takes and zeroes the flags under the lock, which makes hasPendingBindings false until the
     * next invalidateAll.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
