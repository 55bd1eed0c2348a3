/*
 * Data-binding base for a point-card cell: it holds the card, content frame, image, point row and
 * text views together with two bound variables, a view model and a layout component. Subclasses
 * implement both setters. The static factories inflate or bind the cell_point_card layout through
 * ViewDataBinding, and the overloads without a component pass null to the deprecated ones.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import li.yapp.sdk.R;
import li.yapp.sdk.features.point2.domain.entity.PointCardLayout;
import li.yapp.sdk.features.point2.presentation.viewmodel.YLPointCardViewModel;

public abstract class CellPointCardBinding extends ViewDataBinding {
    @NonNull
    public final CardView cellContainer;
    @NonNull
    public final FrameLayout contentContainer;
    @NonNull
    public final ImageView image;
    @NonNull
    public final LinearLayout pointContainer;
    @NonNull
    public final TextView text;

    /**
     * Variables written by the subclass setters and read back by the getters; both are null until
     * set.
     */
    protected YLPointCardViewModel mViewModel;
    protected PointCardLayout.Component mComponent;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks; the subclass shown
     * passes 0.
     */
    public CellPointCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CardView cellContainer, FrameLayout contentContainer, ImageView image,
        LinearLayout pointContainer, TextView text) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cellContainer = cellContainer;
        this.contentContainer = contentContainer;
        this.image = image;
        this.pointContainer = pointContainer;
        this.text = text;
    }

    /**
     * The subclass only stores the view model; none of its binding code reads it.
     */
    public abstract void setViewModel(YLPointCardViewModel viewModel);

    public YLPointCardViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * The subclass stores the component and schedules a rebind of the card's appearance and
     * content.
     */
    public abstract void setComponent(PointCardLayout.Component component);

    public PointCardLayout.Component getComponent() {
        return mComponent;
    }

    @NonNull
    public static CellPointCardBinding inflate(@NonNull LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot) {
        // no default component is passed
        // Delegates with a null component, so the default binding component applies.
        return inflate(inflater, root, attachToRoot, null);
    }

    /**
     * Inflates with no parent through the two-argument deprecated overload, using a null
     * component.
     */
    @NonNull
    public static CellPointCardBinding inflate(@NonNull LayoutInflater inflater) {
        // no default component is passed
        return inflate(inflater, null);
    }

    @NonNull
    @Deprecated
    public static CellPointCardBinding inflate(@NonNull LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<CellPointCardBinding>inflateInternal(inflater, R.layout.cell_point_card, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static CellPointCardBinding inflate(@NonNull LayoutInflater inflater,
        Object component) {
        return ViewDataBinding.<CellPointCardBinding>inflateInternal(inflater, R.layout.cell_point_card, null, false, component);
    }

    /**
     * Binds a view already inflated from cell_point_card instead of inflating a new one.
     */
    public static CellPointCardBinding bind(@NonNull View view) {
        // no default component is passed
        return bind(view, null);
    }

    @Deprecated
    public static CellPointCardBinding bind(@NonNull View view, Object component) {
        return (CellPointCardBinding)bind(component, view, R.layout.cell_point_card);
    }
}
