/*
 * Pushes values from the card and barcode LiveData of YLPointCardViewModel into the landscape
 * point-card views. Each change is recorded as a bit in mDirtyFlags under this object's lock:
 * setViewModel, invalidateAll and the LiveData change callbacks set bits and request a rebind.
 * executeBindings later takes and clears the bits, recomputes only the branches whose bits are
 * set, and writes those results to the views. Card data sets the background glitter, the blur and
 * the code-card corner radius. Barcode data sets the visibility of the barcode container, the code
 * card and the pin code, and the pin code text. The two LiveData sources are registered as local
 * fields 0 and 1, which lets onFieldChange route their notifications.
 */
package li.yapp.sdk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import li.yapp.sdk.BR;
import li.yapp.sdk.R;

public class FragmentPointCardLandscapeBindingImpl extends FragmentPointCardLandscapeBinding  {

    /**
     * Null because the layout contains no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array for views that have an id but no binding
     * expression. Slots 0 to 4 hold the tagged bound views, so these slots start at 5.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_container, 5);
        sViewsWithIds.put(R.id.first_container, 6);
        sViewsWithIds.put(R.id.second_container, 7);
        sViewsWithIds.put(R.id.third_container, 8);
        sViewsWithIds.put(R.id.barcode, 9);
    }
    /**
     * The layout's root FrameLayout, taken from slot 0.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentPointCardLandscapeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree from root and fills a 10-slot array (0 to 9), using view tags
        // and the id table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentPointCardLandscapeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed LiveData fields: card at index 0 and barcode at index 1.
        // Each view is taken from its slot; for example, codeCard is slot 2 and barcode is slot 9.
        super(bindingComponent, root, 2
            , (li.yapp.sdk.features.point2.presentation.view.customview.YLPointCardGlitterImageView) bindings[1]
            , (android.widget.ImageView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[5]
            );
        // Clears the tags on the bound views once they are captured; the views without bindings
        // keep theirs.
        this.backgroundImage.setTag(null);
        this.barcodeContainer.setTag(null);
        this.codeCard.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.pincode.setTag(null);
        // Stores this binding on the root view so that it can be found from that view later.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings writes initial values even before
        // any view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than OR-ing into them. The value is bit 3 (0x8), which
                // both the 0xd and 0xe masks in executeBindings include, so the card branch and
                // the barcode branch both run.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one that only records a branch choice, counts as a pending
            // binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is accepted. Any other id returns false so the caller knows
        // nothing was applied.
        if (BR.viewModel == variableId) {
            setViewModel((li.yapp.sdk.features.point2.presentation.viewmodel.YLPointCardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable li.yapp.sdk.features.point2.presentation.viewmodel.YLPointCardViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 2 (0x4) is in both masks, so a new view model refreshes the card and barcode
            // views and re-registers both LiveData sources.
            mDirtyFlags |= 0x4L;
        }
        // Notifies property-change listeners on this binding, then schedules a rebind, so the
        // views update after this call returns rather than inside it.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the index given to updateLiveDataRegistration: 0 for card, 1 for
        // barcode. Any other id is ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCard((androidx.lifecycle.LiveData<li.yapp.sdk.features.point2.domain.entity.PointCardLayout.Entry>) object, fieldId);
            case 1 :
                return onChangeViewModelBarcode((androidx.lifecycle.LiveData<li.yapp.sdk.features.point2.domain.entity.PointCardLayout.Barcode>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCard(androidx.lifecycle.LiveData<li.yapp.sdk.features.point2.domain.entity.PointCardLayout.Entry> ViewModelCard, int fieldId) {
        // LiveData changes arrive as BR._all. Setting bit 0 reruns only the card branch, because
        // 0xd includes 0x1 and 0xe does not.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBarcode(androidx.lifecycle.LiveData<li.yapp.sdk.features.point2.domain.entity.PointCardLayout.Barcode> ViewModelBarcode, int fieldId) {
        // Bit 1 is in 0xe but not in 0xd, so a barcode change reruns only the barcode branch.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a change that arrives during binding
        // sets fresh bits and causes another pass, so it is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelBarcodePinCode = null;
        int viewModelBarcodePinCodeVisibilityInt8Int0 = 0;
        float barcodeAppearanceCornerRadius = 0f;
        boolean entryAppearanceGlitter = false;
        int viewModelBarcodeTypeUnknownViewGONEViewVISIBLE = 0;
        li.yapp.sdk.features.point2.domain.value.CodeType viewModelBarcodeType = null;
        li.yapp.sdk.features.point2.domain.entity.BarcodeAppearance barcodeContentAppearance = null;
        li.yapp.sdk.features.point2.domain.entity.EntryAppearance entryAppearance = null;
        li.yapp.sdk.features.point2.domain.entity.PointCardLayout.Entry viewModelCardValue = null;
        // The view model is read once into a local so both branches work from the same instance
        // even if setViewModel runs meanwhile.
        li.yapp.sdk.features.point2.presentation.viewmodel.YLPointCardViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<li.yapp.sdk.features.point2.domain.entity.PointCardLayout.Barcode> viewModelBarcode = null;
        androidx.lifecycle.LiveData<li.yapp.sdk.features.point2.domain.entity.PointCardLayout.Entry> viewModelCard = null;
        boolean entryAppearanceBlur = false;
        li.yapp.sdk.features.point2.domain.entity.PointCardLayout.BarcodeContent barcodeContent = null;
        li.yapp.sdk.features.point2.domain.entity.PointCardLayout.Barcode viewModelBarcodeValue = null;
        boolean viewModelBarcodePinCodeVisibility = false;
        java.lang.String entryAppearanceImageUrl = null;

        // 0xd covers the card change (0x1), a new view model (0x4) and invalidateAll (0x8).
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.card
                    viewModelCard = viewModel.getCard();
                }
                // Runs even when viewModelCard is null, which drops the observer on any earlier
                // card LiveData, so a replaced or cleared view model stops driving these views.
                updateLiveDataRegistration(0, viewModelCard);


                if (viewModelCard != null) {
                    // read viewModel.card.getValue()
                    viewModelCardValue = viewModelCard.getValue();
                }


                // Each getter in the chain runs only when the link before it is non-null. A
                // missing link leaves the defaults declared above: blur and glitter false, image
                // url null, corner radius 0.
                if (viewModelCardValue != null) {
                    // read viewModel.card.getValue().getBarcodeContent()
                    barcodeContent = viewModelCardValue.getBarcodeContent();
                    // read viewModel.card.getValue().getAppearance()
                    entryAppearance = viewModelCardValue.getAppearance();
                }


                if (barcodeContent != null) {
                    // read viewModel.card.getValue().getBarcodeContent().getAppearance()
                    barcodeContentAppearance = barcodeContent.getAppearance();
                }
                if (entryAppearance != null) {
                    // read viewModel.card.getValue().getAppearance().getBlur()
                    entryAppearanceBlur = entryAppearance.getBlur();
                    // read viewModel.card.getValue().getAppearance().getImageUrl()
                    entryAppearanceImageUrl = entryAppearance.getImageUrl();
                    // read viewModel.card.getValue().getAppearance().getGlitter()
                    entryAppearanceGlitter = entryAppearance.getGlitter();
                }


                if (barcodeContentAppearance != null) {
                    // read viewModel.card.getValue().getBarcodeContent().getAppearance().getCornerRadius()
                    barcodeAppearanceCornerRadius = barcodeContentAppearance.getCornerRadius();
                }
        }
        // 0xe covers the barcode change (0x2), a new view model (0x4) and invalidateAll (0x8).
        if ((dirtyFlags & 0xeL) != 0) {



                if (viewModel != null) {
                    // read viewModel.barcode
                    viewModelBarcode = viewModel.getBarcode();
                }
                // As with the card, this registers null when there is no view model, which removes
                // the observer from the previous barcode LiveData.
                updateLiveDataRegistration(1, viewModelBarcode);


                if (viewModelBarcode != null) {
                    // read viewModel.barcode.getValue()
                    viewModelBarcodeValue = viewModelBarcode.getValue();
                }


                // With no barcode value, the pin code stays null, the type stays null and pin-code
                // visibility stays false.
                if (viewModelBarcodeValue != null) {
                    // read viewModel.barcode.getValue().getPinCode()
                    viewModelBarcodePinCode = viewModelBarcodeValue.getPinCode();
                    // read viewModel.barcode.getValue().getType()
                    viewModelBarcodeType = viewModelBarcodeValue.getType();
                    // read viewModel.barcode.getValue().getPinCodeVisibility()
                    viewModelBarcodePinCodeVisibility = viewModelBarcodeValue.getPinCodeVisibility();
                }
            if((dirtyFlags & 0xeL) != 0) {
                if(viewModelBarcodePinCodeVisibility) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read viewModel.barcode.getValue().getType() != CodeType.UNKNOWN
                boolean viewModelBarcodeTypeUnknown = (viewModelBarcodeType) != (li.yapp.sdk.features.point2.domain.value.CodeType.UNKNOWN);
            // viewModelBarcodeTypeUnknown is true when the type differs from CodeType.UNKNOWN. A
            // null type also counts as different. For example, if the barcode LiveData holds null,
            // the type stays null, the test yields true, the container and code card become
            // VISIBLE, and the pin code becomes GONE.
            if((dirtyFlags & 0xeL) != 0) {
                if(viewModelBarcodeTypeUnknown) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read viewModel.barcode.getValue().getPinCodeVisibility() ? View.VISIBLE : View.GONE
                viewModelBarcodePinCodeVisibilityInt8Int0 = ((viewModelBarcodePinCodeVisibility) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewModel.barcode.getValue().getType() != CodeType.UNKNOWN
                viewModelBarcodeTypeUnknown = (viewModelBarcodeType) != (li.yapp.sdk.features.point2.domain.value.CodeType.UNKNOWN);
                // read viewModel.barcode.getValue().getType() != CodeType.UNKNOWN ? View.VISIBLE : View.GONE
                viewModelBarcodeTypeUnknownViewGONEViewVISIBLE = ((viewModelBarcodeTypeUnknown) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0xdL) != 0) {

                // Glitter, blur and corner radius all come from the same card value, so they
                // always change together after any card-branch pass.
                this.backgroundImage.setGlitter(entryAppearanceGlitter);
                // The blur adapter receives both the blur flag and the image url. When the card
                // value is missing, it gets false and null.
                li.yapp.sdk.features.point2.presentation.view.YLPointCardContentFragmentKtKt.setBlur(this.backgroundImage, entryAppearanceBlur, entryAppearanceImageUrl);
                // codeCard's corner radius comes from the barcode content appearance, not from the
                // barcode LiveData, so it follows card changes only.
                li.yapp.sdk.core.presentation.view.util.binding.CardViewBindingAdapterKt.setCardCornerRadiusPercent(this.codeCard, barcodeAppearanceCornerRadius);
        }
        if ((dirtyFlags & 0xeL) != 0) {

                // The container and the code card share one visibility, so they are hidden
                // together, and only for CodeType.UNKNOWN.
                this.barcodeContainer.setVisibility(viewModelBarcodeTypeUnknownViewGONEViewVISIBLE);
                this.codeCard.setVisibility(viewModelBarcodeTypeUnknownViewGONEViewVISIBLE);
                // TextViewBindingAdapter.setText skips the write when the text is unchanged, which
                // avoids needless relayout on repeated passes.
                TextViewBindingAdapter.setText(this.pincode, viewModelBarcodePinCode);
                this.pincode.setVisibility(viewModelBarcodePinCodeVisibilityInt8Int0);
        }
    }
    /**
     * Starts with every bit set until the constructor's invalidateAll replaces the value with 0x8.
     * Bits 0 to 3 mark changed sources. Bits 4 to 7 record which arm of each visibility choice was
     * taken.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.card
        flag 1 (0x2L): viewModel.barcode
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): viewModel.barcode.getValue().getType() != CodeType.UNKNOWN ? View.VISIBLE : View.GONE
        flag 5 (0x20L): viewModel.barcode.getValue().getType() != CodeType.UNKNOWN ? View.VISIBLE : View.GONE
        flag 6 (0x40L): viewModel.barcode.getValue().getPinCodeVisibility() ? View.VISIBLE : View.GONE
        flag 7 (0x80L): viewModel.barcode.getValue().getPinCodeVisibility() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
