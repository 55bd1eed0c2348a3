/*
 * Wraps the cell_bio_carousel layout, whose one named view is the RecyclerView carousel. Each
 * inflate overload ends in ViewDataBinding.inflateInternal with that layout id, and bind goes
 * through ViewDataBinding.bind. The forms without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated forms. A subclass constructor hands over
 * the RecyclerView found by id, and it stays in the final field for the binding's life.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import li.yapp.sdk.R;

/**
 * Data binding for the cell_bio_carousel layout. No code outside the binding sets variables; it exposes
 * the views that YLBioViewHolder fills.
 */
public abstract class CellBioCarouselBinding extends ViewDataBinding {
    /**
     * Marked non-null, so the layout has to contain a view with id carousel.
     */
    @NonNull
    public final RecyclerView carousel;

    /**
     * Subclasses pass the number of observable objects they track and the RecyclerView they found.
     */
    protected CellBioCarouselBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView carousel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.carousel = carousel;
    }

    @NonNull
    public static CellBioCarouselBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The parent supplies layout parameters; the view is added to it only when attachToRoot is
        // true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CellBioCarouselBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<CellBioCarouselBinding>inflateInternal(inflater, R.layout.cell_bio_carousel, root, attachToRoot, component);
    }

    @NonNull
    public static CellBioCarouselBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CellBioCarouselBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent, so the root comes back unattached and without a container's layout
        // parameters.
        return ViewDataBinding.<CellBioCarouselBinding>inflateInternal(inflater, R.layout.cell_bio_carousel, null, false, component);
    }

    public static CellBioCarouselBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CellBioCarouselBinding bind(@NonNull View view, @Nullable Object component) {
        // The view has to be the root of a cell_bio_carousel inflation for the cast to hold.
        return (CellBioCarouselBinding)bind(component, view, R.layout.cell_bio_carousel);
    }
}
