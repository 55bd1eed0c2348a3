/*
 * Declares the data-binding contract for the cell_shop_section layout: two typed views, a nullable
 * cell variable and static factories. Every inflate and bind overload funnels into
 * ViewDataBinding's inflateInternal or bind with the cell_shop_section layout id. The concrete
 * subclass supplies setCell and the rebinding logic. The cell is held in mCell, which getCell
 * returns.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import li.yapp.sdk.R;
import li.yapp.sdk.features.shop.domain.entity.YLShopSectionCell;

public abstract class CellShopSectionBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout sectionContainer;
    @NonNull
    public final TextView sectionText;
    /**
     * Written only by the subclass's setCell; stays null until a cell is set.
     */
    protected YLShopSectionCell mCell;

    public CellShopSectionBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout sectionContainer, TextView sectionText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.sectionContainer = sectionContainer;
        this.sectionText = sectionText;
    }

    /**
     * Implementations store the cell and schedule a rebind rather than updating views on the spot.
     */
    public abstract void setCell(@Nullable YLShopSectionCell cell);

    /**
     * Returns the last cell passed to setCell, or null if none has been set.
     */
    @Nullable
    public YLShopSectionCell getCell() {
        return mCell;
    }

    @NonNull
    public static CellShopSectionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    public static CellShopSectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null);
    }

    public static CellShopSectionBinding bind(@NonNull View view) {
        return bind(view, null);
    }

    @Deprecated
    @NonNull
    public static CellShopSectionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Hands the layout id to the library, which inflates the layout and creates the concrete
        // binding for it.
        return ViewDataBinding.inflateInternal(inflater, R.layout.cell_shop_section, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static CellShopSectionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.cell_shop_section, null, false, component);
    }

    @Deprecated
    public static CellShopSectionBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated view; the cast assumes the library returns a binding made for
        // cell_shop_section.
        return (CellShopSectionBinding)bind(component, view, R.layout.cell_shop_section);
    }
}
