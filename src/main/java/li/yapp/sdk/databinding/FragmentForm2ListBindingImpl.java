/*
 * Implements the form list binding by keeping a bit set of pending changes. When the Data Binding
 * library runs executeBindings, it styles the back button and label from the ListScreenAppearance
 * and shows or hides the Compose host. Setting either variable ORs in its bit and requests a
 * rebind, while the constructor marks everything for a full rebind, which also installs the click
 * listener. A back-button click goes through the OnClickListener with id 1 into
 * _internalCallbackOnClick, which asks the current view model to move to the previous screen. The
 * flag word is read and written only while synchronized on this.
 */
package li.yapp.sdk.databinding;

import android.net.Uri;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import li.yapp.sdk.BR;
import li.yapp.sdk.R;
import li.yapp.sdk.core.presentation.view.util.binding.ImageViewBindingAdapterKt;
import li.yapp.sdk.core.presentation.view.util.binding.TextViewBindingAdapterKt;
import li.yapp.sdk.features.form2.domain.entity.appearance.BackgroundShapeAppearance;
import li.yapp.sdk.features.form2.domain.entity.appearance.ButtonAppearance;
import li.yapp.sdk.features.form2.domain.entity.appearance.ListScreenAppearance;
import li.yapp.sdk.features.form2.domain.entity.appearance.TextAppearance;
import li.yapp.sdk.features.form2.presentation.view.util.binding.ViewBindingAdapterKt;
import li.yapp.sdk.features.form2.presentation.viewmodel.Form2ViewModel;
import li.yapp.sdk.generated.callback.OnClickListener;

public class FragmentForm2ListBindingImpl extends FragmentForm2ListBinding implements li.yapp.sdk.generated.callback.OnClickListener.Listener {

    /**
     * Maps view ids to slots of the bindings array filled by mapBindings; only the RecyclerView is
     * looked up by id, into slot 5.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler_view, 5);
    }
    // views
    @NonNull
    public final ImageView mboundView2;
    /**
     * Back-button label, whose text, typeface, size, color, alignment and margin all come from the
     * appearance.
     */
    @NonNull
    public final TextView mboundView3;
    // listeners
    public final OnClickListener backClickListener;

    public FragmentForm2ListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Resolves all six slots before delegating, so the private constructor only casts; slot 0
        // is the root ConstraintLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private FragmentForm2ListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[1]
            , (ComposeView) bindings[4]
            , (RecyclerView) bindings[5]
            );
        // Each view's tag is reset to null once the views are resolved; setRootTag then records
        // this binding on the root view.
        this.btnPrev.setTag(null);
        this.composeView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        backClickListener = new OnClickListener(this, 1);
        // Sets flag 0x4 so the first executeBindings applies the one-time setup and every
        // appearance-driven value, even before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because every update block tests a mask that contains
                // 0x4, so this bit alone covers all bound properties.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports true while any change is still waiting for executeBindings, including right
            // after construction.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an unknown id so the caller can tell that this layout has no such
        // variable; a value of the wrong type throws ClassCastException in the cast.
        boolean variableSet = true;
        if (BR.appearance == variableId) {
            setAppearance((ListScreenAppearance) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((Form2ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAppearance(@Nullable ListScreenAppearance Appearance) {
        this.mAppearance = Appearance;
        synchronized(this) {
            // Bit 0x1 selects the appearance block, which tests mask 0x5, in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.appearance);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable Form2ViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // No view property reads the view model; the click handler fetches mViewModel when the
            // click arrives, so a new model applies from the next click on.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 nothing is observed, so changes inside the appearance or
        // view model only reach the views when a setter is called again.
        return false;
    }

    @Override
    public void executeBindings() {
        // Takes a snapshot of the flags and clears them under the lock, so a setter that runs
        // during this pass sets fresh bits and schedules another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String appearanceBackButtonString = null;
        float appearanceBackButtonTextSize = 0.0f;
        ListScreenAppearance appearance = mAppearance;
        Uri appearanceBackButtonIconUrl = null;
        BackgroundShapeAppearance appearanceBackButtonBackground = null;
        float btnPrevVerticalPadding = 0.0f;
        float mboundView3AndroidDimenFormNavigationButtonIconTextMargin = 0.0f;
        int mboundView3Margin = 0;
        int appearanceBackButtonTextTypeFace = 0;
        boolean appearanceCloseButtonEnabled = false;
        int afAppearanceBackButtonTextAlignInt = 0;
        int viewVISIBLEViewGONE = 0;
        int iconVisibility = 0;
        int afAppearanceBackButtonTextColorInt = 0;

        // Runs on an appearance change (0x1) or a full rebind (0x4). A null appearance leaves
        // every local at its default: hidden Compose view, no icon, text size 0, null text and
        // normal padding.
        if ((dirtyFlags & 0x5L) != 0) {
                ButtonAppearance appearanceBackButton = null;
                boolean appearanceBackButtonIsSmallText = false;
                TextAppearance appearanceBackButtonText = null;
                TextAppearance.Weight appearanceBackButtonTextWeight = null;
                TextAppearance.Align appearanceBackButtonTextAlign = null;

                if (appearance != null) {
                    // read appearance.closeButtonEnabled
                    appearanceCloseButtonEnabled = appearance.getCloseButtonEnabled();
                    // read appearance.backButton
                    appearanceBackButton = appearance.getBackButton();
                    // read appearance.backButtonString
                    appearanceBackButtonString = appearance.getBackButtonString();
                }
                if((dirtyFlags & 0x5L) != 0) {
                    if(appearanceCloseButtonEnabled) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                // read appearance.closeButtonEnabled ? View.VISIBLE : View.GONE
                viewVISIBLEViewGONE = ((appearanceCloseButtonEnabled) ? (View.VISIBLE) : (View.GONE));

                if (appearanceBackButton != null) {
                    // read appearance.backButton.iconUrl
                    appearanceBackButtonIconUrl = appearanceBackButton.getIconUrl();
                    // read appearance.backButton.isSmallText
                    appearanceBackButtonIsSmallText = appearanceBackButton.isSmallText();
                    // read appearance.backButton.text
                    appearanceBackButtonText = appearanceBackButton.getText();
                    // read appearance.backButton.background
                    appearanceBackButtonBackground = appearanceBackButton.getBackground();
                }
                if ((dirtyFlags & 0x5L) != 0) {
                        dirtyFlags |= appearanceBackButtonIsSmallText ? 0x400L : 0x200L;
                }
                boolean hasIcon = appearanceBackButtonIconUrl != null;

                // Small text selects form2_next_back_button_small_text_margin and other text the
                // normal one; getDimension returns pixels, and the same value becomes both top and
                // bottom padding.
                btnPrevVerticalPadding = this.btnPrev.getResources().getDimension(appearanceBackButtonIsSmallText
                        ? R.dimen.form2_next_back_button_small_text_margin
                        : R.dimen.form2_next_back_button_normal_text_margin);
            if((dirtyFlags & 0x5L) != 0) {
                if(hasIcon) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(hasIcon) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            // A null text appearance leaves size 0.0f, color 0, and weight and align null.
            if (appearanceBackButtonText != null) {
                // read appearance.backButton.text.size
                appearanceBackButtonTextSize = appearanceBackButtonText.getSize();
                // read appearance.backButton.text.weight
                appearanceBackButtonTextWeight = appearanceBackButtonText.getWeight();
                // read appearance.backButton.text.color
                afAppearanceBackButtonTextColorInt = appearanceBackButtonText.getColor();
                // read appearance.backButton.text.align
                appearanceBackButtonTextAlign = appearanceBackButtonText.getAlign();
            }
            // read appearance.backButton.iconUrl != null ? View.VISIBLE : View.GONE
            iconVisibility = ((hasIcon) ? (View.VISIBLE) : (View.GONE));
            // leave room between the icon and the label only when an icon is shown
            mboundView3AndroidDimenFormNavigationButtonIconTextMargin = ((hasIcon)
                    ? (this.mboundView3.getResources().getDimension(R.dimen.form2_navigation_button_icon_text_margin))
                    : (0.0f));
            // A missing weight or align falls back to 0; for setTextAlignment, 0 is
            // View.TEXT_ALIGNMENT_INHERIT.
            appearanceBackButtonTextTypeFace = appearanceBackButtonTextWeight != null ? appearanceBackButtonTextWeight.getViewStyle() : 0;
            afAppearanceBackButtonTextAlignInt = appearanceBackButtonTextAlign != null ? appearanceBackButtonTextAlign.getViewTextAlign() : 0;
            // The cast truncates the pixel margin toward zero, so 8.75f becomes 8.
            mboundView3Margin = (int) mboundView3AndroidDimenFormNavigationButtonIconTextMargin;
        }
        // One-time setup tied only to the full-rebind bit: it attaches the click listener, makes
        // the label gone when empty, and turns on outline clipping on API 21 and later.
        if ((dirtyFlags & 0x4L) != 0) {
            this.btnPrev.setOnClickListener(backClickListener);
            TextViewBindingAdapterKt.setGoneIfEmpty(this.mboundView3, true);
            if (getBuildSdkInt() >= 21) {
                this.btnPrev.setClipToOutline(true);
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            ViewBindingAdapter.setPaddingTop(this.btnPrev, btnPrevVerticalPadding);
            ViewBindingAdapter.setPaddingBottom(this.btnPrev, btnPrevVerticalPadding);
            // Passing a null background shape, as with a null appearance, is left to the adapter
            // to handle.
            ViewBindingAdapterKt.setBackgroundShape(this.btnPrev, appearanceBackButtonBackground, null);
            this.composeView.setVisibility(viewVISIBLEViewGONE);
            this.mboundView2.setVisibility(iconVisibility);
            ImageViewBindingAdapterKt.loadImage(this.mboundView2, appearanceBackButtonIconUrl);
            TextViewBindingAdapter.setText(this.mboundView3, appearanceBackButtonString);
            TextViewBindingAdapterKt.setTypeFace(this.mboundView3, appearanceBackButtonTextTypeFace);
            // TextView.setTextSize(float) treats the value as scaled pixels (sp).
            this.mboundView3.setTextSize(appearanceBackButtonTextSize);
            li.yapp.sdk.core.presentation.view.util.binding.ViewBindingAdapterKt.setMargin(this.mboundView3, mboundView3Margin, null, null, null);
            TextViewBindingAdapterKt.setTextColor(this.mboundView3, afAppearanceBackButtonTextColorInt, null, null);
            // setTextAlignment exists only from API 17, so older devices keep the layout's
            // alignment.
            if (getBuildSdkInt() >= 17) {
                this.mboundView3.setTextAlignment(afAppearanceBackButtonTextAlignInt);
            }
        }
    }

    /**
     * sourceId is not checked, since this binding creates only the one callback with id 1.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        Form2ViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // With no view model set the click does nothing; otherwise every click calls
        // moveToPrevScreen with true.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.moveToPrevScreen(true);
        }
    }
    // dirty flags: 0x1 appearance, 0x2 viewModel, 0x4 rebind everything
    public long mDirtyFlags = 0xffffffffffffffffL;
}
