/*
 * Abstract binding for the cell_ec_connect_list_grid layout. It exposes twelve views of one grid
 * cell as public final fields and holds the bound YLValviLiaCell plus seven integer margin and gap
 * variables. Each of those eight variables has an abstract setter for the subclass and a getter
 * returning the stored field. Instances come from the static inflate and bind factories, which fix
 * the layout id and hand the work to ViewDataBinding.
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
 * Data binding for one grid cell of the item list (cell_ec_connect_list_grid). The list adapter
 * sets the item and the column-dependent margins, and styles the views itself.
 */
public abstract class CellValviLiaListGridBinding extends ViewDataBinding {
    /**
     * Every view field is assigned once in the constructor, from the matching parameter, and never
     * reassigned.
     */
    @NonNull
    public final li.yapp.sdk.core.presentation.view.customview.YLLottieSwitchView favorite;

    @NonNull
    public final android.widget.ImageView itemImage;

    @NonNull
    public final android.widget.TextView itemName;

    @NonNull
    public final android.widget.TextView itemPrice;

    @NonNull
    public final android.widget.TextView itemStock;

    @NonNull
    public final android.widget.TextView itemSubName;

    @NonNull
    public final android.widget.TextView newIcon;

    @NonNull
    public final android.widget.LinearLayout priceContainer;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootContainer;

    @NonNull
    public final android.widget.TextView saleIcon;

    @NonNull
    public final android.widget.ImageView skeletonImage;

    @NonNull
    public final android.widget.TextView taxLabel;

    /**
     * Null until setItem is called; getItem returns it unchanged.
     */
    @Nullable
    protected li.yapp.sdk.features.valvilia.presentation.model.YLValviLiaCell mItem;

    /**
     * Each int variable starts at 0 until its setter stores a value; nothing here checks the
     * range, so negative values pass through.
     */
    protected int mImageLabelsMargin;

    protected int mLabelsBottomMargin;

    protected int mLabelsSideMargin;

    protected int mPriceAndStockMargin;

    protected int mPriceItemsGap;

    protected int mSubTitleAndTitleMargin;

    protected int mTitleAndPriceMargin;

    /**
     * Several parameters share the TextView type, so swapping their order would still compile but
     * wire the wrong views; the order is alphabetical by field name.
     */
    protected CellValviLiaListGridBinding(Object _bindingComponent, View _root, int _localFieldCount, li.yapp.sdk.core.presentation.view.customview.YLLottieSwitchView favorite, android.widget.ImageView itemImage, android.widget.TextView itemName, android.widget.TextView itemPrice, android.widget.TextView itemStock, android.widget.TextView itemSubName, android.widget.TextView newIcon, android.widget.LinearLayout priceContainer, androidx.constraintlayout.widget.ConstraintLayout rootContainer, android.widget.TextView saleIcon, android.widget.ImageView skeletonImage, android.widget.TextView taxLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.favorite = favorite;
        this.itemImage = itemImage;
        this.itemName = itemName;
        this.itemPrice = itemPrice;
        this.itemStock = itemStock;
        this.itemSubName = itemSubName;
        this.newIcon = newIcon;
        this.priceContainer = priceContainer;
        this.rootContainer = rootContainer;
        this.saleIcon = saleIcon;
        this.skeletonImage = skeletonImage;
        this.taxLabel = taxLabel;
    }

    public abstract void setItem(@Nullable li.yapp.sdk.features.valvilia.presentation.model.YLValviLiaCell item);

    @Nullable
    public li.yapp.sdk.features.valvilia.presentation.model.YLValviLiaCell getItem() {
        return mItem;
    }

    /**
     * The getters here read the protected fields directly, so they show a new value only once the
     * subclass setter has stored it.
     */
    public abstract void setImageLabelsMargin(int imageLabelsMargin);

    public int getImageLabelsMargin() {
        return mImageLabelsMargin;
    }

    public abstract void setLabelsBottomMargin(int labelsBottomMargin);

    public int getLabelsBottomMargin() {
        return mLabelsBottomMargin;
    }

    public abstract void setLabelsSideMargin(int labelsSideMargin);

    public int getLabelsSideMargin() {
        return mLabelsSideMargin;
    }

    public abstract void setPriceAndStockMargin(int priceAndStockMargin);

    public int getPriceAndStockMargin() {
        return mPriceAndStockMargin;
    }

    public abstract void setPriceItemsGap(int priceItemsGap);

    public int getPriceItemsGap() {
        return mPriceItemsGap;
    }

    public abstract void setSubTitleAndTitleMargin(int subTitleAndTitleMargin);

    public int getSubTitleAndTitleMargin() {
        return mSubTitleAndTitleMargin;
    }

    public abstract void setTitleAndPriceMargin(int titleAndPriceMargin);

    public int getTitleAndPriceMargin() {
        return mTitleAndPriceMargin;
    }

    @NonNull
    public static CellValviLiaListGridBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CellValviLiaListGridBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root supplies layout parameters without the cell being added to
        // it.
        return ViewDataBinding.<CellValviLiaListGridBinding>inflateInternal(inflater, R.layout.cell_ec_connect_list_grid, root, attachToRoot, component);
    }

    @NonNull
    public static CellValviLiaListGridBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CellValviLiaListGridBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent: the cell's root view is inflated without layout parameters from a container.
        return ViewDataBinding.<CellValviLiaListGridBinding>inflateInternal(inflater, R.layout.cell_ec_connect_list_grid, null, false, component);
    }

    /**
     * Uses DataBindingUtil's default component; a binding already tied to the view is returned
     * instead of a new one.
     */
    public static CellValviLiaListGridBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CellValviLiaListGridBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast expects a view inflated from cell_ec_connect_list_grid.
        return (CellValviLiaListGridBinding)bind(component, view, R.layout.cell_ec_connect_list_grid);
    }
}
