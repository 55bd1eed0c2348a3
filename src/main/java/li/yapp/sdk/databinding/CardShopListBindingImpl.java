/*
 * Keeps a shop-list card's views in step with a YLShopListCardViewModel whose fields are LiveData:
 * four text values, a favorite-visibility integer and a designConfig LiveData that itself holds
 * five color LiveData. Each setter, invalidation and observed change only ORs a bit into
 * mDirtyFlags and asks for a rebind. executeBindings later takes and clears those bits, re-reads
 * and re-registers just the LiveData whose masks they hit, then writes to the views whose masks
 * they hit. Slot numbers 0 to 11 in updateLiveDataRegistration match the cases of onFieldChange
 * and the low twelve bits of mDirtyFlags, so the three must change together.
 */
package li.yapp.sdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import li.yapp.sdk.BR;
import li.yapp.sdk.R;
import li.yapp.sdk.core.presentation.view.util.binding.TextViewBindingAdapterKt;

/**
 * Bit 12 (0x1000) marks a new view model and bit 13 (0x2000) marks a full invalidation. Every mask
 * tested below includes both bits, so either one refreshes every view.
 */
public class CardShopListBindingImpl extends CardShopListBinding {

    /**
     * Maps the ids of the four views that are looked up by id to their slots 7 to 10 in the
     * bindings array; slots 0 to 6 have no entry here.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.info_container, 7);
        sViewsWithIds.put(R.id.shop_location_container, 8);
        sViewsWithIds.put(R.id.favorite_square_image, 9);
        sViewsWithIds.put(R.id.favorite_image, 10);
    }
    /**
     * Outer FrameLayout at slot 1. It is not a field of the base class, so it is assigned in this
     * class, and it receives backgroundColor as a ColorDrawable.
     */
    @NonNull
    public final android.widget.FrameLayout rootContainer;

    public CardShopListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for an 11-entry array, slots 0 to 10, matching the indices cast in the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private CardShopListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 12 as the local field count, one for each LiveData slot 0 to 11, and hands over
        // views by slot: 0 card, 6 favoriteContainer, 10 favoriteImage, 9 favoriteSquareImage, 7
        // infoContainer, 3 shopAddress, 5 shopDescription, 4 shopDistance, 8
        // shopLocationContainer, 2 shopName.
        super(bindingComponent, root, 12
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.RelativeLayout) bindings[6]
            , (li.yapp.sdk.core.presentation.view.customview.YLLottieSwitchView) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags of the views at slots 0 to 6 that this binding writes to; the id-mapped
        // views at 7 to 10 are left untouched.
        this.card.setTag(null);
        this.favoriteContainer.setTag(null);
        this.rootContainer = (android.widget.FrameLayout) bindings[1];
        this.rootContainer.setTag(null);
        this.shopAddress.setTag(null);
        this.shopDescription.setTag(null);
        this.shopDistance.setTag(null);
        this.shopName.setTag(null);
        // Invalidating last, after every field is assigned, means the first executeBindings sees
        // bit 0x2000 and fills every view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with bit 13 alone rather than ORing it in. Because each read
                // and write mask contains 0x2000, that single bit redoes the whole pass. It also
                // overwrites the all-ones starting value of mDirtyFlags during construction.
                mDirtyFlags = 0x2000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from any setter or observed change until executeBindings takes the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only BR.viewModel; any other id returns false and changes nothing. The cast
        // throws ClassCastException for an object of another type, while null passes through.
        if (BR.viewModel == variableId) {
            setViewModel((li.yapp.sdk.features.shop.presentation.viewmodel.YLShopListCardViewModel) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable li.yapp.sdk.features.shop.presentation.viewmodel.YLShopListCardViewModel ViewModel) {
        // The field is stored before bit 12 is marked so that the next pass reads the new object.
        // A null view model makes every LiveData read below null, which registers null in each
        // slot and passes null text and 0 colors and visibility to the views.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration. Slot 4 is
        // designConfig itself; slots 1, 7, 9, 10 and 11 are view-model fields; slots 0, 2, 3, 5, 6
        // and 8 are colors inside designConfig. An unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeDesignConfigShopAddressColor((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 1 :
                return onChangeViewModelShopDistance((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 2 :
                return onChangeDesignConfigShopDistanceColor((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 3 :
                return onChangeDesignConfigBackgroundColor((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 4 :
                return onChangeViewModelDesignConfig((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 5 :
                return onChangeDesignConfigContentBackgroundColor((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 6 :
                return onChangeDesignConfigShopDescriptionColor((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 7 :
                return onChangeViewModelShowFavorite((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 8 :
                return onChangeDesignConfigShopNameColor((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 9 :
                return onChangeViewModelShopName((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 10 :
                return onChangeViewModelShopAddress((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 11 :
                return onChangeViewModelShopDescription((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler below sets bit 1 << n for its slot n and reports a change only when fieldId
     * equals BR._all. For slot 0 that bit is 0x1, which re-reads the address color and recolors
     * shopAddress alone.
     */
    private boolean onChangeDesignConfigShopAddressColor(androidx.lifecycle.MutableLiveData ViewModelDesignConfigShopAddressColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShopDistance(androidx.lifecycle.MutableLiveData ViewModelShopDistance, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDesignConfigShopDistanceColor(androidx.lifecycle.MutableLiveData ViewModelDesignConfigShopDistanceColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDesignConfigBackgroundColor(androidx.lifecycle.MutableLiveData ViewModelDesignConfigBackgroundColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 sits in the outer designConfig mask and in all five color masks. A new DesignConfig
     * value therefore re-reads, re-registers and re-applies every color.
     */
    private boolean onChangeViewModelDesignConfig(androidx.lifecycle.MutableLiveData ViewModelDesignConfig, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDesignConfigContentBackgroundColor(androidx.lifecycle.MutableLiveData ViewModelDesignConfigContentBackgroundColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDesignConfigShopDescriptionColor(androidx.lifecycle.MutableLiveData ViewModelDesignConfigShopDescriptionColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 feeds only favoriteContainer's visibility, under mask 0x3080.
     */
    private boolean onChangeViewModelShowFavorite(androidx.lifecycle.MutableLiveData ViewModelShowFavorite, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDesignConfigShopNameColor(androidx.lifecycle.MutableLiveData ViewModelDesignConfigShopNameColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShopName(androidx.lifecycle.MutableLiveData ViewModelShopName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShopAddress(androidx.lifecycle.MutableLiveData ViewModelShopAddress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShopDescription(androidx.lifecycle.MutableLiveData ViewModelShopDescription, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the flags and clears them under the lock. A change that arrives
        // during this pass then sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals default to null for text and 0 for colors and visibility. Each write below is
        // guarded by the same mask as its read, or by a mask inside it, so a skipped read's
        // default is never written.
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxViewModelShopDistanceGet = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxViewModelShopDescriptionGet = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelShowFavoriteGet = 0;
        androidx.lifecycle.LiveData<java.lang.String> ViewModelShopDescription = null;
        int androidxDatabindingViewDataBindingSafeUnboxDesignConfigContentBackgroundColorGet = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> ViewModelDesignConfigBackgroundColor = null;
        int androidxDatabindingViewDataBindingSafeUnboxDesignConfigShopAddressColorGet = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> ViewModelDesignConfigShopDistanceColor = null;
        androidx.lifecycle.LiveData<java.lang.String> ViewModelShopAddress = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxViewModelShopNameGet = null;
        androidx.lifecycle.LiveData<java.lang.String> ViewModelShopName = null;
        androidx.lifecycle.LiveData<java.lang.Integer> ViewModelDesignConfigShopDescriptionColor = null;
        androidx.lifecycle.LiveData<java.lang.Integer> ViewModelDesignConfigShopNameColor = null;
        li.yapp.sdk.features.shop.presentation.viewmodel.YLShopListCardViewModel viewModel = mViewModel;
        int androidxDatabindingViewDataBindingSafeUnboxDesignConfigShopNameColorGet = 0;
        androidx.lifecycle.LiveData<java.lang.String> ViewModelShopDistance1 = null;
        androidx.lifecycle.LiveData<li.yapp.sdk.features.shop.presentation.viewmodel.YLShopListCardViewModel.DesignConfig> ViewModelDesignConfig = null;
        li.yapp.sdk.features.shop.presentation.viewmodel.YLShopListCardViewModel.DesignConfig designConfig = null;
        int androidxDatabindingViewDataBindingSafeUnboxDesignConfigBackgroundColorGet = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> ViewModelDesignConfigShopAddressColor = null;
        androidx.lifecycle.LiveData<java.lang.Integer> ViewModelShowFavorite = null;
        int androidxDatabindingViewDataBindingSafeUnboxDesignConfigShopDescriptionColorGet = 0;
        int androidxDatabindingViewDataBindingSafeUnboxDesignConfigShopDistanceColorGet = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> ViewModelDesignConfigContentBackgroundColor = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxViewModelShopAddressGet = null;

        // Mask 0x3002 is bit 1 (shopDistance) plus bits 12 and 13. The LiveData is fetched and
        // registered in slot 1 again even when only its value changed, and a null view model
        // registers null there.
        if ((dirtyFlags & 0x3002L) != 0) {

            if (viewModel != null) {
                // read ViewModel.shopDistance
                ViewModelShopDistance1 = viewModel.getShopDistance();
            }
            updateLiveDataRegistration(1, ViewModelShopDistance1);


            if (ViewModelShopDistance1 != null) {
                // read ViewModel.shopDistance.getValue()
                androidxDatabindingViewDataBindingSafeUnboxViewModelShopDistanceGet = ViewModelShopDistance1.getValue();
            }
        }
        // Mask 0x317d joins bits 12, 13, designConfig (0x10) and the color bits 0x1, 0x4, 0x8,
        // 0x20, 0x40 and 0x100. designConfig is read whenever any color is needed, because each
        // color LiveData is reached through it.
        if ((dirtyFlags & 0x317dL) != 0) {

                if (viewModel != null) {
                    // read ViewModel.designConfig
                    ViewModelDesignConfig = viewModel.getDesignConfig();
                }
                // Slot 4 observes the designConfig LiveData, so replacing its DesignConfig value
                // sets bit 0x10 through onChangeViewModelDesignConfig.
                updateLiveDataRegistration(4, ViewModelDesignConfig);


                if (ViewModelDesignConfig != null) {
                    // read ViewModel.designConfig.getValue()
                    designConfig = ViewModelDesignConfig.getValue();
                }


                // Example: only shopAddressColor changed, so dirtyFlags is 0x1. Both 0x1 & 0x317d
                // and 0x1 & 0x3011 are non-zero, while every other color mask gives 0, so just
                // this block runs.
                if ((dirtyFlags & 0x3011L) != 0) {

                        if (designConfig != null) {
                            // read ViewModel.designConfig.shopAddressColor
                            ViewModelDesignConfigShopAddressColor = designConfig.getShopAddressColor();
                        }
                        updateLiveDataRegistration(0, ViewModelDesignConfigShopAddressColor);


                        // safeUnbox turns a null Integer into 0, and that 0 then reaches
                        // setTextColor as the color.
                        if (ViewModelDesignConfigShopAddressColor != null) {
                            // read ViewModel.designConfig.shopAddressColor.getValue()
                            androidxDatabindingViewDataBindingSafeUnboxDesignConfigShopAddressColorGet = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelDesignConfigShopAddressColor.getValue());
                        }
                }
                if ((dirtyFlags & 0x3014L) != 0) {

                        if (designConfig != null) {
                            // read ViewModel.designConfig.shopDistanceColor
                            ViewModelDesignConfigShopDistanceColor = designConfig.getShopDistanceColor();
                        }
                        updateLiveDataRegistration(2, ViewModelDesignConfigShopDistanceColor);


                        if (ViewModelDesignConfigShopDistanceColor != null) {
                            // read ViewModel.designConfig.shopDistanceColor.getValue()
                            androidxDatabindingViewDataBindingSafeUnboxDesignConfigShopDistanceColorGet = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelDesignConfigShopDistanceColor.getValue());
                        }
                }
                // backgroundColor goes to rootContainer, not to card; card takes
                // contentBackgroundColor under mask 0x3030.
                if ((dirtyFlags & 0x3018L) != 0) {

                        if (designConfig != null) {
                            // read ViewModel.designConfig.backgroundColor
                            ViewModelDesignConfigBackgroundColor = designConfig.getBackgroundColor();
                        }
                        updateLiveDataRegistration(3, ViewModelDesignConfigBackgroundColor);


                        if (ViewModelDesignConfigBackgroundColor != null) {
                            // read ViewModel.designConfig.backgroundColor.getValue()
                            androidxDatabindingViewDataBindingSafeUnboxDesignConfigBackgroundColorGet = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelDesignConfigBackgroundColor.getValue());
                        }
                }
                if ((dirtyFlags & 0x3030L) != 0) {

                        if (designConfig != null) {
                            // read ViewModel.designConfig.contentBackgroundColor
                            ViewModelDesignConfigContentBackgroundColor = designConfig.getContentBackgroundColor();
                        }
                        updateLiveDataRegistration(5, ViewModelDesignConfigContentBackgroundColor);


                        if (ViewModelDesignConfigContentBackgroundColor != null) {
                            // read ViewModel.designConfig.contentBackgroundColor.getValue()
                            androidxDatabindingViewDataBindingSafeUnboxDesignConfigContentBackgroundColorGet = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelDesignConfigContentBackgroundColor.getValue());
                        }
                }
                if ((dirtyFlags & 0x3050L) != 0) {

                        if (designConfig != null) {
                            // read ViewModel.designConfig.shopDescriptionColor
                            ViewModelDesignConfigShopDescriptionColor = designConfig.getShopDescriptionColor();
                        }
                        updateLiveDataRegistration(6, ViewModelDesignConfigShopDescriptionColor);


                        if (ViewModelDesignConfigShopDescriptionColor != null) {
                            // read ViewModel.designConfig.shopDescriptionColor.getValue()
                            androidxDatabindingViewDataBindingSafeUnboxDesignConfigShopDescriptionColorGet = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelDesignConfigShopDescriptionColor.getValue());
                        }
                }
                if ((dirtyFlags & 0x3110L) != 0) {

                        if (designConfig != null) {
                            // read ViewModel.designConfig.shopNameColor
                            ViewModelDesignConfigShopNameColor = designConfig.getShopNameColor();
                        }
                        updateLiveDataRegistration(8, ViewModelDesignConfigShopNameColor);


                        if (ViewModelDesignConfigShopNameColor != null) {
                            // read ViewModel.designConfig.shopNameColor.getValue()
                            androidxDatabindingViewDataBindingSafeUnboxDesignConfigShopNameColorGet = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelDesignConfigShopNameColor.getValue());
                        }
                }
        }
        // showFavorite holds an Integer passed straight to setVisibility; a null value unboxes to
        // 0, which is View.VISIBLE.
        if ((dirtyFlags & 0x3080L) != 0) {

                if (viewModel != null) {
                    // read ViewModel.showFavorite
                    ViewModelShowFavorite = viewModel.getShowFavorite();
                }
                updateLiveDataRegistration(7, ViewModelShowFavorite);


                if (ViewModelShowFavorite != null) {
                    // read ViewModel.showFavorite.getValue()
                    androidxDatabindingViewDataBindingSafeUnboxViewModelShowFavoriteGet = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelShowFavorite.getValue());
                }
        }
        // The three remaining text fields follow the shopDistance pattern, each with its own bit
        // and slot: shopName 0x200 in slot 9, shopAddress 0x400 in slot 10, shopDescription 0x800
        // in slot 11.
        if ((dirtyFlags & 0x3200L) != 0) {

            if (viewModel != null) {
                // read ViewModel.shopName
                ViewModelShopName = viewModel.getShopName();
            }
            updateLiveDataRegistration(9, ViewModelShopName);


            if (ViewModelShopName != null) {
                // read ViewModel.shopName.getValue()
                androidxDatabindingViewDataBindingSafeUnboxViewModelShopNameGet = ViewModelShopName.getValue();
            }
        }
        if ((dirtyFlags & 0x3400L) != 0) {

            if (viewModel != null) {
                // read ViewModel.shopAddress
                ViewModelShopAddress = viewModel.getShopAddress();
            }
            updateLiveDataRegistration(10, ViewModelShopAddress);


            if (ViewModelShopAddress != null) {
                // read ViewModel.shopAddress.getValue()
                androidxDatabindingViewDataBindingSafeUnboxViewModelShopAddressGet = ViewModelShopAddress.getValue();
            }
        }
        if ((dirtyFlags & 0x3800L) != 0) {

            if (viewModel != null) {
                // read ViewModel.shopDescription
                ViewModelShopDescription = viewModel.getShopDescription();
            }
            updateLiveDataRegistration(11, ViewModelShopDescription);


            if (ViewModelShopDescription != null) {
                // read ViewModel.shopDescription.getValue()
                androidxDatabindingViewDataBindingSafeUnboxViewModelShopDescriptionGet = ViewModelShopDescription.getValue();
            }
        }
        // All reads finish before any view is touched. A view is written only when its own value,
        // its parent LiveData, the view model or an invalidation changed.
        if ((dirtyFlags & 0x3030L) != 0) {

            this.card.setCardBackgroundColor(androidxDatabindingViewDataBindingSafeUnboxDesignConfigContentBackgroundColorGet);
        }
        if ((dirtyFlags & 0x3080L) != 0) {

            this.favoriteContainer.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelShowFavoriteGet);
        }
        if ((dirtyFlags & 0x3018L) != 0) {

            // A new ColorDrawable is built on every pass that hits mask 0x3018.
            this.rootContainer.setBackground(new android.graphics.drawable.ColorDrawable(androidxDatabindingViewDataBindingSafeUnboxDesignConfigBackgroundColorGet));
        }
        if ((dirtyFlags & 0x3400L) != 0) {

            // Text and text color are separate writes with separate masks, so a text change alone,
            // such as bit 0x400, does not recolor shopAddress.
            TextViewBindingAdapter.setText(this.shopAddress, androidxDatabindingViewDataBindingSafeUnboxViewModelShopAddressGet);
        }
        if ((dirtyFlags & 0x3011L) != 0) {

            TextViewBindingAdapterKt.setTextColor(this.shopAddress, androidxDatabindingViewDataBindingSafeUnboxDesignConfigShopAddressColorGet, null, null);
        }
        if ((dirtyFlags & 0x3800L) != 0) {

            TextViewBindingAdapter.setText(this.shopDescription, androidxDatabindingViewDataBindingSafeUnboxViewModelShopDescriptionGet);
        }
        if ((dirtyFlags & 0x3050L) != 0) {

            TextViewBindingAdapterKt.setTextColor(this.shopDescription, androidxDatabindingViewDataBindingSafeUnboxDesignConfigShopDescriptionColorGet, null, null);
        }
        if ((dirtyFlags & 0x3002L) != 0) {

            TextViewBindingAdapter.setText(this.shopDistance, androidxDatabindingViewDataBindingSafeUnboxViewModelShopDistanceGet);
        }
        if ((dirtyFlags & 0x3014L) != 0) {

            TextViewBindingAdapterKt.setTextColor(this.shopDistance, androidxDatabindingViewDataBindingSafeUnboxDesignConfigShopDistanceColorGet, null, null);
        }
        if ((dirtyFlags & 0x3200L) != 0) {

            TextViewBindingAdapter.setText(this.shopName, androidxDatabindingViewDataBindingSafeUnboxViewModelShopNameGet);
        }
        if ((dirtyFlags & 0x3110L) != 0) {

            TextViewBindingAdapterKt.setTextColor(this.shopName, androidxDatabindingViewDataBindingSafeUnboxDesignConfigShopNameColorGet, null, null);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): designConfig.shopAddressColor
        flag 1 (0x2L): viewModel.shopDistance
        flag 2 (0x4L): designConfig.shopDistanceColor
        flag 3 (0x8L): designConfig.backgroundColor
        flag 4 (0x10L): viewModel.designConfig
        flag 5 (0x20L): designConfig.contentBackgroundColor
        flag 6 (0x40L): designConfig.shopDescriptionColor
        flag 7 (0x80L): viewModel.showFavorite
        flag 8 (0x100L): designConfig.shopNameColor
        flag 9 (0x200L): viewModel.shopName
        flag 10 (0x400L): viewModel.shopAddress
        flag 11 (0x800L): viewModel.shopDescription
        flag 12 (0x1000L): viewModel
        flag 13 (0x2000L): null
    flag mapping end*/
}
