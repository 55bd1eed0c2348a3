/*
 * Binds the review dialog layout to four inputs (a star count, a loading flag, a sent flag and a
 * view model) and turns them into view visibility, enabled states and the rating bar's value. Each
 * setter stores its value, sets one dirty bit and requests a rebind. executeBindings later takes
 * and clears those bits under the lock and updates only the views whose inputs changed. Clicks on
 * the close, cancel and send buttons and changes on the rating bar come back through callback
 * objects tagged with source ids 4, 2, 3 and 1. Each callback calls the view model only when one
 * is set. The constructor wires all of this and ends with invalidateAll, so the first pass applies
 * every binding.
 */
package li.yapp.sdk.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import li.yapp.sdk.BR;
import li.yapp.sdk.R;
import li.yapp.sdk.generated.callback.OnClickListener;
import li.yapp.sdk.generated.callback.OnRatingBarChangeListener;

public class FragmentYappliReviewDialogBindingImpl extends FragmentYappliReviewDialogBinding implements li.yapp.sdk.generated.callback.OnClickListener.Listener, li.yapp.sdk.generated.callback.OnRatingBarChangeListener.Listener {

    /**
     * Maps the layout ids of views that have no binding expressions to their slots in the bindings
     * array. Slots 8 to 13 here match the casts in the private constructor, for example title_text
     * goes to slot 9 and is cast to TextView.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.app_icon, 8);
        sViewsWithIds.put(R.id.title_text, 9);
        sViewsWithIds.put(R.id.description_text, 10);
        sViewsWithIds.put(R.id.thanks_app_icon, 11);
        sViewsWithIds.put(R.id.thanks_text, 12);
        sViewsWithIds.put(R.id.thanks_description_text, 13);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView6;
    // listeners
    public final OnClickListener mCallback5;
    public final OnClickListener mCallback3;
    public final OnClickListener mCallback4;
    public final OnRatingBarChangeListener mCallback2;

    public FragmentYappliReviewDialogBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the length of the bindings array, one slot for each indexed view from 0 to 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }
    private FragmentYappliReviewDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[8]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ProgressBar) bindings[5]
            , (android.widget.RatingBar) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            );
        // Clears the tags that were used to locate the bound views while the layout was being
        // mapped.
        this.closeButton.setTag(null);
        ((FrameLayout) bindings[0]).setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView6 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.progress.setTag(null);
        this.ratingBar.setTag(null);
        this.reviewCancelButton.setTag(null);
        this.reviewSendButton.setTag(null);
        // Links the root view to this binding, so a lookup from the view finds it.
        setRootTag(root);
        // listeners
        mCallback5 = new li.yapp.sdk.generated.callback.OnClickListener(this, 4);
        mCallback3 = new li.yapp.sdk.generated.callback.OnClickListener(this, 2);
        mCallback4 = new li.yapp.sdk.generated.callback.OnClickListener(this, 3);
        mCallback2 = new li.yapp.sdk.generated.callback.OnRatingBarChangeListener(this, 1);
        // Sets the all-bit so the first executeBindings attaches the listeners and computes every
        // expression.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags instead of ORing them. Every mask tested in executeBindings
                // includes 0x10, so this alone forces a full recompute.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work while any dirty bit is still unconsumed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Routes by the BR id and returns false for an id this layout does not declare, leaving
        // the caller to handle it. A null passed for starCount fails on the unboxing cast to int.
        if (BR.starCount == variableId) {
            setStarCount((int) variable);
        }
        else if (BR.isLoading == variableId) {
            setIsLoading((java.lang.Boolean) variable);
        }
        else if (BR.isSent == variableId) {
            setIsSent((java.lang.Boolean) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((li.yapp.sdk.core.presentation.viewmodel.YappliReviewDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStarCount(int StarCount) {
        this.mStarCount = StarCount;
        synchronized(this) {
            // Each setter ORs its own bit (starCount 0x1, isLoading 0x2, isSent 0x4, viewModel
            // 0x8), so several changes before one pass are merged into it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.starCount);
        super.requestRebind();
    }
    @Override
    public void setIsLoading(java.lang.Boolean IsLoading) {
        this.mIsLoading = IsLoading;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isLoading);
        super.requestRebind();
    }
    @Override
    public void setIsSent(java.lang.Boolean IsSent) {
        this.mIsSent = IsSent;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.isSent);
        super.requestRebind();
    }
    @Override
    public void setViewModel(li.yapp.sdk.core.presentation.viewmodel.YappliReviewDialogViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot of the flags and clears them under the lock. A setter that runs
            // during the pass then marks fresh bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int starCount = mStarCount;
        java.lang.Boolean isLoading = mIsLoading;
        java.lang.Boolean isSent = mIsSent;
        int isSentViewGONEViewVISIBLE = 0;
        int isSentViewVISIBLEViewGONE = 0;
        boolean safeUnboxIsLoading = false;
        boolean reviewSendButtonEnabled = false;
        int isLoadingViewVISIBLEViewGONE = 0;
        boolean notIsLoading = false;
        boolean reviewCancelButtonEnabled = false;
        boolean safeUnboxIsSent = false;

        // Mask 0x13 covers starCount, isLoading and the all-bit, because the send button depends
        // on both starCount and isLoading and so needs isLoading read whenever either changes.
        // safeUnbox turns a null flag into false.
        if ((dirtyFlags & 0x13L) != 0) {
            // read isLoading
            safeUnboxIsLoading = androidx.databinding.ViewDataBinding.safeUnbox(isLoading);
            if((dirtyFlags & 0x12L) != 0) {
                if (safeUnboxIsLoading) {
                        // Bits from 0x20 upward only record which branch was taken. The only one
                        // read back is 0x1000, at the send-button check.
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if ((dirtyFlags & 0x12L) != 0) {
                    // read isLoading ? View.VISIBLE : View.GONE
                    isLoadingViewVISIBLEViewGONE = ((safeUnboxIsLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // read !isLoading
            notIsLoading = !safeUnboxIsLoading;
            // 0x1000 means "not loading". It feeds the send-button condition below.
            if((dirtyFlags & 0x13L) != 0) {
                if (notIsLoading) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            if ((dirtyFlags & 0x12L) != 0) {
                    // The cancel button is enabled exactly when not loading. A null isLoading
                    // counts as not loading.
                    reviewCancelButtonEnabled = androidx.databinding.ViewDataBinding.safeUnbox(java.lang.Boolean.valueOf(notIsLoading));
            }
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // read isSent
            safeUnboxIsSent = androidx.databinding.ViewDataBinding.safeUnbox(isSent);
            // When isSent is true, mboundView1 goes GONE and mboundView6 goes VISIBLE. When isSent
            // is false or null, the reverse happens.
            if((dirtyFlags & 0x14L) != 0) {
                if (safeUnboxIsSent) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            // read isSent ? View.VISIBLE : View.GONE
            isSentViewVISIBLEViewGONE = ((safeUnboxIsSent) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            if ((dirtyFlags & 0x14L) != 0) {
                if (!safeUnboxIsSent) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            // read isSent ? View.GONE : View.VISIBLE
            isSentViewGONEViewVISIBLE = ((safeUnboxIsSent) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // The send button is enabled only when not loading and starCount is above 0. For example,
        // isLoading false with starCount 3 gives enabled; starCount 0, or isLoading true, gives
        // disabled.
        if ((dirtyFlags & 0x13L) != 0 && notIsLoading) {
                // read !isLoading && starCount > 0
                reviewSendButtonEnabled = (dirtyFlags & 0x1000L) != 0 && starCount > 0;
        }
        // Listeners are attached only on a full invalidation, which in practice is the pass after
        // construction.
        if ((dirtyFlags & 0x10L) != 0) {
            this.closeButton.setOnClickListener(mCallback5);
            this.ratingBar.setOnRatingBarChangeListener(mCallback2);
            this.reviewCancelButton.setOnClickListener(mCallback3);
            this.reviewSendButton.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            this.mboundView1.setVisibility(isSentViewGONEViewVISIBLE);
            this.mboundView6.setVisibility(isSentViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            this.progress.setVisibility(isLoadingViewVISIBLEViewGONE);
            this.reviewCancelButton.setEnabled(reviewCancelButtonEnabled);
        }
        // The int star count becomes a float rating, for example 3 becomes 3.0f. setRating is
        // skipped when the bar already shows that value.
        if ((dirtyFlags & 0x11L) != 0) {
            RatingBar ratingBar = this.ratingBar;
            float rating = starCount;
            if (ratingBar.getRating() != rating) {
                ratingBar.setRating(rating);
            }
        }
        // Applies the send-button state computed above whenever starCount, isLoading or the
        // all-bit changed.
        if ((dirtyFlags & 0x13L) != 0) {
            this.reviewSendButton.setEnabled(reviewSendButtonEnabled);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel.sendReview()
        boolean viewModelSendReviewVoid = false;
        li.yapp.sdk.core.presentation.viewmodel.YappliReviewDialogViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // Every case reads mViewModel again at click time and does nothing while it is null. A
        // sourceId with no case is ignored.
        switch(sourceId) {
            case 4: {
                viewModel = mViewModel;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.closeReview();
                }
                break;
            }
            case 2: {
                viewModel = mViewModel;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.cancelReview();
                }
                break;
            }
            case 3: {
                viewModel = mViewModel;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModelSendReviewVoid = true;
                }
                if (viewModelSendReviewVoid) {
                    viewModel.sendReview();
                }
                break;
            }
        }
    }
    @Override
    public final void _internalCallbackOnRatingChanged(int sourceId , android.widget.RatingBar callbackArg_0, float callbackArg_1, boolean callbackArg_2) {
        li.yapp.sdk.core.presentation.viewmodel.YappliReviewDialogViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        viewModel = mViewModel;
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.updateStarCount(callbackArg_1, callbackArg_2);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): starCount
        flag 1 (0x2L): isLoading
        flag 2 (0x4L): isSent
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): all (set by invalidateAll)
    flag mapping end*/
}
