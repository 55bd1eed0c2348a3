/*
 * Binds a YLShopListCell to a shop row. Text and visibility come from the cell, and five colors
 * come from LiveData objects in the cell's design config, which the binding keeps observing.
 * Setters and LiveData change callbacks set bits in mDirtyFlags under synchronized(this).
 * executeBindings then takes and clears those bits and refreshes only the views whose masks match.
 * Bit 0x20 is the cell, 0x40 is a full invalidation, and 0x1 through 0x10 are the info, border,
 * background, distance and name colors. Taps on the root go through a callback object to the
 * cell's onShopCellClick.
 */
package li.yapp.sdk.databinding;

import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;

import li.yapp.sdk.BR;
import li.yapp.sdk.R;
import li.yapp.sdk.core.presentation.view.util.binding.TextViewBindingAdapterKt;
import li.yapp.sdk.features.shop.domain.entity.YLShopListCell;
import li.yapp.sdk.generated.callback.OnClickListener;

public class CellShopBindingImpl extends CellShopBinding implements li.yapp.sdk.generated.callback.OnClickListener.Listener {

    /**
     * Maps the ids of the four containers that no expression touches to slots 7 to 10, so
     * mapBindings can still place them after the bound views in slots 0 to 6.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.info_container, 7);
        sViewsWithIds.put(R.id.tag_container, 8);
        sViewsWithIds.put(R.id.right_info_container, 9);
        sViewsWithIds.put(R.id.distance_container, 10);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;
    // listeners
    public final OnClickListener mcallback4;

    public CellShopBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 11 slots: slot 0 holds the RelativeLayout root, slots 1 to 6 the name,
        // info, distance, favorite container, favorite and divider, and slots 7 to 10 the id-only
        // containers.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private CellShopBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five local fields, one per design-config color LiveData. Each index is the id later used
        // by updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 5
            , (android.widget.TextView) bindings[3]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            );
        // Clears the layout's binding tags on the bound views, then tags the root with this
        // binding.
        this.distance.setTag(null);
        this.divider.setTag(null);
        this.favorite.setTag(null);
        this.favoriteContainer.setTag(null);
        this.info.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        setRootTag(root);
        // listeners
        mcallback4 = new OnClickListener(this, 1);
        // Sets 0x40, so the first pass also attaches the click listener, which no other bit does.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x40 is set, yet every mask in executeBindings includes 0x40, so all views
                // are rewritten.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports true while any dirty bit is set, including right after construction.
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
            // Only the cell variable is accepted; any other id returns false.
            if (BR.cell == variableId) {
                setCell((YLShopListCell) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCell(YLShopListCell Cell) {
        // Storing first and then setting 0x20 makes the next pass reread the cell and every value
        // derived from it, including all five colors, since 0x20 is in each of the masks 0x61 to
        // 0x70. A null cell is allowed.
        this.mCell = Cell;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.cell);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids 0 to 4 match the registrations made in executeBindings. Each sets only its own
        // color bit; for example, a border change sets 0x2, so only the 0x62 mask matches and only
        // the divider is repainted.
        switch (localFieldId) {
            case 0 :
                return onChangeCellDesignConfigListInfoColor((MutableLiveData) object, fieldId);
            case 1 :
                return onChangeCellDesignConfigListBorderColor((MutableLiveData) object, fieldId);
            case 2 :
                return onChangeCellDesignConfigListBackgroundColor((MutableLiveData) object, fieldId);
            case 3 :
                return onChangeCellDesignConfigListDistanceColor((MutableLiveData) object, fieldId);
            case 4 :
                return onChangeCellDesignConfigListNameColor((MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCellDesignConfigListInfoColor(MutableLiveData CellDesignConfigListInfoColor, int fieldId) {
        // Only a BR._all change counts; other field ids leave the flags alone and report false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCellDesignConfigListBorderColor(MutableLiveData CellDesignConfigListBorderColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCellDesignConfigListBackgroundColor(MutableLiveData CellDesignConfigListBackgroundColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCellDesignConfigListDistanceColor(MutableLiveData CellDesignConfigListDistanceColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCellDesignConfigListNameColor(MutableLiveData CellDesignConfigListNameColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Snapshot and clear under the lock, so a change arriving mid-pass sets a new bit and
        // causes another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String cellDistanceString = null;
        int cellDesignConfigListInfoColorGetValue = 0;
        LiveData<java.lang.Integer> cellDesignConfigListInfoColor = null;
        java.lang.String cellName = null;
        LiveData<java.lang.Integer> cellDesignConfigListDistanceColor = null;
        int cellDesignConfigListBorderColorGetValue = 0;
        LiveData<java.lang.Integer> cellDesignConfigListBorderColor = null;
        int cellDesignConfigListBackgroundColorGetValue = 0;
        YLShopListCell.DesignConfig cellDesignConfig = null;
        boolean cellShowFavorite = false;
        java.lang.String cellInfo = null;
        int cellDesignConfigListDistanceColorGetValue = 0;
        int cellDesignConfigListNameColorGetValue = 0;
        LiveData<java.lang.Integer> cellDesignConfigListNameColor = null;
        LiveData<java.lang.Integer> cellDesignConfigListBackgroundColor = null;
        boolean cellIsFavorite = false;
        int cellInfoVisibilityCellIsEmptyInfoGoneViewVISIBLEViewGONE = 0;
        int cellFavoriteVisibilityCellIsFavoriteVISIBLEViewGONE = 0;
        int cellFavoriteContainerVisibilityCellShowFavoriteVISIBLEViewGONE = 0;
        boolean cellIsEmptyInfo = false;
        YLShopListCell cell = mCell;

        // 0x7f is the union of bits 0 to 6, so any pending change enters this block.
        if ((dirtyFlags & 0x7fL) != 0) {

            // A cell change or a full invalidation recomputes the texts and visibilities from the
            // cell.
            if ((dirtyFlags & 0x60L) != 0) {

                // With a null cell, all strings stay null and both booleans stay false. The
                // favorite marker and its container then become GONE, while info stays VISIBLE.
                if (cell != null) {
                    // read cell.distanceString
                    cellDistanceString = cell.getDistanceString();
                    // read cell.isFavorite()
                    cellIsFavorite = cell.isFavorite();
                    // read cell.getShowFavorite()
                    cellShowFavorite = cell.getShowFavorite();
                    // read cell.name
                    cellName = cell.getName();
                    // read cell.info
                    cellInfo = cell.getInfo();
                }
                if ((dirtyFlags & 0x60L) != 0) {
                    if (cellIsFavorite) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                if ((dirtyFlags & 0x60L) != 0) {
                    if (cellShowFavorite) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                // read cell.favorite ? VISIBLE : View.GONE
                cellFavoriteVisibilityCellIsFavoriteVISIBLEViewGONE = ((cellIsFavorite) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read cell.showFavorite ? VISIBLE : View.GONE
                cellFavoriteContainerVisibilityCellShowFavoriteVISIBLEViewGONE = ((cellShowFavorite) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

                // A null info counts as not empty, so info stays VISIBLE with no text; only an
                // empty string hides it.
                if (cellInfo != null) {
                    // read cell.info.empty
                    cellIsEmptyInfo = cellInfo.isEmpty();
                }

                if ((dirtyFlags & 0x60L) != 0) {
                    if (cellIsEmptyInfo) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }

                // read cell.info.empty ? View.GONE : VISIBLE
                cellInfoVisibilityCellIsEmptyInfoGoneViewVISIBLEViewGONE = ((cellIsEmptyInfo) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }

            // Read on every pass through this block because each color branch below needs it, even
            // when only one color changed.
            if (cell != null) {
                // read cell.designConfig
                cellDesignConfig = cell.getDesignConfig();
            }

            // Mask 0x61 matches when the info color LiveData changed, the cell changed, or
            // everything was invalidated.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (cellDesignConfig != null) {
                        // read cell.designConfig.listInfoColor
                        cellDesignConfigListInfoColor = cellDesignConfig.getListInfoColor();
                    }
                    // Moves the observer for slot 0 to the current LiveData, dropping the one from
                    // a previous cell; a null value just removes it. Each later emission reaches
                    // onFieldChange with id 0.
                    updateLiveDataRegistration(0, cellDesignConfigListInfoColor);


                    // safeUnbox maps a missing value to 0, so an unset LiveData yields color 0.
                    if (cellDesignConfigListInfoColor != null) {
                        // read cell.designConfig.listInfoColor.getValue()
                        cellDesignConfigListInfoColorGetValue = ViewDataBinding.safeUnbox(cellDesignConfigListInfoColor.getValue());
                    }
            }
            // Same pattern for the border color in slot 1, refreshed under mask 0x62.
            if ((dirtyFlags & 0x62L) != 0) {

                    if (cellDesignConfig != null) {
                        // read cell.designConfig.listBorderColor
                        cellDesignConfigListBorderColor = cellDesignConfig.getListBorderColor();
                    }
                    updateLiveDataRegistration(1, cellDesignConfigListBorderColor);


                    if (cellDesignConfigListBorderColor != null) {
                        // read cell.designConfig.listBorderColor.getValue()
                        cellDesignConfigListBorderColorGetValue = ViewDataBinding.safeUnbox(cellDesignConfigListBorderColor.getValue());
                    }
            }
            // Background color uses slot 2 and mask 0x64.
            if ((dirtyFlags & 0x64L) != 0) {

                    if (cellDesignConfig != null) {
                        // read cell.designConfig.listBackgroundColor
                        cellDesignConfigListBackgroundColor = cellDesignConfig.getListBackgroundColor();
                    }
                    updateLiveDataRegistration(2, cellDesignConfigListBackgroundColor);


                    if (cellDesignConfigListBackgroundColor != null) {
                        // read cell.designConfig.listBackgroundColor.getValue()
                        cellDesignConfigListBackgroundColorGetValue = ViewDataBinding.safeUnbox(cellDesignConfigListBackgroundColor.getValue());
                    }
            }
            // Distance color uses slot 3 and mask 0x68.
            if ((dirtyFlags & 0x68L) != 0) {

                    if (cellDesignConfig != null) {
                        // read cell.designConfig.listDistanceColor
                        cellDesignConfigListDistanceColor = cellDesignConfig.getListDistanceColor();
                    }
                    updateLiveDataRegistration(3, cellDesignConfigListDistanceColor);


                    if (cellDesignConfigListDistanceColor != null) {
                        // read cell.designConfig.listDistanceColor.getValue()
                        cellDesignConfigListDistanceColorGetValue = ViewDataBinding.safeUnbox(cellDesignConfigListDistanceColor.getValue());
                    }
            }
            // Name color uses slot 4 and mask 0x70.
            if ((dirtyFlags & 0x70L) != 0) {

                    if (cellDesignConfig != null) {
                        // read cell.designConfig.listNameColor
                        cellDesignConfigListNameColor = cellDesignConfig.getListNameColor();
                    }
                    updateLiveDataRegistration(4, cellDesignConfigListNameColor);


                    if (cellDesignConfigListNameColor != null) {
                        // read cell.designConfig.listNameColor.getValue()
                        cellDesignConfigListNameColorGetValue = ViewDataBinding.safeUnbox(cellDesignConfigListNameColor.getValue());
                    }
            }
        }
        // Texts and visibilities are written only when the cell changed or everything was
        // invalidated; a color change alone skips them.
        if ((dirtyFlags & 0x60L) != 0) {

            TextViewBindingAdapter.setText(this.distance, cellDistanceString);
            // The marker shows only for a favorite, and its container only when favorites are
            // shown at all; the two visibilities are set independently.
            this.favorite.setVisibility(cellFavoriteVisibilityCellIsFavoriteVISIBLEViewGONE);
            this.favoriteContainer.setVisibility(cellFavoriteContainerVisibilityCellShowFavoriteVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.info, cellInfo);
            this.info.setVisibility(cellInfoVisibilityCellIsEmptyInfoGoneViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.name, cellName);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            TextViewBindingAdapterKt.setTextColor(this.distance, cellDesignConfigListDistanceColorGetValue, null, null);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // A new ColorDrawable is made each time the border color is reapplied; with color 0
            // the divider is fully transparent.
            this.divider.setBackground(new ColorDrawable(cellDesignConfigListBorderColorGetValue));
        }
        if ((dirtyFlags & 0x61L) != 0) {

            TextViewBindingAdapterKt.setTextColor(this.info, cellDesignConfigListInfoColorGetValue, null, null);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            this.mboundView0.setBackground(new ColorDrawable(cellDesignConfigListBackgroundColorGetValue));
        }
        // Only a full invalidation attaches the listener. Because it reads mCell at tap time,
        // later setCell calls need not reattach it.
        if ((dirtyFlags & 0x40L) != 0) {

            this.mboundView0.setOnClickListener(mcallback4);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            TextViewBindingAdapterKt.setTextColor(this.name, cellDesignConfigListNameColorGetValue, null, null);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        li.yapp.sdk.features.shop.domain.entity.YLShopListCell cell = mCell;
        // cell != null
        boolean cellJavaLangObjectNull = false;



        cellJavaLangObjectNull = (cell) != (null);
        if (cellJavaLangObjectNull) {



            cell.onShopCellClick();
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cell.designConfig.listInfoColor
        flag 1 (0x2L): cell.designConfig.listBorderColor
        flag 2 (0x4L): cell.designConfig.listBackgroundColor
        flag 3 (0x8L): cell.designConfig.listDistanceColor
        flag 4 (0x10L): cell.designConfig.listNameColor
        flag 5 (0x20L): cell
        flag 6 (0x40L): null
        flag 7 (0x80L): cell.showFavorite ? VISIBLE : View.GONE
        flag 8 (0x100L): cell.showFavorite ? VISIBLE : View.GONE
        flag 9 (0x200L): cell.favorite ? VISIBLE : View.GONE
        flag 10 (0x400L): cell.favorite ? VISIBLE : View.GONE
        flag 11 (0x800L): cell.info.empty ? View.GONE : VISIBLE
        flag 12 (0x1000L): cell.info.empty ? View.GONE : VISIBLE
    flag mapping end*/
}
