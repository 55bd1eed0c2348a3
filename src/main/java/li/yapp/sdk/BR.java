/*
 * Holds the integer ids that data binding uses for bindable properties and layout variables,
 * numbered 0 to 35 in alphabetical order of name.
 */
package li.yapp.sdk;

public class BR {
  /**
   * Id 0 is the data-binding id for a change to all properties of an observable.
   */
  public static final int _all = 0;

  public static final int appearance = 1;

  public static final int backgroundAppearance = 2;

  public static final int bottomSheetAppearance = 3;

  public static final int bottomSheetExpanded = 4;

  public static final int cell = 5;

  public static final int component = 6;

  public static final int componentInfo = 7;

  public static final int fieldInfo = 8;

  public static final int fromListOrConfirm = 9;

  public static final int groupName = 10;

  public static final int imageLabelsMargin = 11;

  public static final int info = 12;

  public static final int isLoading = 13;

  public static final int isSelected = 14;

  public static final int isSent = 15;

  public static final int isSubComponent = 16;

  public static final int item = 17;

  public static final int labelsBottomMargin = 18;

  public static final int labelsSideMargin = 19;

  public static final int onClickListener = 20;

  public static final int priceAndStockMargin = 21;

  public static final int priceInfo = 22;

  public static final int priceItem = 23;

  public static final int priceItemsGap = 24;

  public static final int readonly = 25;

  public static final int showDay = 26;

  public static final int showDivider = 27;

  public static final int showMonth = 28;

  public static final int showYear = 29;

  public static final int starCount = 30;

  public static final int subTitleAndTitleMargin = 31;

  public static final int text = 32;

  public static final int title = 33;

  public static final int titleAndPriceMargin = 34;

  /**
   * Highest id. DataBinderMapperImpl.InnerBrLookup maps each of these numbers back to the same
   * name, so adding or renumbering a constant means updating that table too.
   */
  public static final int viewModel = 35;
}
