/*
 * Renders a TextComponentInfo into one TextView that is the layout root: its text, alignment,
 * padding on four sides, typeface, size, top and bottom margins, colour and background shape.
 * setComponentInfo records the value, sets bit 0x1 and asks for a rebind. executeBindings copies
 * and clears the dirty bits under the lock, reads componentInfo and its appearance with a null
 * check at each level, and writes every property whenever bit 0x1 or the full-refresh bit 0x2 is
 * set. Absent parts fall back to null text, zero sizes and zero paddings, so stale values are
 * overwritten rather than kept.
 */
package li.yapp.sdk.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import li.yapp.sdk.BR;
import li.yapp.sdk.core.presentation.view.util.binding.TextViewBindingAdapterKt;
import li.yapp.sdk.core.presentation.view.util.binding.ViewBindingAdapterKt;
import li.yapp.sdk.features.form2.domain.entity.appearance.BackgroundShapeAppearance;
import li.yapp.sdk.features.form2.domain.entity.appearance.MarginAppearance;
import li.yapp.sdk.features.form2.domain.entity.appearance.PaddingAppearance;
import li.yapp.sdk.features.form2.domain.entity.appearance.TextAppearance;
import li.yapp.sdk.features.form2.domain.entity.components.TextComponentInfo;

public class ItemForm2TextComponentBindingImpl extends ItemForm2TextComponentBinding  {

    /**
     * The root TextView from binding slot 0; every value lands on this one view.
     */
    @NonNull
    public final TextView mboundView0;

    public ItemForm2TextComponentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings is asked for one slot, which holds root itself.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }
    private ItemForm2TextComponentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, so onFieldChange has nothing to react to.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (TextView) bindings[0];
        // Clears the tag that mapBindings used to find the view; setRootTag then links root to
        // this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass after construction applies the current
        // componentInfo, even if it is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, but 0x2 alone still passes the 0x3 checks, so a
                // pending 0x1 is covered.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero mask means a binding pass is still outstanding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.componentInfo is handled; other ids return false, and a value that is not a
        // TextComponentInfo fails the cast.
        if (BR.componentInfo == variableId) {
            setComponentInfo((TextComponentInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setComponentInfo(@Nullable TextComponentInfo ComponentInfo) {
        // Stored before the bit is set, so the queued pass sees it; null clears the text and
        // resets the styles.
        this.mComponentInfo = ComponentInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.componentInfo);
        // The rebind is queued rather than run here; executeBindings applies the value later.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setter racing with this pass sets a new bit
        // and gets its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TextComponentInfo componentInfo = mComponentInfo;
        BackgroundShapeAppearance componentInfoAppearanceBackgroundShape = null;
        String componentInfoText = null;
        TextAppearance componentInfoAppearanceText = null;
        int componentInfoAppearanceTextAlign = 0;
        int componentInfoAppearancePaddingLeft = 0;
        int componentInfoAppearanceMarginBottom = 0;
        float componentInfoAppearanceTextSize = 0f;
        TextAppearance.Weight componentInfoAppearanceTextWeight = null;
        int componentInfoAppearancePaddingTop = 0;
        int componentInfoAppearanceTextColor = 0;
        int componentInfoAppearanceTextWeight2ViewStyle = 0;
        MarginAppearance componentInfoAppearanceMargin = null;
        TextAppearance.Align componentInfoAppearanceTextAlign2 = null;
        PaddingAppearance componentInfoAppearancePadding = null;
        int componentInfoAppearanceMarginTop = 0;
        TextComponentInfo.Appearance componentInfoAppearance = null;
        int componentInfoAppearancePaddingBottom = 0;
        int componentInfoAppearancePaddingRight = 0;

        // Mask 0x3 covers a new componentInfo and a full refresh alike.
        if ((dirtyFlags & 0x3L) != 0) {

                // With componentInfo null every local keeps its default, for example text null and
                // paddings 0, so the view is emptied rather than left with old content.
                if (componentInfo != null) {
                    // read componentInfo.text
                    componentInfoText = componentInfo.getText();
                    // read componentInfo.appearance
                    componentInfoAppearance = componentInfo.getAppearance();
                }

                // Margin and padding are read separately: a null margin leaves top and bottom at 0
                // while padding may still be set.
                if (componentInfoAppearance != null) {
                    // read componentInfo.appearance.text
                    componentInfoAppearanceText = componentInfoAppearance.getText();
                    // read componentInfo.appearance.margin
                    componentInfoAppearanceMargin = componentInfoAppearance.getMargin();
                    // read componentInfo.appearance.backgroundShape
                    componentInfoAppearanceBackgroundShape = componentInfoAppearance.getBackgroundShape();
                    // read componentInfo.appearance.padding
                    componentInfoAppearancePadding = componentInfoAppearance.getPadding();
                }

                if (componentInfoAppearanceText != null) {
                    // read componentInfo.appearance.text.align
                    componentInfoAppearanceTextAlign2 = componentInfoAppearanceText.getAlign();
                    // read componentInfo.appearance.text.size
                    componentInfoAppearanceTextSize = componentInfoAppearanceText.getSize();
                    // read componentInfo.appearance.text.color
                    componentInfoAppearanceTextColor = componentInfoAppearanceText.getColor();
                    // read componentInfo.appearance.text.weight
                    componentInfoAppearanceTextWeight = componentInfoAppearanceText.getWeight();
                }
                if (componentInfoAppearanceMargin != null) {
                    // read componentInfo.appearance.margin.bottom
                    componentInfoAppearanceMarginBottom = componentInfoAppearanceMargin.getBottom();
                    // read componentInfo.appearance.margin.top
                    componentInfoAppearanceMarginTop = componentInfoAppearanceMargin.getTop();
                }
                if (componentInfoAppearancePadding != null) {
                    // read componentInfo.appearance.padding.left
                    componentInfoAppearancePaddingLeft = componentInfoAppearancePadding.getLeft();
                    // read componentInfo.appearance.padding.bottom
                    componentInfoAppearancePaddingBottom = componentInfoAppearancePadding.getBottom();
                    // read componentInfo.appearance.padding.right
                    componentInfoAppearancePaddingRight = componentInfoAppearancePadding.getRight();
                    // read componentInfo.appearance.padding.top
                    componentInfoAppearancePaddingTop = componentInfoAppearancePadding.getTop();
                }
                // Align and weight enums become view constants only when present; otherwise 0 is
                // passed on.
                if (componentInfoAppearanceTextAlign2 != null) {
                    // read componentInfo.appearance.text.align.viewTextAlign
                    componentInfoAppearanceTextAlign = componentInfoAppearanceTextAlign2.getViewTextAlign();
                }
                if (componentInfoAppearanceTextWeight != null) {
                    // read componentInfo.appearance.text.weight.viewStyle
                    componentInfoAppearanceTextWeight2ViewStyle = componentInfoAppearanceTextWeight.getViewStyle();
                }

        }
        if ((dirtyFlags & 0x3L) != 0) {

            // setTextAlignment exists only from API 17, so older builds skip alignment.
            if(getBuildSdkInt() >= 17) {
                    this.mboundView0.setTextAlignment(componentInfoAppearanceTextAlign);
                }
            // Each ViewBindingAdapter setter reuses the other three current paddings, so each side
            // changes only its own value.
            ViewBindingAdapter.setPaddingLeft(this.mboundView0, componentInfoAppearancePaddingLeft);
            ViewBindingAdapter.setPaddingTop(this.mboundView0, componentInfoAppearancePaddingTop);
            ViewBindingAdapter.setPaddingRight(this.mboundView0, componentInfoAppearancePaddingRight);
            ViewBindingAdapter.setPaddingBottom(this.mboundView0, componentInfoAppearancePaddingBottom);
            // TextViewBindingAdapter.setText compares with the current text before setting it, so
            // an unchanged string does not reset the view.
            TextViewBindingAdapter.setText(this.mboundView0, componentInfoText);

            TextViewBindingAdapterKt.setTypeFace(this.mboundView0, componentInfoAppearanceTextWeight2ViewStyle);
            this.mboundView0.setTextSize(componentInfoAppearanceTextSize);
            // Only top and bottom come from MarginAppearance; the start and end arguments are
            // passed as null.
            ViewBindingAdapterKt.setMarginsRelative2(this.mboundView0, null, componentInfoAppearanceMarginTop, null, componentInfoAppearanceMarginBottom);
            TextViewBindingAdapterKt.setTextColor(this.mboundView0, componentInfoAppearanceTextColor, null, null);
            // Fully qualified because the imported core ViewBindingAdapterKt already owns the
            // simple name; this call uses the form2 adapter.
            li.yapp.sdk.features.form2.presentation.view.util.binding.ViewBindingAdapterKt.setBackgroundShape(this.mboundView0, componentInfoAppearanceBackgroundShape, null);
        }
    }
    /**
     * All ones until the constructor's invalidateAll sets it to 0x2.
     */
    public   long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): componentInfo
        flag 1 (0x2L): null
    flag mapping end*/
}
