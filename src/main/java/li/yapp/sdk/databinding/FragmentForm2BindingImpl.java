/*
 * Implements FragmentForm2Binding by finding the layout's views in numbered slots and painting the
 * appearance's background colour onto the backgroundColor view. Setters and invalidateAll record
 * pending work in the mDirtyFlags bit mask under the instance lock and then request a rebind.
 * executeBindings later takes and clears the mask and applies only the work whose bits are set.
 * Bit 0x1 marks a new appearance and bit 0x4 marks a full refresh.
 */
package li.yapp.sdk.databinding;

import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import li.yapp.sdk.BR;
import li.yapp.sdk.R;

@SuppressWarnings("unchecked")
public class FragmentForm2BindingImpl extends FragmentForm2Binding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots 2 to 6 are found by view id. Slots 0 and 1 are not listed here because mapBindings
        // finds them through their binding tags, which the constructor then clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.background_image, 2);
        sViewsWithIds.put(R.id.fragment_container, 3);
        sViewsWithIds.put(R.id.progress_bar, 4);
        sViewsWithIds.put(R.id.progress_blur, 5);
        sViewsWithIds.put(R.id.progress_bar_blur, 6);
    }

    public FragmentForm2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven is the slot count, indices 0 to 6, which matches the casts in the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private FragmentForm2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root FrameLayout and slot 1 is the colour view; zero local fields means no
        // observable is tracked.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.FrameLayout) bindings[0]
            , (androidx.fragment.app.FragmentContainerView) bindings[3]
            , (com.airbnb.lottie.LottieAnimationView) bindings[4]
            , (com.airbnb.lottie.LottieAnimationView) bindings[6]
            , (eightbitlab.com.blurview.BlurView) bindings[5]
            );
        this.backgroundColor.setTag(null);
        this.formContentRoot.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so the background is painted even if setAppearance is never
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough here, because 0x4 alone already passes the 0x5 test
                // in executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.appearance == variableId) {
            setAppearance((li.yapp.sdk.features.form2.domain.entity.FormLayoutInfo.Appearance) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((li.yapp.sdk.features.form2.presentation.viewmodel.Form2ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAppearance(@Nullable li.yapp.sdk.features.form2.domain.entity.FormLayoutInfo.Appearance Appearance) {
        this.mAppearance = Appearance;
        synchronized(this) {
            // OR keeps a pending 0x4 refresh bit; a null appearance is allowed and makes the next
            // pass paint colour 0.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.appearance);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable li.yapp.sdk.features.form2.presentation.viewmodel.Form2ViewModel ViewModel) {
        // Only stores the model: no dirty bit is set, no rebind is requested, and executeBindings
        // never reads it.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the mask under the lock means a setter that runs during this pass
        // sets its bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        li.yapp.sdk.features.form2.domain.entity.FormLayoutInfo.Appearance appearance = mAppearance;
        int androidxDatabindingViewDataBindingSafeUnboxAppearanceBackgroundColor = 0;

        // 0x5 combines the appearance bit and the refresh bit; for example, after only
        // setAppearance the mask is 0x1, 0x1 & 0x5 = 0x1, and the colour is applied again.
        if ((dirtyFlags & 0x5L) != 0) {



                if (appearance != null) {
                    // read appearance.backgroundColor
                    androidxDatabindingViewDataBindingSafeUnboxAppearanceBackgroundColor = appearance.getBackgroundColor();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // A new ColorDrawable is built on each pass; with a null appearance the value stays 0,
            // which is a fully transparent colour.
            this.backgroundColor.setBackground(new ColorDrawable(androidxDatabindingViewDataBindingSafeUnboxAppearanceBackgroundColor));
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): appearance
        flag 2 (0x4L): null
    flag mapping end*/
}
