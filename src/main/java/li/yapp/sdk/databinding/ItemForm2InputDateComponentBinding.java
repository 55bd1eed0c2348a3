/*
 * Holds the views of one date field row and the five values bound to it, and provides the inflate
 * and bind entry points for item_form2_input_date_component. The subclass implements the abstract
 * setters. Each setter stores its value in the protected field that the matching getter returns.
 * Callers give a Field object to supply and receive the year, month and day text, and set the
 * three show flags to choose which boxes appear. Until a setter runs, the two object values are
 * null and the flags are false.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import li.yapp.sdk.R;

/**
 * Data binding for one date field of a form (item_form2_input_date_component). Further fields of
 * the same component are inflated into subComponents with this same layout. The year, month and
 * day boxes are bound two-way to the field, and showYear, showMonth and showDay decide which of
 * them are visible.
 */
public abstract class ItemForm2InputDateComponentBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout editContainer;

    @NonNull
    public final android.widget.EditText editDay;

    @NonNull
    public final android.widget.EditText editMonth;

    @NonNull
    public final android.widget.EditText editYear;

    @NonNull
    public final android.widget.TextView errorMessage;

    @NonNull
    public final li.yapp.sdk.features.form2.presentation.view.customview.FloatingLabelLayout floatingLabelLayout;

    @NonNull
    public final android.widget.TextView infoMessage;

    @NonNull
    public final android.widget.LinearLayout subComponents;

    /**
     * The field whose label and year, month and day strings are shown and updated as the user
     * types. When it is null, the next binding pass clears the three boxes and the label.
     */
    @Nullable
    protected li.yapp.sdk.features.form2.domain.entity.components.InputDateComponentInfo.Field mFieldInfo;

    /**
     * Kept for callers through getAppearance; the subclass's binding pass does not read it.
     */
    @Nullable
    protected li.yapp.sdk.features.form2.domain.entity.components.InputDateComponentInfo.Appearance mAppearance;

    /**
     * False, the default, hides the year box with View.GONE on the next pass; true shows it.
     */
    protected boolean mShowYear;

    /**
     * Same rule for the month box: false means GONE, true means VISIBLE.
     */
    protected boolean mShowMonth;

    /**
     * Same rule for the day box: false means GONE, true means VISIBLE.
     */
    protected boolean mShowDay;

    /**
     * Receives the views already located in the inflated layout. The subclass must pass them in
     * exactly this parameter order, because swapping two EditTexts or two LinearLayouts would
     * still compile.
     */
    protected ItemForm2InputDateComponentBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout editContainer, android.widget.EditText editDay, android.widget.EditText editMonth, android.widget.EditText editYear, android.widget.TextView errorMessage, li.yapp.sdk.features.form2.presentation.view.customview.FloatingLabelLayout floatingLabelLayout, android.widget.TextView infoMessage, android.widget.LinearLayout subComponents) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editContainer = editContainer;
        this.editDay = editDay;
        this.editMonth = editMonth;
        this.editYear = editYear;
        this.errorMessage = errorMessage;
        this.floatingLabelLayout = floatingLabelLayout;
        this.infoMessage = infoMessage;
        this.subComponents = subComponents;
    }

    /**
     * Implementations store the field and schedule a pass that copies its label, year, month and
     * day into the views.
     */
    public abstract void setFieldInfo(@Nullable li.yapp.sdk.features.form2.domain.entity.components.InputDateComponentInfo.Field fieldInfo);

    @Nullable
    public li.yapp.sdk.features.form2.domain.entity.components.InputDateComponentInfo.Field getFieldInfo() {
        return mFieldInfo;
    }

    /**
     * Implementations store the value without scheduling a binding pass.
     */
    public abstract void setAppearance(@Nullable li.yapp.sdk.features.form2.domain.entity.components.InputDateComponentInfo.Appearance appearance);

    @Nullable
    public li.yapp.sdk.features.form2.domain.entity.components.InputDateComponentInfo.Appearance getAppearance() {
        return mAppearance;
    }

    /**
     * Implementations store the flag and schedule a pass that updates only the year box's
     * visibility.
     */
    public abstract void setShowYear(boolean showYear);

    public boolean getShowYear() {
        return mShowYear;
    }

    public abstract void setShowMonth(boolean showMonth);

    public boolean getShowMonth() {
        return mShowMonth;
    }

    public abstract void setShowDay(boolean showDay);

    public boolean getShowDay() {
        return mShowDay;
    }

    @NonNull
    public static ItemForm2InputDateComponentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemForm2InputDateComponentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root may be null; when attachToRoot is false, root only supplies layout parameters.
        return ViewDataBinding.<ItemForm2InputDateComponentBinding>inflateInternal(inflater, R.layout.item_form2_input_date_component, root, attachToRoot, component);
    }

    @NonNull
    public static ItemForm2InputDateComponentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemForm2InputDateComponentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent. This suits extra rows created for subComponents, which the
        // caller then adds to that container.
        return ViewDataBinding.<ItemForm2InputDateComponentBinding>inflateInternal(inflater, R.layout.item_form2_input_date_component, null, false, component);
    }

    public static ItemForm2InputDateComponentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemForm2InputDateComponentBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id decides which binding class is produced, so the view must be the root of a
        // date component layout for the cast to succeed.
        return (ItemForm2InputDateComponentBinding)bind(component, view, R.layout.item_form2_input_date_component);
    }
}
