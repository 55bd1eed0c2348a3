/*
 * Pushes the view model's favourite state and favourite click listener onto the favourite switch.
 * A change arrives through setViewModel, through the observed isFavorite LiveData via
 * onFieldChange, or through invalidateAll. Each of these sets one bit in mDirtyFlags and requests
 * a rebind, and the rebind later runs executeBindings. executeBindings takes and clears the bits
 * under the lock, then rereads only the values that the set bits cover and applies them to the
 * switch.
 */
package li.yapp.sdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;

import li.yapp.sdk.BR;
import li.yapp.sdk.R;
import li.yapp.sdk.core.presentation.view.customview.YLLottieSwitchViewKt;
import li.yapp.sdk.features.valvilia.presentation.viewmodel.YLValviLiaDetailViewModel;

public class ContentValviliaDetailImageBindingImpl extends ContentValviliaDetailImageBinding  {

    /**
     * Maps view IDs to slots 2 to 6 of the array built by mapBindings. Slot 0, the root, and slot
     * 1, the favourite switch, are not listed, and the constructor clears their tags once they are
     * found.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.image_pager, 2);
        sViewsWithIds.put(R.id.left_arrow, 3);
        sViewsWithIds.put(R.id.right_arrow, 4);
        sViewsWithIds.put(R.id.image_indicator, 5);
        sViewsWithIds.put(R.id.image_comment, 6);
    }

    public ContentValviliaDetailImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots cover the root and the six views passed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private ContentValviliaDetailImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (li.yapp.sdk.core.presentation.view.customview.YLLottieSwitchView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (me.relex.circleindicator.CircleIndicator) bindings[5]
            , (androidx.viewpager.widget.ViewPager) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            );
        this.favorite.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // The field initializer has already set mDirtyFlags to all ones; this call replaces that
        // with the single 0x4 bit and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing. 0x4 passes both the 0x7 and 0x6 masks, so the next
                // pass rewrites the switch state and the listener.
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

    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any other variable ID returns false and leaves the binding alone; a value that is not a
        // view model throws ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((YLValviLiaDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(YLValviLiaDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 is in both masks, so a new model re-observes isFavorite and rereads the
            // click listener.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsFavorite((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsFavorite(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsFavorite, int fieldId) {
        // Only a whole-value notification sets bit 0x1 and returns true; other field ids return
        // false and leave the flags unchanged.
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
        // Copying and clearing under the lock means a change that arrives during this pass sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelIsFavoriteGetValue = null;
        li.yapp.sdk.features.valvilia.presentation.viewmodel.YLValviLiaDetailViewModel viewModel = mViewModel;
        android.view.View.OnClickListener viewModelFavoriteClickListener = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsFavorite = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.isFavorite
                    viewModelIsFavorite = viewModel.isFavorite();
                }
                // Observes the current LiveData in slot 0, so its updates come back through
                // onFieldChange with id 0; null, when there is no model, drops the earlier
                // observation.
                updateLiveDataRegistration(0, viewModelIsFavorite);


                if (viewModelIsFavorite != null) {
                    // read viewModel.isFavorite.getValue()
                    viewModelIsFavoriteGetValue = viewModelIsFavorite.getValue();
                }
        }
        // The 0x6 mask leaves out 0x1, so an isFavorite change alone (0x1 & 0x6 = 0) skips the
        // listener read and only the switch state is rewritten.
        if ((dirtyFlags & 0x6L) != 0) {



                if (viewModel != null) {
                    // read viewModel.favoriteClickListener
                    viewModelFavoriteClickListener = viewModel.getFavoriteClickListener();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // A null model, LiveData or value unboxes to false, so the switch is set off.
            YLLottieSwitchViewKt.setSwitchOn(this.favorite, androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsFavoriteGetValue));
        }
        if ((dirtyFlags & 0x6L) != 0) {

            YLLottieSwitchViewKt.setOnClickAnimationListener(this.favorite, viewModelFavoriteClickListener);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isFavorite
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
