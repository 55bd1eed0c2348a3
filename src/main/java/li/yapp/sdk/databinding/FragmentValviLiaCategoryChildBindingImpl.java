/*
 * Binds a category-child screen's views to a YLValviLiaCategoryChildViewModel. The setters and the
 * LiveData change hook only set bits in mDirtyFlags and request a rebind, and executeBindings
 * later reads the view model and pushes values into the views. The title text follows the view
 * model's categoryTitle LiveData. Colours, sizes, typeface, divider and border come from the view
 * model's appearance, which is reread only when the whole binding or the view model changes. A tap
 * on the back button calls the view model's onBackClick.
 */
package li.yapp.sdk.databinding;

import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;

import li.yapp.sdk.BR;
import li.yapp.sdk.R;
import li.yapp.sdk.generated.callback.OnClickListener;

public class FragmentValviLiaCategoryChildBindingImpl extends FragmentValviLiaCategoryChildBinding implements OnClickListener.Listener {

    /**
     * Views that get a slot in the binding array without being bound: title_container lands in
     * slot 5 of the six-slot array, while the constructor reads slots 0 to 4 as the bound views.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_container, 5);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    public final OnClickListener mCallback1;

    public FragmentValviLiaCategoryChildBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the root and its child views into a six-element array, with index 5 taken from
        // sViewsWithIds, then hands the array to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private FragmentValviLiaCategoryChildBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed fields, which is only categoryTitle, watched as local
        // field 0; array slots map to childTitle 1, backButton 2, toolbarBorder 3, list 4 and the
        // title container 5.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[3]
            );
        // Clears the tags that marked these views for lookup; the title container is not touched
        // because it was found by id.
        this.backButton.setTag(null);
        this.childTitle.setTag(null);
        this.list.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.toolbarBorder.setTag(null);
        setRootTag(root);
        // A single click callback with source id 1 that lasts for the binding's lifetime, so the
        // back button's listener only needs setting on a full invalidation.
        mCallback1 = new OnClickListener(this, 1);
        // Runs after the field initializer has filled mDirtyFlags with all ones, and replaces it
        // with 0x4 so the first executeBindings sets every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 0x4 is set, but every check in executeBindings includes 0x4 in its
                // mask (0x6, 0x7, or 0x4 alone), so this forces a full rebind.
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

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable exists in this layout; any other id returns false, and a
        // value of the wrong type fails the cast.
        if (BR.viewModel == variableId) {
            setViewModel((li.yapp.sdk.features.valvilia.presentation.viewmodel.YLValviLiaCategoryChildViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(li.yapp.sdk.features.valvilia.presentation.viewmodel.YLValviLiaCategoryChildViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 0x2 makes the next pass reread appearance and title and re-register the
            // LiveData, but 0x4 stays clear, so the click listener is not set again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the categoryTitle LiveData registered in executeBindings.
                return onChangeViewModelCategoryTitle((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCategoryTitle(androidx.lifecycle.MutableLiveData ViewModelCategoryTitle, int fieldId) {
        // Only a whole-value change (BR._all) marks the title dirty, and returning true tells the
        // caller that a rebind is needed.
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
        // Takes and clears the flags under the lock, so a change made while views are being
        // updated sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelAppearanceBackBgColor = 0;
        int viewModelAppearanceBackgroundColor = 0;
        android.content.res.Resources roomResources = null;
        int viewModelAppearanceTitleBorderColor = 0;
        int viewModelAppearanceTitleBorderWidth = 0;
        int viewModelAppearanceTitleTextColor = 0;
        int viewModelAppearanceTitleTextFamily = 0;
        float viewModelAppearanceTitleTextSize = 0f;
        li.yapp.sdk.features.valvilia.domain.entity.appearance.SearchSelectionAppearance.Back viewModelAppearanceBack = null;
        li.yapp.sdk.features.valvilia.domain.entity.appearance.SearchSelectionAppearance.Background viewModelAppearanceBackground = null;
        li.yapp.sdk.features.valvilia.presentation.viewmodel.YLValviLiaCategoryChildViewModel viewModel = mViewModel;
        li.yapp.sdk.features.valvilia.domain.entity.appearance.SearchSelectionAppearance viewModelAppearance = null;
        java.lang.String viewModelCategoryTitleGetValue = null;
        LiveData<String> viewModelCategoryTitle = null;
        li.yapp.sdk.features.valvilia.domain.entity.appearance.SearchSelectionAppearance.Title viewModelAppearanceTitle = null;

        // Resources are needed only for the appearance text size and border width, which are read
        // under the same 0x6 mask.
        if ((dirtyFlags & 0x6L) != 0) {
            // read getRoot().getContext().getResources()
            roomResources = getRoot().getContext().getResources();
        }
        // Example: a categoryTitle change alone gives flags 0x1, which passes this 0x7 check but
        // none of the 0x6 checks, so only the title text is refreshed.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.categoryTitle
                    viewModelCategoryTitle = viewModel.getCategoryTitle();
                }
                // Registering on each pass keeps local field 0 tied to the current view model's
                // LiveData, including after the view model is replaced.
                updateLiveDataRegistration(0, viewModelCategoryTitle);

                if (viewModelCategoryTitle != null) {
                    // read viewModel.categoryTitle.getValue()
                    viewModelCategoryTitleGetValue = viewModelCategoryTitle.getValue();
                }

            // Appearance is not observed, so it is reread only when the view model is replaced or
            // everything is invalidated; if any part along the chain is null, its values stay 0.
            if ((dirtyFlags & 0x6L) != 0) {

                if (viewModel != null) {
                    // read viewModel.appearance
                    viewModelAppearance = viewModel.getAppearance();
                }
                if (viewModelAppearance != null) {
                    // read viewModel.getAppearance()
                    viewModelAppearanceBackground = viewModelAppearance.getBackground();
                    // read viewModel.getAppearance()
                    viewModelAppearanceBack = viewModelAppearance.getBack();
                    // read viewModel.getAppearance()
                    viewModelAppearanceTitle = viewModelAppearance.getTitle();
                }
                if (viewModelAppearanceBackground != null) {
                    // read viewModel.getAppearance().getBackground().getColor()
                    viewModelAppearanceBackgroundColor = viewModelAppearanceBackground.getColor();
                }
                if (viewModelAppearanceBack != null) {
                    // read viewModel.getAppearance().getBack().getColor()
                    viewModelAppearanceBackBgColor = viewModelAppearanceBack.getColor();
                }
                if(viewModelAppearanceTitle != null) {
                    // read viewModel.getAppearance().getTitle().getTextColor()
                    viewModelAppearanceTitleTextColor = viewModelAppearanceTitle.getTextColor();
                    // read viewModel.getAppearance().getTitle().getBorderColor()
                    viewModelAppearanceTitleBorderColor = viewModelAppearanceTitle.getBorderColor();
                    // read viewModel.getAppearance().getTitle().getTextStyle()
                    viewModelAppearanceTitleTextFamily = viewModelAppearanceTitle.getTextStyle();
                    // read viewModel.getAppearance().getTitle().getTextSize(roomResources)
                    viewModelAppearanceTitleTextSize = viewModelAppearanceTitle.getTextSize(roomResources);
                    // read viewModel.getAppearance().getTitle().getBorderWidth(roomResources)
                    viewModelAppearanceTitleBorderWidth = viewModelAppearanceTitle.getBorderWidth(roomResources);
                }
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.backButton.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            li.yapp.sdk.core.presentation.view.util.binding.ImageViewBindingAdapterKt.setTint(this.backButton, viewModelAppearanceBackBgColor);
            // The size from getTextSize(Resources) is applied as raw pixels; with no appearance it
            // is 0.
            this.childTitle.setTextSize(android.util.TypedValue.COMPLEX_UNIT_PX, (float) viewModelAppearanceTitleTextSize);
            li.yapp.sdk.core.presentation.view.util.binding.TextViewBindingAdapterKt.setTypeFace(this.childTitle, viewModelAppearanceTitleTextFamily);
            li.yapp.sdk.core.presentation.view.util.binding.TextViewBindingAdapterKt.setTextColor(this.childTitle, viewModelAppearanceTitleTextColor, null, null);
            // The title border colour and width drive both the list divider and the toolbarBorder
            // strip, whose height is set to that same width.
            li.yapp.sdk.core.presentation.view.util.binding.RecyclerViewBindingAdapterKt.setDivider(this.list, viewModelAppearanceTitleBorderColor, viewModelAppearanceTitleBorderWidth, null, null);
            // A colour of 0, the default when appearance or background is missing, gives a fully
            // transparent ColorDrawable.
            this.mboundView0.setBackground(new ColorDrawable(viewModelAppearanceBackgroundColor));
            this.toolbarBorder.setBackground(new ColorDrawable(viewModelAppearanceTitleBorderColor));
            li.yapp.sdk.core.presentation.view.util.binding.ViewBindingAdapterKt.setHeight(this.toolbarBorder, viewModelAppearanceTitleBorderWidth);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            TextViewBindingAdapter.setText(this.childTitle, viewModelCategoryTitleGetValue);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The view model is read at tap time, so a tap while it is null does nothing; sourceId is
        // not checked because 1 is the only callback.
        li.yapp.sdk.features.valvilia.presentation.viewmodel.YLValviLiaCategoryChildViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onBackClick();
        }
    }

    /**
     * Starts with every bit set until the constructor's invalidateAll overwrites it with 0x4; all
     * later reads and writes happen while holding this object's lock.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.categoryTitle
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
