/*
 * Builds the binding for the Form2 input pager screen, with its page pager, bottom sheet,
 * indicator and navigation buttons, and connects the dismiss, next and previous buttons to a
 * Form2ViewModel. Three click callbacks are created once in the constructor with source ids 1 to
 * 3. They are attached to the buttons on any pass that sees the full-rebind bit. A click calls
 * _internalCallbackOnClick, which reads mViewModel at that moment and picks the view model action
 * by source id. The appearance and Boolean variables are only stored.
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

public class FragmentForm2InputPagerBindingImpl extends FragmentForm2InputPagerBinding implements li.yapp.sdk.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts in this screen.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 23 follow the alphabetical order of the ID names, and slot 0 is the root
        // FrameLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.background_dim, 1);
        sViewsWithIds.put(R.id.background_dim_blur, 2);
        sViewsWithIds.put(R.id.bottom_sheet, 3);
        sViewsWithIds.put(R.id.bottom_sheet_content, 4);
        sViewsWithIds.put(R.id.bottom_sheet_drag_handle, 5);
        sViewsWithIds.put(R.id.bottom_sheet_dummy, 6);
        sViewsWithIds.put(R.id.bottom_sheet_knob, 7);
        sViewsWithIds.put(R.id.bottom_sheet_lower_message, 8);
        sViewsWithIds.put(R.id.bottom_sheet_pager, 9);
        sViewsWithIds.put(R.id.bottom_sheet_tabs, 10);
        sViewsWithIds.put(R.id.bottom_sheet_top_guideline, 11);
        sViewsWithIds.put(R.id.bottom_sheet_touch_region, 12);
        // btn_dismiss, btn_next and btn_prev take slots 13 to 15. executeBindings attaches
        // callbacks 1, 2 and 3 to them in that same order.
        sViewsWithIds.put(R.id.btn_dismiss, 13);
        sViewsWithIds.put(R.id.btn_next, 14);
        sViewsWithIds.put(R.id.btn_prev, 15);
        sViewsWithIds.put(R.id.compose_view, 16);
        sViewsWithIds.put(R.id.keyboard_accessory_view_container, 17);
        sViewsWithIds.put(R.id.motion_layout, 18);
        sViewsWithIds.put(R.id.page_indicator, 19);
        sViewsWithIds.put(R.id.page_title, 20);
        sViewsWithIds.put(R.id.view_pager, 21);
        sViewsWithIds.put(R.id.view_pager_container, 22);
        sViewsWithIds.put(R.id.view_pager_drag_handle, 23);
    }
    // views
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Each callback field is final and built in the constructor, so the same listener objects are
     * reattached on every full rebind.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public FragmentForm2InputPagerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 slots: the root plus the 23 IDs in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    /**
     * Casts follow the base constructor's parameter order and must match the layout's view
     * classes, or construction throws ClassCastException. The leading 0 means no observable fields
     * are tracked.
     */
    private FragmentForm2InputPagerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (eightbitlab.com.blurview.BlurView) bindings[2]
            , (androidx.constraintlayout.motion.widget.MotionLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.Space) bindings[5]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.viewpager2.widget.ViewPager2) bindings[9]
            , (com.google.android.material.tabs.TabLayout) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (li.yapp.sdk.core.presentation.view.customview.InterceptDispatchTouchEventLayout) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (androidx.compose.ui.platform.ComposeView) bindings[16]
            , (android.widget.FrameLayout) bindings[17]
            , (androidx.constraintlayout.motion.widget.MotionLayout) bindings[18]
            , (li.yapp.sdk.features.form2.presentation.view.customview.Form2IndicatorView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (androidx.viewpager2.widget.ViewPager2) bindings[21]
            , (li.yapp.sdk.core.presentation.view.customview.InterceptDispatchTouchEventLayout) bindings[22]
            , (android.widget.Space) bindings[23]
            );
        ((android.widget.FrameLayout) bindings[0]).setTag(null);
        // Ties this binding to the root once the root's mapping tag has been cleared.
        setRootTag(root);
        // listeners
        mCallback1 = new li.yapp.sdk.generated.callback.OnClickListener(this, 1);
        // The number given to each callback is the sourceId it reports on click: 1 dismiss, 2
        // next, 3 previous.
        mCallback2 = new li.yapp.sdk.generated.callback.OnClickListener(this, 2);
        mCallback3 = new li.yapp.sdk.generated.callback.OnClickListener(this, 3);
        // Called only after the callbacks exist, so the pass it schedules attaches non-null
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this class uses, and it is the bit executeBindings checks
                // before attaching the listeners.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending from invalidateAll until the next pass clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((li.yapp.sdk.features.form2.presentation.viewmodel.Form2ViewModel) variable);
        }
        else if (BR.appearance == variableId) {
            setAppearance((li.yapp.sdk.features.form2.domain.entity.appearance.InputScreenAppearance) variable);
        }
        else if (BR.bottomSheetAppearance == variableId) {
            setBottomSheetAppearance((li.yapp.sdk.features.form2.domain.entity.appearance.BottomSheetAppearance) variable);
        }
        else if (BR.bottomSheetExpanded == variableId) {
            // This is a cast to Boolean, not an unboxing, so null is accepted as a value here and
            // for fromListOrConfirm.
            setBottomSheetExpanded((java.lang.Boolean) variable);
        }
        else if (BR.fromListOrConfirm == variableId) {
            setFromListOrConfirm((java.lang.Boolean) variable);
        }
        else {
            // Unknown ids leave everything unchanged and report false.
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable li.yapp.sdk.features.form2.presentation.viewmodel.Form2ViewModel ViewModel) {
        // No rebind is requested because the click callbacks read this field when a button is
        // tapped. A new view model takes effect on the next click without a pass.
        this.mViewModel = ViewModel;
    }

    public void setAppearance(@Nullable li.yapp.sdk.features.form2.domain.entity.appearance.InputScreenAppearance Appearance) {
        this.mAppearance = Appearance;
    }

    public void setBottomSheetAppearance(@Nullable li.yapp.sdk.features.form2.domain.entity.appearance.BottomSheetAppearance BottomSheetAppearance) {
        this.mBottomSheetAppearance = BottomSheetAppearance;
    }

    public void setBottomSheetExpanded(@Nullable java.lang.Boolean BottomSheetExpanded) {
        this.mBottomSheetExpanded = BottomSheetExpanded;
    }

    public void setFromListOrConfirm(@Nullable java.lang.Boolean FromListOrConfirm) {
        this.mFromListOrConfirm = FromListOrConfirm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a field change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are snapshotted and cleared under the lock, so a concurrent invalidateAll
            // sets a fresh bit for the next pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The listeners read mViewModel when clicked, so they are set only on a full invalidation.
        if ((dirtyFlags & 0x1L) != 0) {
            this.btnDismiss.setOnClickListener(mCallback1);
            this.btnNext.setOnClickListener(mCallback2);
            this.btnPrev.setOnClickListener(mCallback3);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Read once into a local so every branch uses the same view model, even if setViewModel
        // runs meanwhile.
        li.yapp.sdk.features.form2.presentation.viewmodel.Form2ViewModel viewModel = mViewModel;
        // While no view model is set, a click on any of the three buttons does nothing.
        if (viewModel == null) {
            return;
        }
        // Example: tapping btn_next fires callback 2, so case 2 runs moveToNextInput. An unknown
        // sourceId matches no case and is ignored.
        switch(sourceId) {
            case 1: {
                viewModel.dismissInput();
                break;
            }
            case 2: {
                viewModel.moveToNextInput();
                break;
            }
            case 3: {
                viewModel.moveToPrevInput();
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
