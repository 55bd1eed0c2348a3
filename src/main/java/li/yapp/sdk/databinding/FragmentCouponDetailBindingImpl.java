/*
 * Builds the binding for the coupon detail screen layout. Forty-one identified views are resolved
 * into slots and handed to the base class as typed fields. They cover the coupon image and title,
 * the expiry and countdown areas, the use and confirmation cards, the favorite switch and the
 * web-link button area. A YLCouponDetailViewModel can be set through setVariable or setViewModel.
 * A binding pass only consumes the dirty flags and writes nothing into the views.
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

public class FragmentCouponDetailBindingImpl extends FragmentCouponDetailBinding {

    /**
     * No included layouts, so mapBindings resolves only the views of this one layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each ID's slot is its place in the alphabetical order of the names, from barcode at 1 to
        // web_link_buttons_container at 41. Slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.barcode, 1);
        sViewsWithIds.put(R.id.code_container, 2);
        sViewsWithIds.put(R.id.code_image_divider, 3);
        sViewsWithIds.put(R.id.compose_view, 4);
        sViewsWithIds.put(R.id.confirmation_container, 5);
        sViewsWithIds.put(R.id.confirmation_contents, 6);
        sViewsWithIds.put(R.id.confirmation_description, 7);
        sViewsWithIds.put(R.id.confirmation_not_use, 8);
        sViewsWithIds.put(R.id.confirmation_notice, 9);
        sViewsWithIds.put(R.id.confirmation_title, 10);
        sViewsWithIds.put(R.id.confirmation_title_container, 11);
        sViewsWithIds.put(R.id.confirmation_use, 12);
        sViewsWithIds.put(R.id.confirmation_use_button_text, 13);
        sViewsWithIds.put(R.id.container, 14);
        sViewsWithIds.put(R.id.countdown_container, 15);
        sViewsWithIds.put(R.id.coupon_container, 16);
        sViewsWithIds.put(R.id.expiration_container, 17);
        sViewsWithIds.put(R.id.expiration_date, 18);
        sViewsWithIds.put(R.id.expiration_date_label, 19);
        sViewsWithIds.put(R.id.expiration_used_date, 20);
        sViewsWithIds.put(R.id.expiration_used_label, 21);
        sViewsWithIds.put(R.id.favorite, 22);
        sViewsWithIds.put(R.id.favorite_container, 23);
        sViewsWithIds.put(R.id.image, 24);
        sViewsWithIds.put(R.id.image_container, 25);
        sViewsWithIds.put(R.id.image_title, 26);
        sViewsWithIds.put(R.id.image_title_background, 27);
        sViewsWithIds.put(R.id.image_title_container, 28);
        sViewsWithIds.put(R.id.image_title_text, 29);
        sViewsWithIds.put(R.id.information, 30);
        sViewsWithIds.put(R.id.rest_container, 31);
        sViewsWithIds.put(R.id.rest_label, 32);
        sViewsWithIds.put(R.id.rest_time, 33);
        sViewsWithIds.put(R.id.scroll, 34);
        sViewsWithIds.put(R.id.start_date_wait_text, 35);
        sViewsWithIds.put(R.id.title, 36);
        // Example: use_button maps to slot 37 and confirmation_use to slot 12, and the constructor
        // casts both to CardView.
        sViewsWithIds.put(R.id.use_button, 37);
        sViewsWithIds.put(R.id.use_button_text, 38);
        sViewsWithIds.put(R.id.use_container, 39);
        sViewsWithIds.put(R.id.use_coupon_button_text, 40);
        sViewsWithIds.put(R.id.web_link_buttons_container, 41);
    }
    // views

    public FragmentCouponDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 42 slots: the root plus 41 IDs. A view added to the table with a slot at or beyond this
        // count has no room in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
    }
    /**
     * Casts must match the layout's view classes and follow the base constructor's parameter
     * order. A mismatch fails with a ClassCastException here, when the binding is built.
     */
    private FragmentCouponDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count: no observable fields are watched, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.compose.ui.platform.ComposeView) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            , (androidx.compose.ui.platform.ComposeView) bindings[4]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (androidx.compose.ui.platform.ComposeView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.FrameLayout) bindings[11]
            , (androidx.cardview.widget.CardView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.RelativeLayout) bindings[14]
            , (androidx.cardview.widget.CardView) bindings[15]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (li.yapp.sdk.core.presentation.view.customview.YLLottieSwitchView) bindings[22]
            , (android.widget.FrameLayout) bindings[23]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.FrameLayout) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.ImageView) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[29]
            , (androidx.recyclerview.widget.RecyclerView) bindings[30]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (android.widget.ScrollView) bindings[34]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[36]
            , (androidx.cardview.widget.CardView) bindings[37]
            , (android.widget.TextView) bindings[38]
            , (androidx.cardview.widget.CardView) bindings[39]
            , (android.widget.TextView) bindings[40]
            , (androidx.compose.ui.platform.ComposeView) bindings[41]
            );
        ((android.widget.FrameLayout) bindings[0]).setTag(null);
        // Records this binding on the root so it can be looked up from the view. The root's
        // mapping tag is cleared just before this call.
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with 0x1 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag in this class, and it means rebind everything.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction or from invalidateAll until executeBindings has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only viewModel is accepted. Any other variable id returns false and changes nothing.
        if (BR.viewModel == variableId) {
            // A value of another type throws ClassCastException at this cast.
            setViewModel((li.yapp.sdk.features.coupon.presentation.viewmodel.YLCouponDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable li.yapp.sdk.features.coupon.presentation.viewmodel.YLCouponDetailViewModel ViewModel) {
        // The value is kept in the base field only. Setting it marks nothing dirty and schedules
        // no pass.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock is the whole pass, and no view is written.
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
