/*
 * Answers data-binding lookups for the li.yapp module. Layout ids and tags resolve to nothing
 * here, while binding-resource ids 0 to 35 map back to property names. The layout tables are
 * empty, so both getDataBinder overloads return null and getLayoutId returns 0.
 * collectDependencies returns the base-adapter mapper and the li.yapp.sdk mapper as the other
 * mappers.
 */
package li.yapp;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Empty table, so get() returns its default of 0 for every layout id.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

  // This module has no layouts of its own; bindings are provided by the dependency mappers.
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // Only layout ids stored with a positive value need a tagged view. With the table empty, this
    // check is skipped and the method returns null.
    if(INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0) {
      if(view.getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // Null or empty arrays return here, before views[0] is read, which would otherwise throw.
    if(views == null || views.length == 0) {
      return null;
    }
    if(INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0) {
      if(views[0].getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public final int getLayoutId(String tag) {
    // A null tag gives 0 without a lookup. The map is empty, so every other tag also gives 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public final String convertBrIdToString(int localId) {
    // SparseArray.get returns null for ids not in the table: for example, 35 gives "viewModel" but
    // 36 gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // A new list holding two new mappers is built on each call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new li.yapp.sdk.DataBinderMapperImpl());
    return result;
  }

  public static final class InnerBrLookup {
    /**
     * Capacity 36 matches the ids 0 to 35 put below. Each id and name must match the constant of
     * the same name in li.yapp.sdk.BR.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(36);

    static {
        sKeys.put(0, "_all");

        sKeys.put(1, "appearance");

        sKeys.put(2, "backgroundAppearance");

        sKeys.put(3, "bottomSheetAppearance");

        sKeys.put(4, "bottomSheetExpanded");

        sKeys.put(5, "cell");

        sKeys.put(6, "component");

        sKeys.put(7, "componentInfo");

        sKeys.put(8, "fieldInfo");

        sKeys.put(9, "fromListOrConfirm");

        sKeys.put(10, "groupName");

        sKeys.put(11, "imageLabelsMargin");

        sKeys.put(12, "info");

        sKeys.put(13, "isLoading");

        sKeys.put(14, "isSelected");

        sKeys.put(15, "isSent");

        sKeys.put(16, "isSubComponent");

        sKeys.put(17, "item");

        sKeys.put(18, "labelsBottomMargin");

        sKeys.put(19, "labelsSideMargin");

        sKeys.put(20, "onClickListener");

        sKeys.put(21, "priceAndStockMargin");

        sKeys.put(22, "priceInfo");

        sKeys.put(23, "priceItem");

        sKeys.put(24, "priceItemsGap");

        sKeys.put(25, "readonly");

        sKeys.put(26, "showDay");

        sKeys.put(27, "showDivider");

        sKeys.put(28, "showMonth");

        sKeys.put(29, "showYear");

        sKeys.put(30, "starCount");

        sKeys.put(31, "subTitleAndTitleMargin");

        sKeys.put(32, "text");

        sKeys.put(33, "title");

        sKeys.put(34, "titleAndPriceMargin");

        sKeys.put(35, "viewModel");
    }
  }

  public static final class InnerLayoutIdLookup {
    /**
     * Empty, so getLayoutId finds a layout id for no tag.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(0);
  }
}
