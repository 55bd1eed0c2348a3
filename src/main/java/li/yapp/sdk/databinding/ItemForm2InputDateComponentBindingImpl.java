/*
 * Implements the date field binding. It finds the row's views and keeps the five variables. On
 * each binding pass it copies the field's label and its year, month and day strings into the
 * views, and turns each show flag into VISIBLE or GONE. Every setter except setAppearance ORs its
 * own bit into mDirtyFlags and requests a rebind. executeBindings takes and clears the bits under
 * the lock and updates only the views whose bits are set. Bit 0x10 is part of every mask tested,
 * so invalidateAll refreshes everything and also attaches the text watchers that carry edits back
 * into the current fieldInfo.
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

public class ItemForm2InputDateComponentBindingImpl extends ItemForm2InputDateComponentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views found by id take slots 5 to 9. Slots 1 to 4 hold the views that carry binding
        // expressions, which are located through their binding tags, and slot 0 is the root,
        // giving the array size of 10.
        sViewsWithIds.put(R.id.edit_container, 5);
        sViewsWithIds.put(R.id.error_message, 6);
        sViewsWithIds.put(R.id.floating_label_layout, 7);
        sViewsWithIds.put(R.id.info_message, 8);
        sViewsWithIds.put(R.id.sub_components, 9);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView4;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener editDayandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs on each text change in the day box once the watcher is attached, and writes the
        // box's text into the current fieldInfo. It sets no dirty bit, so this write does not
        // cause a rebind of the views.
        @Override
        public void onChange() {
            // Inverse of fieldInfo.day
            //         is fieldInfo.setDay((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editDay);
            // localize variables for thread safety
            // fieldInfo != null
            boolean fieldInfoJavaLangObjectNull = false;
            // fieldInfo
            li.yapp.sdk.features.form2.domain.entity.components.InputDateComponentInfo.Field fieldInfo = mFieldInfo;



            // With no field assigned, the typed text is dropped and is not kept for a field set
            // later.
            fieldInfoJavaLangObjectNull = (fieldInfo) != (null);
            if (fieldInfoJavaLangObjectNull) {




                fieldInfo.setDay(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private androidx.databinding.InverseBindingListener editMonthandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Does the same round trip for the month box, through setMonth.
        @Override
        public void onChange() {
            // Inverse of fieldInfo.month
            //         is fieldInfo.setMonth((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editMonth);
            // localize variables for thread safety
            // fieldInfo != null
            boolean fieldInfoJavaLangObjectNull = false;
            // fieldInfo
            li.yapp.sdk.features.form2.domain.entity.components.InputDateComponentInfo.Field fieldInfo = mFieldInfo;



            fieldInfoJavaLangObjectNull = (fieldInfo) != (null);
            if (fieldInfoJavaLangObjectNull) {




                fieldInfo.setMonth(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private androidx.databinding.InverseBindingListener editYearandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Does the same round trip for the year box, through setYear.
        @Override
        public void onChange() {
            // Inverse of fieldInfo.year
            //         is fieldInfo.setYear((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editYear);
            // localize variables for thread safety
            // fieldInfo != null
            boolean fieldInfoJavaLangObjectNull = false;
            // fieldInfo
            li.yapp.sdk.features.form2.domain.entity.components.InputDateComponentInfo.Field fieldInfo = mFieldInfo;



            fieldInfoJavaLangObjectNull = (fieldInfo) != (null);
            if (fieldInfoJavaLangObjectNull) {




                fieldInfo.setYear(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    public ItemForm2InputDateComponentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The lookup fills all ten slots from the inflated root, and the private constructor then
        // casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemForm2InputDateComponentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are passed in the parent constructor's parameter order: container, day, month,
        // year, error, floating label, info, sub components.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (li.yapp.sdk.features.form2.presentation.view.customview.FloatingLabelLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            );
        // These views were located through their tags, and clearing the tags afterwards removes
        // those markers.
        this.editDay.setTag(null);
        this.editMonth.setTag(null);
        this.editYear.setTag(null);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // Slot 4 is the label text view. It is held only here, because the parent class has no
        // field for it, and it receives fieldInfo's label.
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Marking everything dirty at the end of construction makes the first pass set all texts
        // and visibilities and attach the watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone forces a full refresh because every mask in executeBindings includes
                // it; for example, 0x10 & 0x12 is nonzero, so month visibility is applied too.
                mDirtyFlags = 0x10L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches on the BR id. An unknown id returns false, telling the caller the variable
        // does not belong to this layout.
        if (BR.fieldInfo == variableId) {
            setFieldInfo((li.yapp.sdk.features.form2.domain.entity.components.InputDateComponentInfo.Field) variable);
        }
        else if (BR.appearance == variableId) {
            setAppearance((li.yapp.sdk.features.form2.domain.entity.components.InputDateComponentInfo.Appearance) variable);
        }
        else if (BR.showYear == variableId) {
            // This is an unboxing cast, so a null or non-Boolean value throws an exception rather
            // than being ignored.
            setShowYear((boolean) variable);
        }
        else if (BR.showMonth == variableId) {
            setShowMonth((boolean) variable);
        }
        else if (BR.showDay == variableId) {
            setShowDay((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFieldInfo(@Nullable li.yapp.sdk.features.form2.domain.entity.components.InputDateComponentInfo.Field FieldInfo) {
        // The field is stored before its bit is set, so the pass triggered by requestRebind reads
        // the new object.
        this.mFieldInfo = FieldInfo;
        synchronized(this) {
            // 0x8 feeds the text blocks through mask 0x18, which reread label, year, month and day
            // from this object.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.fieldInfo);
        super.requestRebind();
    }

    public void setAppearance(@Nullable li.yapp.sdk.features.form2.domain.entity.components.InputDateComponentInfo.Appearance Appearance) {
        // Only the field is assigned: no dirty bit is set and no rebind is requested.
        this.mAppearance = Appearance;
    }

    public void setShowYear(boolean ShowYear) {
        this.mShowYear = ShowYear;
        synchronized(this) {
            // 0x1 is the year bit. Only the blocks with mask 0x11 see it, so only the year box's
            // visibility changes.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.showYear);
        super.requestRebind();
    }

    public void setShowMonth(boolean ShowMonth) {
        this.mShowMonth = ShowMonth;
        synchronized(this) {
            // 0x2 is the month bit, tested through mask 0x12.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.showMonth);
        super.requestRebind();
    }

    public void setShowDay(boolean ShowDay) {
        this.mShowDay = ShowDay;
        synchronized(this) {
            // 0x4 is the day bit, tested through mask 0x14.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.showDay);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observed field is registered and the result is false.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Worked case: after setShowDay(false) and setFieldInfo(f), dirtyFlags is 0x4 | 0x8 = 0xC.
        // Both 0xC & 0x14 and 0xC & 0x18 are nonzero, so the day box goes GONE and all four texts
        // are reset from f. 0xC & 0x11, 0xC & 0x12 and 0xC & 0x10 are all zero, so year and month
        // visibility and the watchers stay as they were.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int showYearViewVISIBLEViewGONE = 0;
        int showMonthViewVISIBLEViewGONE = 0;
        int showDayViewVISIBLEViewGONE = 0;
        java.lang.String fieldInfoLabel = null;
        java.lang.String fieldInfoYear = null;
        java.lang.String fieldInfoMonth = null;
        java.lang.String fieldInfoDay = null;
        // Copying every input into a local first makes one pass work on a single snapshot, even if
        // a setter runs meanwhile.
        boolean showYear = mShowYear;
        boolean showMonth = mShowMonth;
        boolean showDay = mShowDay;
        li.yapp.sdk.features.form2.domain.entity.components.InputDateComponentInfo.Field fieldInfo = mFieldInfo;

        if ((dirtyFlags & 0x11L) != 0) {


                // read showYear ? View.VISIBLE : View.GONE
                showYearViewVISIBLEViewGONE = ((showYear) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x12L) != 0) {


                // read showMonth ? View.VISIBLE : View.GONE
                showMonthViewVISIBLEViewGONE = ((showMonth) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x14L) != 0) {


                // read showDay ? View.VISIBLE : View.GONE
                showDayViewVISIBLEViewGONE = ((showDay) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x18L) != 0) {



                // When fieldInfo is null the four strings stay null, so the boxes and label are
                // cleared.
                if (fieldInfo != null) {
                    // read fieldInfo.label
                    fieldInfoLabel = fieldInfo.getLabel();
                    // read fieldInfo.year
                    fieldInfoYear = fieldInfo.getYear();
                    // read fieldInfo.month
                    fieldInfoMonth = fieldInfo.getMonth();
                    // read fieldInfo.day
                    fieldInfoDay = fieldInfo.getDay();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x18L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editDay, fieldInfoDay);
            // TextViewBindingAdapter.setText leaves a view alone when its text already matches. A
            // rebind with unchanged text therefore does not reset the box or make its watcher fire
            // again.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editMonth, fieldInfoMonth);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editYear, fieldInfoYear);
            // The label goes to the slot 4 view that has no public field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, fieldInfoLabel);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // api target 1

            this.editDay.setVisibility(showDayViewVISIBLEViewGONE);
        }
        // Runs only on a full refresh. Each watcher calls its box's inverse listener when the text
        // changes, and registering again through the adapter replaces the watcher it added before.
        if ((dirtyFlags & 0x10L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editDay, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editDayandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editMonth, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editMonthandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editYear, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editYearandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // api target 1

            this.editMonth.setVisibility(showMonthViewVISIBLEViewGONE);
        }
        // Each of these blocks touches a different view property, so their order has no effect on
        // the result.
        if ((dirtyFlags & 0x11L) != 0) {
            // api target 1

            this.editYear.setVisibility(showYearViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): showYear
        flag 1 (0x2L): showMonth
        flag 2 (0x4L): showDay
        flag 3 (0x8L): fieldInfo
        flag 4 (0x10L): null
    flag mapping end*/
}
