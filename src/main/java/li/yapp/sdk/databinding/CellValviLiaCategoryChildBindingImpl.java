/*
 * Binds a YLValviLiaCategoryChildCell to a row made of a root LinearLayout, an icon (childIcon)
 * and a label (childName), and forwards row clicks to the cell. Six LiveData values from the cell
 * (background, text color, text size, text style, icon visibility and icon source) are observed in
 * local field slots 0 to 5. The category label and icon tint are read directly from the cell
 * instead. setCell and LiveData changes only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes those bits, re-reads just the affected values and applies them to
 * the views.
 */
package li.yapp.sdk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import li.yapp.sdk.BR;
import li.yapp.sdk.R;

/**
 * Implements the Listener interface of the callback class. mCallback1 is built with this binding
 * and id 1, and click handling lives in _internalCallbackOnClick.
 */
public class CellValviLiaCategoryChildBindingImpl extends CellValviLiaCategoryChildBinding implements li.yapp.sdk.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id map, mapBindings finds the root and the two child views through their binding
        // tags, which the constructor clears afterwards.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final li.yapp.sdk.generated.callback.OnClickListener mCallback1;

    public CellValviLiaCategoryChildBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses three slots: the root in 0, childIcon in 1 and childName in 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CellValviLiaCategoryChildBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 6 reserves one observer slot per LiveData. The slot numbers 0 to
        // 5 used by updateLiveDataRegistration and onFieldChange must stay within this count.
        super(bindingComponent, root, 6
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.childIcon.setTag(null);
        this.childName.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new li.yapp.sdk.generated.callback.OnClickListener(this, 1);
        // invalidateAll comes last so the click callback already exists when the first rebind
        // attaches it to the root.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is the invalidate-all bit, and every mask in executeBindings includes it.
                // The next pass therefore re-reads all values and also attaches the click
                // listener, which only this bit triggers.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit means a pass is pending, whether it came from invalidateAll, setCell or a
        // LiveData change.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.cell is handled. The cast throws ClassCastException for another type, while null
        // is accepted and clears the bound values on the next pass.
        if (BR.cell == variableId) {
            setCell((li.yapp.sdk.features.valvilia.presentation.model.YLValviLiaCategoryChildCell) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCell(@Nullable li.yapp.sdk.features.valvilia.presentation.model.YLValviLiaCategoryChildCell Cell) {
        // mCell is written outside the lock. The bit 0x40 then marks every value as stale, because
        // each mask in executeBindings contains it.
        this.mCell = Cell;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        // Tells observers of this binding that its cell property changed, before the rebind is
        // scheduled.
        notifyPropertyChanged(BR.cell);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0 to 5 match the updateLiveDataRegistration calls in executeBindings, and any
        // other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeCellBackground((androidx.lifecycle.LiveData<android.graphics.drawable.Drawable>) object, fieldId);
            case 1 :
                return onChangeCellTextColor((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeCellTextSize((androidx.lifecycle.LiveData<java.lang.Float>) object, fieldId);
            case 3 :
                return onChangeCellTextStyle((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeCellIconVisibility((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeCellIconSrc((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCellBackground(androidx.lifecycle.LiveData<android.graphics.drawable.Drawable> CellBackground, int fieldId) {
        // Only BR._all, the id passed for a LiveData update, marks bit 0x1 and returns true so
        // that a rebind follows. Other field ids return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCellTextColor(androidx.lifecycle.LiveData<java.lang.Integer> CellTextColor, int fieldId) {
        // Follows the same pattern for slot 1, setting bit 0x2. The remaining handlers use 0x4,
        // 0x8, 0x10 and 0x20 for slots 2 to 5.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCellTextSize(androidx.lifecycle.LiveData<java.lang.Float> CellTextSize, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCellTextStyle(androidx.lifecycle.LiveData<java.lang.Integer> CellTextStyle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCellIconVisibility(androidx.lifecycle.LiveData<java.lang.Integer> CellIconVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCellIconSrc(androidx.lifecycle.LiveData<java.lang.Integer> CellIconSrc, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Bits are taken and cleared under the lock, so a change arriving during this pass sets
        // fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand when the cell or a LiveData is null: a null drawable and label, and
        // 0 for the numbers.
        android.graphics.drawable.Drawable cellBackgroundGetValue = null;
        int cellTextColorGetValue = 0;
        float cellTextSizeGetValue = 0f;
        int cellTextStyleGetValue = 0;
        int cellIconVisibilityGetValue = 0;
        int cellIconSrcGetValue = 0;
        int cellIconTintColor = 0;
        java.lang.String cellCategoryLabel = null;
        li.yapp.sdk.features.valvilia.domain.entity.components.QueryParamInfo.SingleSelectionParam cellCategory = null;
        androidx.lifecycle.LiveData<android.graphics.drawable.Drawable> cellBackground = null;
        androidx.lifecycle.LiveData<java.lang.Integer> cellTextColor = null;
        androidx.lifecycle.LiveData<java.lang.Float> cellTextSize = null;
        androidx.lifecycle.LiveData<java.lang.Integer> cellTextStyle = null;
        androidx.lifecycle.LiveData<java.lang.Integer> cellIconVisibility = null;
        androidx.lifecycle.LiveData<java.lang.Integer> cellIconSrc = null;
        li.yapp.sdk.features.valvilia.presentation.model.YLValviLiaCategoryChildCell cell = mCell;

        // 0xff covers all eight bits, so with none set no value is read.
        if ((dirtyFlags & 0xffL) != 0) {


            // Each mask is the value's own bit plus 0x40 and 0x80. For example, a text color
            // update sets 0x2: 0x2 & 0xc2 is nonzero while 0x2 & 0xc1 is 0, so only the color is
            // re-read and only setTextColor runs.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (cell != null) {
                        // read cell.background
                        cellBackground = cell.getBackground();
                    }
                    // This is called even when cell is null. Registering null drops the observer
                    // on the previous LiveData, so a replaced cell stops triggering this binding.
                    updateLiveDataRegistration(0, cellBackground);


                    if (cellBackground != null) {
                        // read cell.background.getValue()
                        cellBackgroundGetValue = cellBackground.getValue();
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (cell != null) {
                        // read cell.textColor
                        cellTextColor = cell.getTextColor();
                    }
                    updateLiveDataRegistration(1, cellTextColor);


                    // safeUnbox turns a null Integer into 0, which as a text color is fully
                    // transparent.
                    if (cellTextColor != null) {
                        // read cell.textColor.getValue()
                        cellTextColorGetValue = androidx.databinding.ViewDataBinding.safeUnbox(cellTextColor.getValue());
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (cell != null) {
                        // read cell.textSize
                        cellTextSize = cell.getTextSize();
                    }
                    updateLiveDataRegistration(2, cellTextSize);


                    if (cellTextSize != null) {
                        // read cell.textSize.getValue()
                        cellTextSizeGetValue = androidx.databinding.ViewDataBinding.safeUnbox(cellTextSize.getValue());
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (cell != null) {
                        // read cell.textStyle
                        cellTextStyle = cell.getTextStyle();
                    }
                    updateLiveDataRegistration(3, cellTextStyle);


                    if (cellTextStyle != null) {
                        // read cell.textStyle.getValue()
                        cellTextStyleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(cellTextStyle.getValue());
                    }
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (cell != null) {
                        // read cell.iconVisibility
                        cellIconVisibility = cell.getIconVisibility();
                    }
                    updateLiveDataRegistration(4, cellIconVisibility);


                    // A null visibility unboxes to 0, which is View.VISIBLE, so the icon shows
                    // until a value arrives.
                    if (cellIconVisibility != null) {
                        // read cell.iconVisibility.getValue()
                        cellIconVisibilityGetValue = androidx.databinding.ViewDataBinding.safeUnbox(cellIconVisibility.getValue());
                    }
            }
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (cell != null) {
                        // read cell.iconSrc
                        cellIconSrc = cell.getIconSrc();
                    }
                    updateLiveDataRegistration(5, cellIconSrc);


                    if (cellIconSrc != null) {
                        // read cell.iconSrc.getValue()
                        cellIconSrcGetValue = androidx.databinding.ViewDataBinding.safeUnbox(cellIconSrc.getValue());
                    }
            }
            // Category and icon tint are plain reads, not LiveData, so they are refreshed only
            // when the cell is set again or everything is invalidated (0xc0).
            if ((dirtyFlags & 0xc0L) != 0) {

                    if (cell != null) {
                        // read cell.category
                        cellCategory = cell.getCategory();
                        // read cell.iconTintColor
                        cellIconTintColor = cell.getIconTintColor();
                    }


                    // A missing category leaves the label null, and that null is then handed to
                    // setText.
                    if (cellCategory != null) {
                        // read cell.category.label
                        cellCategoryLabel = cellCategory.getLabel();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xc1L) != 0) {
            // api target 1

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, cellBackgroundGetValue);
        }
        // The click listener is attached only on invalidate-all, and setCell does not re-attach
        // it. This works because the callback reads mCell at click time.
        if ((dirtyFlags & 0x80L) != 0) {
            // api target 1

            this.mboundView0.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.childName, cellCategoryLabel);
            // The tint int is wrapped in a single-color ColorStateList. With a null cell the color
            // is 0.
            this.childIcon.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(cellIconTintColor));
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            // api target 1

            this.childName.setTextColor(cellTextColorGetValue);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.childName, cellTextSizeGetValue);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            // api target 1

            li.yapp.sdk.core.presentation.view.util.binding.TextViewBindingAdapterKt.setTypeFace(this.childName, cellTextStyleGetValue);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            // api target 1

            this.childIcon.setVisibility(cellIconVisibilityGetValue);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            // api target 1

            this.childIcon.setImageResource(cellIconSrcGetValue);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // cell
        li.yapp.sdk.features.valvilia.presentation.model.YLValviLiaCategoryChildCell cell = mCell;
        // cell != null
        boolean cellJavaLangObjectNull = false;



        // sourceId is not checked because mCallback1, created with id 1, is the only callback. The
        // null test and the call both use the same local snapshot of mCell.
        cellJavaLangObjectNull = (cell) != (null);
        // A click while no cell is bound is ignored.
        if (cellJavaLangObjectNull) {


            cell.onClickChildCategory();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cell.background
        flag 1 (0x2L): cell.textColor
        flag 2 (0x4L): cell.textSize
        flag 3 (0x8L): cell.textStyle
        flag 4 (0x10L): cell.iconVisibility
        flag 5 (0x20L): cell.iconSrc
        flag 6 (0x40L): cell
        flag 7 (0x80L): null
    flag mapping end*/
}
