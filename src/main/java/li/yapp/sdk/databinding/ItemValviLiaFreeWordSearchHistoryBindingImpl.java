/*
 * Applies a search history appearance to one row by tinting the arrow icon and colouring the
 * history text. setAppearance stores the value, sets dirty bit 0x1 and requests a rebind.
 * executeBindings takes and clears the flags under the lock, reads both colours only when the
 * appearance or the all-bit 0x2 changed, and passes them to the tint and text-colour binding
 * adapters. With a null appearance, both colours passed are 0.
 */
package li.yapp.sdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import li.yapp.sdk.BR;

public class ItemValviLiaFreeWordSearchHistoryBindingImpl extends ItemValviLiaFreeWordSearchHistoryBinding {

    public ItemValviLiaFreeWordSearchHistoryBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: slot 0 is the root, 1 is the history text and 2 is the arrow. No id map is
        // needed because every view here takes part in a binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }
    private ItemValviLiaFreeWordSearchHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are tracked, which matches onFieldChange returning false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.arrow.setTag(null);
        this.history.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass applies colours even before an appearance is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the all-bit. Every mask in executeBindings includes it, so a full
                // invalidation recomputes both colours.
                mDirtyFlags = 0x2L;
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
        // Only the appearance variable is accepted. Any other id returns false and leaves the
        // binding unchanged.
        if (BR.appearance == variableId) {
            setAppearance((li.yapp.sdk.features.valvilia.domain.entity.appearance.FreeWordSearchViewAppearance.History) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAppearance(li.yapp.sdk.features.valvilia.domain.entity.appearance.FreeWordSearchViewAppearance.History Appearance) {
        this.mAppearance = Appearance;
        synchronized(this) {
            // ORs in the appearance bit, so repeated sets before one pass lead to a single rebind.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.appearance);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this never requests a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock keeps a concurrent setAppearance for
            // the next pass instead of dropping it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        li.yapp.sdk.features.valvilia.domain.entity.appearance.FreeWordSearchViewAppearance.History appearance = mAppearance;
        int appearanceGetArrowIconColor = 0;
        int appearanceGetTextColor = 0;

        // Mask 0x3 covers the appearance bit and the all-bit.
        if ((dirtyFlags & 0x3L) != 0) {

                // When appearance is null, both colour values stay 0 and are still passed on
                // below.
                if (appearance != null) {
                    // read appearance.getTextColor()
                    appearanceGetTextColor = appearance.getTextColor();
                    // read appearance.getArrowIconColor()
                    appearanceGetArrowIconColor = appearance.getArrowIconColor();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Both adapters are called together because each colour comes from the same appearance
            // object. The two trailing nulls fill the adapter's remaining parameters.
            li.yapp.sdk.core.presentation.view.util.binding.ImageViewBindingAdapterKt.setTint(this.arrow, appearanceGetArrowIconColor);
            li.yapp.sdk.core.presentation.view.util.binding.TextViewBindingAdapterKt.setTextColor(this.history, appearanceGetTextColor, null, null);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): appearance
        flag 1 (0x2L): all (set by invalidateAll)
    flag mapping end*/
}
