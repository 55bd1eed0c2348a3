/*
 * Binds the cell_book layout to a YLBookSeriesCell. The static inflate and bind factories build an
 * instance from the layout, and its final fields hold the container, margin view and title views
 * found there. A subclass's setCell stores the cell in mCell, and getCell reads it back. The
 * overloads without a component argument forward to the ones that take one, passing
 * DataBindingUtil.getDefaultComponent().
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import li.yapp.sdk.R;
import li.yapp.sdk.features.ebook.domain.entity.YLBookSeriesCell;

public abstract class CellBookBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout cellContainer;
    @NonNull
    public final View cellMarginView;
    @NonNull
    public final TextView title;
    /**
     * Protected so the concrete setCell can write it; it stays null until a cell is set.
     */
    protected YLBookSeriesCell mCell;

    /**
     * _localFieldCount is passed unchanged to ViewDataBinding; the three views arrive already
     * resolved from the inflated hierarchy and are kept in final fields.
     */
    public CellBookBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout cellContainer, View cellMarginView, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cellContainer = cellContainer;
        this.cellMarginView = cellMarginView;
        this.title = title;
    }

    public abstract void setCell(@Nullable YLBookSeriesCell cell);

    @Nullable
    public YLBookSeriesCell getCell() {
        // Returns whatever the last setCell stored, or null before any call.
        return mCell;
    }

    @NonNull
    public static CellBookBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CellBookBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CellBookBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CellBookBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.cell_book into root, attaching it only when
        // attachToRoot is true, and returns the binding created for that layout.
        return ViewDataBinding.<CellBookBinding>inflateInternal(inflater, R.layout.cell_book, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static CellBookBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view itself.
        return ViewDataBinding.<CellBookBinding>inflateInternal(inflater, R.layout.cell_book, null, false, component);
    }

    @Deprecated
    public static CellBookBinding bind(@NonNull View view, Object component) {
        // The cast assumes that view was inflated from R.layout.cell_book.
        return (CellBookBinding)bind(component, view, R.layout.cell_book);
    }
}
