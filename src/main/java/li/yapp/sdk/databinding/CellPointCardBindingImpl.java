/*
 * Concrete point-card binding that styles the card and fills its text from a
 * PointCardLayout.Component. setComponent sets dirty bit 0x1 and requests a rebind.
 * executeBindings then reads the component's text, text appearance and component appearance, with
 * zero or null defaults for anything missing. It applies colour, corner radius, elevation,
 * margins, padding, gravity and text styling. The component's runtime type decides which of the
 * text view and the point container is shown. The view model is only stored and no LiveData is
 * observed, so only setComponent or invalidateAll triggers a rebind.
 */
package li.yapp.sdk.databinding;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;

import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import li.yapp.sdk.BR;
import li.yapp.sdk.R;
import li.yapp.sdk.core.presentation.view.util.binding.CardViewBindingAdapterKt;
import li.yapp.sdk.core.presentation.view.util.binding.TextViewBindingAdapterKt;
import li.yapp.sdk.core.presentation.view.util.binding.ViewBindingAdapterKt;
import li.yapp.sdk.features.point2.domain.entity.ComponentAppearance;
import li.yapp.sdk.features.point2.domain.entity.PointCardLayout;
import li.yapp.sdk.features.point2.domain.entity.TextAppearance;

public class CellPointCardBindingImpl extends CellPointCardBinding {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The image has an id but no binding expression, so mapBindings finds it by id and places
        // it after the four tagged views, at index 4.
        sViewsWithIds.put(R.id.image, 4);
    }

    /**
     * Dirty bits: 0x1 means the component was set and 0x4 means a full rebind. invalidateAll in
     * the constructor replaces the -1 start value.
     */
    public long mDirtyFlags = -1L;

    public CellPointCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the total number of views collected, at indices 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private CellPointCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means there are no observable fields, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.cellContainer.setTag(null);
        this.contentContainer.setTag(null);
        this.pointContainer.setTag(null);
        this.text.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone satisfies the 0x5 mask that every view update checks.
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
        // Handles viewModel and component; any other id returns false so the caller knows it was
        // not handled.
        if (BR.viewModel == variableId) {
            setViewModel((li.yapp.sdk.features.point2.presentation.viewmodel.YLPointCardViewModel) variable);
        }
        else if (BR.component == variableId) {
            setComponent((li.yapp.sdk.features.point2.domain.entity.PointCardLayout.Component) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(li.yapp.sdk.features.point2.presentation.viewmodel.YLPointCardViewModel ViewModel) {
        // No dirty bit or rebind follows, and executeBindings never reads mViewModel.
        this.mViewModel = ViewModel;
    }

    @Override
    public void setComponent(li.yapp.sdk.features.point2.domain.entity.PointCardLayout.Component Component) {
        this.mComponent = Component;
        synchronized(this) {
            // Bit 0x1 makes the next executeBindings re-read and re-apply everything taken from
            // the component.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.component);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are taken and cleared under the lock the setters use, so a setComponent that
        // arrives during binding is kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The defaults below are what the views get when the component, an appearance object or a
        // Rect is null: zero sizes and offsets, colour 0 and no text.
        PointCardLayout.Component component = mComponent;
        float componentAppearanceCornerRadius = 0.0f;
        float componentAppearanceElevation = 0.0f;
        int componentAppearanceColor = 0;
        TextAppearance componentTextAppearance = null;
        ComponentAppearance componentComponentAppearance = null;
        Rect componentAppearancePadding = null;
        Rect componentAppearanceMargin = null;
        int componentAppearancePaddingLeft = 0;
        int componentAppearancePaddingTop = 0;
        int componentAppearancePaddingRight = 0;
        int componentAppearancePaddingBottom = 0;
        int componentAppearanceMarginLeft = 0;
        int componentAppearanceMarginTop = 0;
        int componentAppearanceMarginRight = 0;
        int componentAppearanceMarginBottom = 0;
        float textSize = 0.0f;
        int textColor = 0;
        int textAlign = 0;
        int textStyle = 0;
        java.lang.String componentText = null;
        boolean componentIsTextComponent = false;
        boolean componentIsPointComponent = false;
        int textVisibility = 0;
        int pointContainerVisibility = 0;

        // Only a component change or a full rebind enters here. The mask includes 0x4, so the
        // first bind runs even with a null component.
        if ((dirtyFlags & 0x5L) != 0) {

                // read component instanceof PointCardLayout.TextComponent
                componentIsTextComponent = component instanceof PointCardLayout.TextComponent;
                // read component instanceof PointCardLayout.PointComponent
                componentIsPointComponent = component instanceof PointCardLayout.PointComponent;
            // Bits 0x40 and 0x20 record whether the component is a TextComponent; 0x40 later
            // allows textVisibility to be read.
            if((dirtyFlags & 0x5L) != 0) {
                if(componentIsTextComponent) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            // Bits 0x10 and 0x8 record the same for PointComponent; 0x10 likewise allows
            // textVisibility to be read.
            if((dirtyFlags & 0x5L) != 0) {
                if(componentIsPointComponent) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // A null component fails both instanceof checks and leaves the text, the
                // appearances and all derived values at their defaults.
                if (component != null) {
                    // read component.text
                    componentText = component.getText();
                    // read component.textAppearance
                    componentTextAppearance = component.getTextAppearance();
                    // read component.componentAppearance
                    componentComponentAppearance = component.getComponentAppearance();
                }

                if (componentTextAppearance != null) {
                    // read component.textAppearance.size
                    textSize = componentTextAppearance.getSize();
                    // read component.textAppearance.color
                    textColor = componentTextAppearance.getColor();
                    // read component.textAppearance.align
                    textAlign = componentTextAppearance.getAlign();
                    // read component.textAppearance.style
                    textStyle = componentTextAppearance.getStyle();
                }

                if (componentComponentAppearance != null) {
                    // read component.componentAppearance.padding
                    componentAppearancePadding = componentComponentAppearance.getPadding();
                    // read component.componentAppearance.color
                    componentAppearanceColor = componentComponentAppearance.getColor();
                    // read component.componentAppearance.elevation
                    componentAppearanceElevation = componentComponentAppearance.getElevation();
                    // read component.componentAppearance.cornerRadius
                    componentAppearanceCornerRadius = componentComponentAppearance.getCornerRadius();
                    // read component.componentAppearance.margin
                    componentAppearanceMargin = componentComponentAppearance.getMargin();
                }

                // Padding and margin come from Rects on the appearance; a null Rect leaves all
                // four sides at 0.
                if (componentAppearancePadding != null) {
                    // read component.componentAppearance.padding.left
                    componentAppearancePaddingLeft = componentAppearancePadding.left;
                    // read component.componentAppearance.padding.top
                    componentAppearancePaddingTop = componentAppearancePadding.top;
                    // read component.componentAppearance.padding.right
                    componentAppearancePaddingRight = componentAppearancePadding.right;
                    // read component.componentAppearance.padding.bottom
                    componentAppearancePaddingBottom = componentAppearancePadding.bottom;
                }

                if (componentAppearanceMargin != null) {
                    // read component.componentAppearance.margin.top
                    componentAppearanceMarginTop = componentAppearanceMargin.top;
                    // read component.componentAppearance.margin.left
                    componentAppearanceMarginLeft = componentAppearanceMargin.left;
                    // read component.componentAppearance.margin.bottom
                    componentAppearanceMarginBottom = componentAppearanceMargin.bottom;
                    // read component.componentAppearance.margin.right
                    componentAppearanceMarginRight = componentAppearanceMargin.right;
                }
        }

        // 0x50 is set only for a TextComponent or a PointComponent, so only those have
        // textVisibility read; otherwise it stays 0 until replaced below.
        if ((dirtyFlags & 0x50L) != 0) {
                if (component != null) {
                    // read component.textVisibility
                    textVisibility = component.getTextVisibility();
                }
        }

        // Example: a PointComponent that is not a TextComponent, with textVisibility VISIBLE,
        // gives the point container VISIBLE and the text GONE. A TextComponent that is not a
        // PointComponent gives the point container GONE and the text its own textVisibility. Any
        // other component, or null, hides both.
        if ((dirtyFlags & 0x5L) != 0) {
                pointContainerVisibility = componentIsPointComponent ? textVisibility : View.GONE;
                if (!componentIsTextComponent) {
                    textVisibility = View.GONE;
                }
        }
        else {
                // Without 0x5 no view is updated below, so these values are never applied.
                textVisibility = 0;
                pointContainerVisibility = 0;
        }

        if ((dirtyFlags & 0x5L) != 0) {
            // A null appearance gives colour 0, which as an ARGB int is fully transparent.
            this.cellContainer.setCardBackgroundColor(componentAppearanceColor);
            CardViewBindingAdapterKt.setCardCornerRadiusPercent(this.cellContainer, componentAppearanceCornerRadius);
            CardViewBindingAdapterKt.setCardElevationDp(this.cellContainer, componentAppearanceElevation);
            // Margins go on the card and padding on the inner content frame.
            ViewBindingAdapterKt.setMarginsRelative2(this.cellContainer, componentAppearanceMarginLeft, componentAppearanceMarginTop, componentAppearanceMarginRight, componentAppearanceMarginBottom);
            ViewBindingAdapter.setPaddingLeft(this.contentContainer, componentAppearancePaddingLeft);
            ViewBindingAdapter.setPaddingTop(this.contentContainer, componentAppearancePaddingTop);
            ViewBindingAdapter.setPaddingRight(this.contentContainer, componentAppearancePaddingRight);
            ViewBindingAdapter.setPaddingBottom(this.contentContainer, componentAppearancePaddingBottom);
            this.pointContainer.setVisibility(pointContainerVisibility);
            // textAlign serves as a gravity value, both for the point container through
            // setLayoutGravity and for the text inside its view.
            ViewBindingAdapterKt.setLayoutGravity(this.pointContainer, textAlign);
            this.text.setGravity(textAlign);
            TextViewBindingAdapter.setText(this.text, componentText);
            this.text.setVisibility(textVisibility);
            // setTextSize with a bare float uses scaled-pixel units, so the appearance size is
            // taken as sp. A missing text appearance gives size 0.
            this.text.setTextSize(textSize);
            TextViewBindingAdapterKt.setTextStyle(this.text, textStyle);
            TextViewBindingAdapterKt.setTextColor(this.text, textColor, null, null);
        }
    }
}
