/*
 * Binds a BottomSheetAppearance.Empty value onto a layout with a LinearLayout root, a message
 * TextView and a Button, and styles both views from the appearance's text and button settings.
 * setAppearance stores the value, sets dirty bit 0x1 and asks for a rebind. executeBindings later
 * copies and clears the dirty bits under the object lock, walks the appearance tree with a null
 * check at each level, and pushes alignment, typeface, size, colour, icon and background to the
 * views. Bit 0x2 is set only by invalidateAll and also gates setup that turns on outline clipping
 * for the button.
 */
package li.yapp.sdk.databinding;

import android.net.Uri;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import li.yapp.sdk.BR;
import li.yapp.sdk.core.presentation.view.util.binding.TextViewBindingAdapterKt;
import li.yapp.sdk.features.form2.domain.entity.appearance.BackgroundShapeAppearance;
import li.yapp.sdk.features.form2.domain.entity.appearance.BottomSheetAppearance;
import li.yapp.sdk.features.form2.domain.entity.appearance.ButtonAppearance;
import li.yapp.sdk.features.form2.domain.entity.appearance.TextAppearance;
import li.yapp.sdk.features.form2.presentation.view.util.binding.ViewBindingAdapterKt;

/**
 * Concrete binding whose dirty-flag field tracks two bits: 0x1 for a new appearance and 0x2 for a
 * full refresh.
 */
public class ItemForm2ShopSelectorComponentBottomSheetEmptyBindingImpl extends ItemForm2ShopSelectorComponentBottomSheetEmptyBinding  {

    /**
     * The message TextView from binding slot 1; only its styling is set here, never its text.
     */
    @NonNull
    public final TextView mboundView1;

    public ItemForm2ShopSelectorComponentBottomSheetEmptyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a three-slot array, which the casts in the private constructor read as
        // slot 0 the LinearLayout root, slot 1 the message TextView and slot 2 the Button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }
    private ItemForm2ShopSelectorComponentBottomSheetEmptyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, which is why onFieldChange has nothing to
        // handle and returns false.
        super(bindingComponent, root, 0
            , (Button) bindings[2]
            );
        // Clearing the tags that mapBindings used to find these views; setRootTag then links root
        // to this binding.
        this.button.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 so the first executeBindings runs both the appearance block (mask 0x3) and
        // the clip-to-outline setup.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 is dropped, but 0x2 alone still passes
                // every 0x3 check, so no appearance update is skipped.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero mask, for example 0x1 right after setAppearance, means executeBindings
            // still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.appearance is accepted; any other id returns false, and a value of the wrong
        // type throws ClassCastException at the cast.
        if (BR.appearance == variableId) {
            setAppearance((BottomSheetAppearance.Empty) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAppearance(@Nullable BottomSheetAppearance.Empty Appearance) {
        // The field is written before the dirty bit, so the queued pass reads the new value; null
        // is allowed and resets every style to the defaults declared in executeBindings.
        this.mAppearance = Appearance;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.appearance);
        // The rebind is queued here rather than run, so executeBindings does the view work later.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setAppearance that arrives during this pass
        // sets a fresh bit and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The appearance is read once; every style local starts at null or zero, so a missing
        // branch falls back to colour 0, size 0f and alignment and style 0.
        BottomSheetAppearance.Empty appearance = mAppearance;
        ButtonAppearance appearanceButton = null;
        TextAppearance appearanceText = null;
        TextAppearance appearanceButtonText = null;
        BackgroundShapeAppearance appearanceButtonBackground = null;
        Uri appearanceButtonIconUrl = null;
        int appearanceTextColor = 0;
        TextAppearance.Align appearanceTextAlign = null;
        float appearanceTextSize = 0f;
        TextAppearance.Weight appearanceTextWeight = null;
        TextAppearance.Weight appearanceButtonTextWeight = null;
        float appearanceButtonTextSize = 0f;
        int appearanceButtonTextColor = 0;
        TextAppearance.Align appearanceButtonTextAlign = null;
        int appearanceTextViewTextAlign = 0;
        int appearanceTextWeightViewStyle = 0;
        int appearanceButtonTextWeightViewStyle = 0;
        int appearanceButtonTextViewTextAlign = 0;

        // Mask 0x3 matches both a new appearance and a full refresh, so dirtyFlags 0x2 right after
        // construction still reads the tree.
        if ((dirtyFlags & 0x3L) != 0) {

                // Each level is read only when its parent is non-null; for example, an appearance
                // with a null button leaves button size 0f and icon null while the message text is
                // still styled.
                if (appearance != null) {
                    // read appearance.button
                    appearanceButton = appearance.getButton();
                    // read appearance.text
                    appearanceText = appearance.getText();
                }

                if (appearanceButton != null) {
                    // read appearance.button.text
                    appearanceButtonText = appearanceButton.getText();
                    // read appearance.button.background
                    appearanceButtonBackground = appearanceButton.getBackground();
                    // read appearance.button.iconUrl
                    appearanceButtonIconUrl = appearanceButton.getIconUrl();
                }
                if (appearanceText != null) {
                    // read appearance.text.color
                    appearanceTextColor = appearanceText.getColor();
                    // read appearance.text.align
                    appearanceTextAlign = appearanceText.getAlign();
                    // read appearance.text.size
                    appearanceTextSize = appearanceText.getSize();
                    // read appearance.text.weight
                    appearanceTextWeight = appearanceText.getWeight();
                }
                if (appearanceButtonText != null) {
                    // read appearance.button.text.weight
                    appearanceButtonTextWeight = appearanceButtonText.getWeight();
                    // read appearance.button.text.size
                    appearanceButtonTextSize = appearanceButtonText.getSize();
                    // read appearance.button.text.color
                    appearanceButtonTextColor = appearanceButtonText.getColor();
                    // read appearance.button.text.align
                    appearanceButtonTextAlign = appearanceButtonText.getAlign();
                }
                // Enum values become view constants only when present; otherwise the int stays 0.
                if (appearanceTextAlign != null) {
                    // read appearance.text.align.viewTextAlign
                    appearanceTextViewTextAlign = appearanceTextAlign.getViewTextAlign();
                }
                if (appearanceTextWeight != null) {
                    // read appearance.text.weight.viewStyle
                    appearanceTextWeightViewStyle = appearanceTextWeight.getViewStyle();
                }
                if (appearanceButtonTextWeight != null) {
                    // read appearance.button.text.weight.viewStyle
                    appearanceButtonTextWeightViewStyle = appearanceButtonTextWeight.getViewStyle();
                }
                if (appearanceButtonTextAlign != null) {
                    // read appearance.button.text.align.viewTextAlign
                    appearanceButtonTextViewTextAlign = appearanceButtonTextAlign.getViewTextAlign();
                }

        }
        if ((dirtyFlags & 0x3L) != 0) {

            // setTextAlignment exists only from API 17, so older builds keep the layout's own
            // alignment for both views.
            if(getBuildSdkInt() >= 17) {
                    this.button.setTextAlignment(appearanceButtonTextViewTextAlign);
                    this.mboundView1.setTextAlignment(appearanceTextViewTextAlign);
                }
            TextViewBindingAdapterKt.setTypeFace(this.button, appearanceButtonTextWeightViewStyle);
            this.button.setTextSize(appearanceButtonTextSize);
            // The trailing nulls fill the adapter's other optional arguments, so only the start
            // icon URI comes from the appearance.
            TextViewBindingAdapterKt.setDrawableStartUri(this.button, appearanceButtonIconUrl, null, null, null, null, null);
            TextViewBindingAdapterKt.setTextColor(this.button, appearanceButtonTextColor, null, null);
            ViewBindingAdapterKt.setBackgroundShape(this.button, appearanceButtonBackground, null);
            TextViewBindingAdapterKt.setTypeFace(this.mboundView1, appearanceTextWeightViewStyle);
            this.mboundView1.setTextSize(appearanceTextSize);
            TextViewBindingAdapterKt.setTextColor(this.mboundView1, appearanceTextColor, null, null);
        }
        // Bit 0x2 is set only by invalidateAll, so clipping is applied on the first pass and on
        // full refreshes, not on each appearance change.
        if ((dirtyFlags & 0x2L) != 0) {

            // setClipToOutline needs API 21; it clips the button's drawing to its background
            // outline, so a shaped background from setBackgroundShape also bounds the content.
            if(getBuildSdkInt() >= 21) {
                this.button.setClipToOutline(true);
            }
        }
    }
    /**
     * All ones until the constructor's invalidateAll replaces it with 0x2; the bits follow the
     * mapping below.
     */
    public   long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): appearance
        flag 1 (0x2L): null
    flag mapping end*/
}
