/*
 * Binds a YLPointCardViewModel to the portrait point-card layout: three LiveData values (card
 * entry, barcode, QR code) drive the background image effects, the code card's corner radius, and
 * which code views and Space spacers are shown. Each LiveData is registered as a local field by
 * index (0, 1, 2), so its changes come back through onFieldChange, which sets a bit in
 * mDirtyFlags; setViewModel and invalidateAll set their own bits. Every change requests a rebind.
 * executeBindings later takes and clears the flags under the object's lock, recomputes only the
 * values whose bits are set, and writes only the affected views.
 */
package li.yapp.sdk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;

import li.yapp.sdk.BR;
import li.yapp.sdk.R;
import li.yapp.sdk.core.presentation.view.util.binding.CardViewBindingAdapterKt;
import li.yapp.sdk.features.point2.domain.entity.BarcodeAppearance;
import li.yapp.sdk.features.point2.domain.entity.EntryAppearance;
import li.yapp.sdk.features.point2.domain.entity.PointCardLayout;
import li.yapp.sdk.features.point2.domain.value.CodeType;
import li.yapp.sdk.features.point2.presentation.view.YLPointCardContentFragmentKtKt;
import li.yapp.sdk.features.point2.presentation.view.customview.YLPointCardGlitterImageView;
import li.yapp.sdk.features.point2.presentation.viewmodel.YLPointCardViewModel;

public class FragmentPointCardPortraitBindingImpl extends FragmentPointCardPortraitBinding  {

    /**
     * Maps the IDs of the three untagged container views to slots 9 to 11 of the bindings array.
     * Slot 0 is the root, and slots 1 to 8 are found through the views' binding tags, which the
     * constructor clears afterwards.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.first_container, 9);
        sViewsWithIds.put(R.id.second_container, 10);
        sViewsWithIds.put(R.id.third_container, 11);
    }

    public FragmentPointCardPortraitBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the size of the bindings array: the root, eight tagged views and three containers.
        // The layout includes no other layouts, so no include table is passed.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }
    private FragmentPointCardPortraitBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of local fields, one for each LiveData registered in executeBindings.
        // Each cast expects the layout to put exactly that view type in that slot; otherwise
        // construction fails with a ClassCastException.
        super(bindingComponent, root, 3
            , (YLPointCardGlitterImageView) bindings[1]
            , (ImageView) bindings[6]
            , (Space) bindings[8]
            , (Space) bindings[5]
            , (Space) bindings[3]
            , (CardView) bindings[2]
            , (LinearLayout) bindings[9]
            , (TextView) bindings[7]
            , (ImageView) bindings[4]
            , (LinearLayout) bindings[10]
            , (LinearLayout) bindings[11]
            );
        // The tags were needed only for mapBindings to locate these views, so they are reset to
        // null once the references are held.
        this.backgroundImage.setTag(null);
        this.barcode.setTag(null);
        this.codeAreaSpaceBottom.setTag(null);
        this.codeAreaSpaceCenter.setTag(null);
        this.codeAreaSpaceTop.setTag(null);
        this.codeCard.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.pinCode.setTag(null);
        this.qrCode.setTag(null);
        // Stores this binding on the root view so the root can be mapped back to its binding.
        setRootTag(root);
        // Forces a first full pass, so every view gets a value even before a view model is set;
        // with no view model, every value falls back to its null or false default.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of every mask tested in executeBindings (0x19, 0x1a, 0x1c, 0x1e,
                // 0x1f), so the next pass recomputes every group. Bits that were pending are
                // overwritten, which loses nothing because all groups run anyway.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one from a LiveData change that has not
            // been executed yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is known here; returning false for any other ID tells the
        // caller that the variable was not taken.
        if (BR.viewModel == variableId) {
            setViewModel((YLPointCardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(YLPointCardViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in every group mask, so a new view model makes the next pass re-read the
            // card, barcode and QR LiveData and move the observers to the new instances.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index that was given to updateLiveDataRegistration: 0 for the card,
        // 1 for the barcode, 2 for the QR code. Any other index changes nothing and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCard((LiveData<PointCardLayout.Entry>) object, fieldId);
            case 1 :
                return onChangeViewModelBarcode((LiveData<PointCardLayout.Barcode>) object, fieldId);
            case 2 :
                return onChangeViewModelQrCode((LiveData<PointCardLayout.Barcode>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCard(LiveData<PointCardLayout.Entry> ViewModelCard, int fieldId) {
        // Only a whole-value change (BR._all) marks bit 0x1; returning true makes the base class
        // schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBarcode(LiveData<PointCardLayout.Barcode> ViewModelBarcode, int fieldId) {
        // Same rule for the barcode LiveData, using bit 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelQrCode(LiveData<PointCardLayout.Barcode> ViewModelQrCode, int fieldId) {
        // Same rule for the QR code LiveData, using bit 0x4.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a change that arrives during this
        // pass sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        YLPointCardViewModel viewModel = this.mViewModel;
        // Each local below receives a value on every branch. Defaults such as 0 (equal to
        // View.VISIBLE) are never written to a view, because every view update further down is
        // guarded by the same mask that computed its value.
        float codeCardCornerRadius = 0.0f;
        boolean viewModelCardAppearanceGlitter;
        boolean viewModelCardAppearanceBlur;
        String viewModelCardAppearanceImageUrl;
        boolean barcodeTypeKnown;
        int barcodeVisibility;
        int pinCodeVisibility;
        String viewModelBarcodePinCode;
        LiveData<PointCardLayout.Barcode> viewModelQrCode;
        PointCardLayout.Barcode viewModelQrCodeValue;
        CodeType viewModelQrCodeType;
        boolean qrCodeTypeKnown;
        int qrCodeVisibility;

        // 0x1f means any of the five bits. If none is set, every value takes its default and no
        // view is touched.
        if ((dirtyFlags & 0x1fL) != 0) {
            // 0x19 covers the card, the view model and a full invalidation; the background image
            // and the corner radius depend only on the card entry.
            if ((dirtyFlags & 0x19L) != 0) {
                LiveData<PointCardLayout.Entry> viewModelCard = viewModel != null ? viewModel.getCard() : null;
                // Re-registering at index 0 moves the observer onto the view model's current card
                // LiveData; a null LiveData only removes the old registration.
                updateLiveDataRegistration(0, viewModelCard);
                PointCardLayout.Entry viewModelCardValue = viewModelCard != null ? viewModelCard.getValue() : null;
                PointCardLayout.BarcodeContent viewModelCardBarcodeContent = null;
                EntryAppearance viewModelCardAppearance = null;
                if (viewModelCardValue != null) {
                    viewModelCardBarcodeContent = viewModelCardValue.getBarcodeContent();
                    viewModelCardAppearance = viewModelCardValue.getAppearance();
                }
                BarcodeAppearance viewModelCardBarcodeContentAppearance = viewModelCardBarcodeContent != null
                        ? viewModelCardBarcodeContent.getAppearance() : null;
                // Without an appearance, glitter and blur are off and no image URL is passed on.
                if (viewModelCardAppearance != null) {
                    viewModelCardAppearanceBlur = viewModelCardAppearance.getBlur();
                    viewModelCardAppearanceImageUrl = viewModelCardAppearance.getImageUrl();
                    viewModelCardAppearanceGlitter = viewModelCardAppearance.getGlitter();
                } else {
                    viewModelCardAppearanceGlitter = false;
                    viewModelCardAppearanceBlur = false;
                    viewModelCardAppearanceImageUrl = null;
                }
                if (viewModelCardBarcodeContentAppearance != null) {
                    // codeCardCornerRadius stays 0.0f whenever the entry, its barcode content or
                    // that content's appearance is missing.
                    codeCardCornerRadius = viewModelCardBarcodeContentAppearance.getCornerRadius();
                }
            } else {
                viewModelCardAppearanceGlitter = false;
                viewModelCardAppearanceBlur = false;
                viewModelCardAppearanceImageUrl = null;
            }
            // 0x1e adds the QR bit to the barcode group because the center spacer needs
            // barcodeTypeKnown even when only the QR code changed.
            if ((dirtyFlags & 0x1eL) != 0) {
                LiveData<PointCardLayout.Barcode> viewModelBarcode = viewModel != null ? viewModel.getBarcode() : null;
                updateLiveDataRegistration(1, viewModelBarcode);
                PointCardLayout.Barcode viewModelBarcodeValue = viewModelBarcode != null ? viewModelBarcode.getValue() : null;
                // 0x1a narrows this to the barcode, bottom spacer and PIN code views, so a change
                // to the QR code alone skips the PIN code values.
                if ((dirtyFlags & 0x1aL) != 0) {
                    boolean viewModelBarcodePinCodeVisibility;
                    if (viewModelBarcodeValue != null) {
                        viewModelBarcodePinCode = viewModelBarcodeValue.getPinCode();
                        viewModelBarcodePinCodeVisibility = viewModelBarcodeValue.getPinCodeVisibility();
                    } else {
                        viewModelBarcodePinCode = null;
                        viewModelBarcodePinCodeVisibility = false;
                    }
                    dirtyFlags |= viewModelBarcodePinCodeVisibility ? 0x4000L : 0x2000L;
                    // A null barcode value hides the PIN code text (GONE).
                    pinCodeVisibility = viewModelBarcodePinCodeVisibility ? View.VISIBLE : View.GONE;
                } else {
                    pinCodeVisibility = 0;
                    viewModelBarcodePinCode = null;
                }
                // With a null barcode value the type is null, and null compared with
                // CodeType.UNKNOWN yields true. The barcode is then treated as known and stays
                // visible.
                barcodeTypeKnown = (viewModelBarcodeValue != null ? viewModelBarcodeValue.getType() : null) != CodeType.UNKNOWN;
                if ((dirtyFlags & 0x1aL) != 0) {
                    dirtyFlags |= barcodeTypeKnown ? 0x40L : 0x20L;
                }
                // When the barcode type is UNKNOWN, bit 0x200 makes the block after this group
                // read the QR code even if the QR block is skipped.
                if ((dirtyFlags & 0x1eL) != 0) {
                    if (barcodeTypeKnown) {
                        dirtyFlags |= 0x400L;
                    }
                    else {
                        dirtyFlags |= 0x200L;
                    }
                }
                // Example: a barcode change whose type is UNKNOWN gives GONE for the barcode and
                // the bottom spacer; any other type, or a null value, gives VISIBLE.
                if ((dirtyFlags & 0x1aL) != 0 && !barcodeTypeKnown) {
                    barcodeVisibility = View.GONE;
                } else {
                    barcodeVisibility = View.VISIBLE;
                }
            } else {
                barcodeTypeKnown = false;
                barcodeVisibility = 0;
                pinCodeVisibility = 0;
                viewModelBarcodePinCode = null;
            }
            // 0x1c covers the QR code, the view model and a full invalidation.
            if ((dirtyFlags & 0x1cL) != 0) {
                viewModelQrCode = viewModel != null ? viewModel.getQrCode() : null;
                updateLiveDataRegistration(2, viewModelQrCode);
                viewModelQrCodeValue = viewModelQrCode != null ? viewModelQrCode.getValue() : null;
                viewModelQrCodeType = viewModelQrCodeValue != null ? viewModelQrCodeValue.getType() : null;
                // As with the barcode, a null QR value leaves the type null, which counts as known
                // and keeps the QR views visible.
                qrCodeTypeKnown = viewModelQrCodeType != CodeType.UNKNOWN;
                if (qrCodeTypeKnown) {
                    dirtyFlags |= 0x1000L;
                }
                else {
                    dirtyFlags |= 0x800L;
                }
                qrCodeVisibility = qrCodeTypeKnown ? View.VISIBLE : View.GONE;
            } else {
                viewModelQrCodeType = null;
                qrCodeTypeKnown = false;
                viewModelQrCode = null;
                viewModelQrCodeValue = null;
                qrCodeVisibility = 0;
            }
        } else {
            codeCardCornerRadius = 0.0f;
            viewModelCardAppearanceGlitter = false;
            viewModelCardAppearanceImageUrl = null;
            viewModelBarcodePinCode = null;
            viewModelQrCodeType = null;
            qrCodeTypeKnown = false;
            barcodeTypeKnown = false;
            barcodeVisibility = 0;
            viewModelQrCode = null;
            viewModelQrCodeValue = null;
            viewModelCardAppearanceBlur = false;
            pinCodeVisibility = 0;
            qrCodeVisibility = 0;
        }
        // the center space also depends on the QR code when the barcode type is unknown
        if ((dirtyFlags & 0x200L) != 0) {
            // This path runs on a barcode-only change with an UNKNOWN barcode type, when the QR
            // block above was skipped and left qrCodeTypeKnown false.
            if (viewModel != null) {
                viewModelQrCode = viewModel.getQrCode();
            }
            // Registering index 2 here keeps the QR observer attached when the QR code is reached
            // only through this path.
            updateLiveDataRegistration(2, viewModelQrCode);
            if (viewModelQrCode != null) {
                viewModelQrCodeValue = viewModelQrCode.getValue();
            }
            // If the LiveData or its value is null, the type read in the QR block is used instead.
            // Example: the barcode changes to UNKNOWN while the QR LiveData holds a non-UNKNOWN
            // type, so qrCodeTypeKnown becomes true.
            qrCodeTypeKnown = (viewModelQrCodeValue != null ? viewModelQrCodeValue.getType() : viewModelQrCodeType) != CodeType.UNKNOWN;
            if ((dirtyFlags & 0x1cL) != 0) {
                dirtyFlags |= qrCodeTypeKnown ? 0x1000L : 0x800L;
            }
        }
        int centerVisibility;
        if ((dirtyFlags & 0x1eL) != 0) {
            // The center spacer is GONE only when both codes are UNKNOWN, since a known barcode
            // type overrides the QR result. Example: both UNKNOWN gives GONE; either one known
            // gives VISIBLE.
            if (barcodeTypeKnown) {
                qrCodeTypeKnown = true;
            }
            dirtyFlags |= qrCodeTypeKnown ? 0x100L : 0x80L;
            centerVisibility = qrCodeTypeKnown ? View.VISIBLE : View.GONE;
        } else {
            centerVisibility = 0;
        }

        // Views are written group by group using the same masks as above, so each view receives
        // only values that were computed in this pass.
        if ((dirtyFlags & 0x19L) != 0) {
            this.backgroundImage.setGlitter(viewModelCardAppearanceGlitter);
            YLPointCardContentFragmentKtKt.setBlur(this.backgroundImage, viewModelCardAppearanceBlur, viewModelCardAppearanceImageUrl);
            CardViewBindingAdapterKt.setCardCornerRadiusPercent(this.codeCard, codeCardCornerRadius);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // The barcode and the bottom spacer share one visibility, so the spacer disappears
            // together with the barcode.
            this.barcode.setVisibility(barcodeVisibility);
            this.codeAreaSpaceBottom.setVisibility(barcodeVisibility);
            TextViewBindingAdapter.setText(this.pinCode, viewModelBarcodePinCode);
            this.pinCode.setVisibility(pinCodeVisibility);
        }
        if ((dirtyFlags & 0x1eL) != 0) {
            // The center spacer is updated whenever the barcode or the QR code could have changed.
            this.codeAreaSpaceCenter.setVisibility(centerVisibility);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // The top spacer shares the QR code's visibility.
            this.codeAreaSpaceTop.setVisibility(qrCodeVisibility);
            this.qrCode.setVisibility(qrCodeVisibility);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.card
        flag 1 (0x2L): viewModel.barcode
        flag 2 (0x4L): viewModel.qrCode
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
