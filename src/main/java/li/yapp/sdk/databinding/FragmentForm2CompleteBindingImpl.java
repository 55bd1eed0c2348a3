/*
 * Implements FragmentForm2CompleteBinding by writing the title string and the appearance's title
 * style into pageTitle. Setters mark bits in mDirtyFlags under the instance lock and then request
 * a rebind: 0x1 for the title, 0x2 for the appearance and 0x4 for a full refresh from
 * invalidateAll. executeBindings takes and clears the mask and reads the nested style values with
 * a null check at each level. It then applies each group of view updates only when one of that
 * group's bits is set.
 */
package li.yapp.sdk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import li.yapp.sdk.BR;
import li.yapp.sdk.R;
import li.yapp.sdk.features.form2.domain.entity.appearance.CompleteScreenAppearance;
import li.yapp.sdk.features.form2.domain.entity.appearance.TextAppearance;

@SuppressWarnings("unchecked")
public class FragmentForm2CompleteBindingImpl extends FragmentForm2CompleteBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 2 is found by id. The root LinearLayout in slot 0 and pageTitle in slot 1 are found
        // through binding tags, which the constructor then clears.
        sViewsWithIds.put(R.id.recycler_view, 2);
    }

    public FragmentForm2CompleteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots, indices 0 to 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private FragmentForm2CompleteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        this.pageTitle.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so the 0x4-only step runs even if no variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment drops the other bits because 0x4 alone selects every group in
                // executeBindings: 0x4 & 0x5, 0x4 & 0x6 and 0x4 & 0x4 are all nonzero.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an id that this layout does not declare, so the caller can tell that
        // the variable was ignored.
        boolean variableSet = true;
        if (BR.title == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (BR.appearance == variableId) {
            setAppearance((CompleteScreenAppearance) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            // OR keeps a pending appearance or refresh bit; only the text group, with mask 0x5,
            // reacts to this bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }
    @Override
    public void setAppearance(@Nullable CompleteScreenAppearance Appearance) {
        this.mAppearance = Appearance;
        synchronized(this) {
            // Selects the style group, with mask 0x6, without reapplying the title text.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.appearance);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a setter that runs during this pass sets its bits
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;
        CompleteScreenAppearance appearance = mAppearance;
        // These defaults stay in place when any link in the chain is null: size 0f, colour 0,
        // alignment 0 and style 0.
        float androidxDatabindingViewDataBindingSafeUnboxAppearanceTitleSize = 0f;
        TextAppearance.Weight androidxDatabindingViewDataBindingSafeUnboxAppearanceTitleWeight = null;
        TextAppearance appearanceTitle = null;
        int androidxDatabindingViewDataBindingSafeUnboxAppearanceTitleAlignViewTextAlign = 0;
        TextAppearance.Align androidxDatabindingViewDataBindingSafeUnboxAppearanceTitleAlign = null;
        int androidxDatabindingViewDataBindingSafeUnboxAppearanceTitleColor = 0;
        int androidxDatabindingViewDataBindingSafeUnboxAppearanceTitleWeightViewStyle = 0;

        // Reads the style chain when the appearance changed or on a refresh; a null appearance
        // leaves appearanceTitle null and keeps every default.
        if ((dirtyFlags & 0x6L) != 0) {
                if (appearance != null) {
                    // read appearance.title
                    appearanceTitle = appearance.getTitle();
                }


                if (appearanceTitle != null) {
                    // read appearance.title.size
                    androidxDatabindingViewDataBindingSafeUnboxAppearanceTitleSize = appearanceTitle.getSize();
                    // read appearance.title.weight
                    androidxDatabindingViewDataBindingSafeUnboxAppearanceTitleWeight = appearanceTitle.getWeight();
                    // read appearance.title.align
                    androidxDatabindingViewDataBindingSafeUnboxAppearanceTitleAlign = appearanceTitle.getAlign();
                    // read appearance.title.color
                    androidxDatabindingViewDataBindingSafeUnboxAppearanceTitleColor = appearanceTitle.getColor();
                }


                // Weight and align are first read from appearanceTitle and then converted, and
                // each is guarded against null separately.
                if (androidxDatabindingViewDataBindingSafeUnboxAppearanceTitleWeight != null) {
                    // read appearance.title.weight.viewStyle
                    androidxDatabindingViewDataBindingSafeUnboxAppearanceTitleWeightViewStyle = androidxDatabindingViewDataBindingSafeUnboxAppearanceTitleWeight.getViewStyle();
                }

                if (androidxDatabindingViewDataBindingSafeUnboxAppearanceTitleAlign != null) {
                    // read appearance.title.align.viewTextAlign
                    androidxDatabindingViewDataBindingSafeUnboxAppearanceTitleAlignViewTextAlign = androidxDatabindingViewDataBindingSafeUnboxAppearanceTitleAlign.getViewTextAlign();
                }
        }
        // The text is reapplied on a title change or on a refresh, but not when only the
        // appearance changed.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pageTitle, title);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // TextView.setTextAlignment exists only from API 17, so older devices skip this call.
            if (getBuildSdkInt() >= 17) {
                this.pageTitle.setTextAlignment(androidxDatabindingViewDataBindingSafeUnboxAppearanceTitleAlignViewTextAlign);
            }
            li.yapp.sdk.core.presentation.view.util.binding.TextViewBindingAdapterKt.setTypeFace(this.pageTitle, androidxDatabindingViewDataBindingSafeUnboxAppearanceTitleWeightViewStyle);

            // setTextSize with a single float argument uses scaled pixel units, so the appearance
            // size is treated as sp.
            this.pageTitle.setTextSize(androidxDatabindingViewDataBindingSafeUnboxAppearanceTitleSize);
            li.yapp.sdk.core.presentation.view.util.binding.TextViewBindingAdapterKt.setTextColor(this.pageTitle, androidxDatabindingViewDataBindingSafeUnboxAppearanceTitleColor, null, null);
        }
        // Runs only on a refresh from invalidateAll, not on title or appearance changes, so the
        // constant true is applied once per full pass.
        if ((dirtyFlags & 0x4L) != 0) {

                li.yapp.sdk.core.presentation.view.util.binding.TextViewBindingAdapterKt.setGoneIfEmpty(this.pageTitle, true);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): appearance
        flag 2 (0x4L): null
    flag mapping end*/
}
