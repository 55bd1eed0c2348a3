/*
 * Maps Android layout resource ids and view tags to data binding objects for the layouts listed
 * here. A static table turns each R.layout id into a dense index from 1 to 87. getDataBinder
 * switches on that index, checks that the root view's tag equals the expected "layout/<name>_0"
 * string, and builds the matching BindingImpl class. getLayoutId runs the other way, from such a
 * tag back to the R.layout id, through InnerLayoutIdLookup, and convertBrIdToString turns binding
 * ids 0 to 35 into property names through InnerBrLookup. The tables and the switch must list the
 * same layouts, and nothing in this class writes the tables after their static initializers run.
 */
package li.yapp.sdk;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import li.yapp.sdk.databinding.ActionbarPhotoFrameBindingImpl;
import li.yapp.sdk.databinding.ActivityPrSearchBindingImpl;
import li.yapp.sdk.databinding.CardShopDetailBindingImpl;
import li.yapp.sdk.databinding.CardShopListBindingImpl;
import li.yapp.sdk.databinding.CellBarcodeReaderHistoryBindingImpl;
import li.yapp.sdk.databinding.CellBioCarouselBindingImpl;
import li.yapp.sdk.databinding.CellBioDividedBindingImpl;
import li.yapp.sdk.databinding.CellBioLikeBindingImpl;
import li.yapp.sdk.databinding.CellBioNormalBindingImpl;
import li.yapp.sdk.databinding.CellBioPrDividedBindingImpl;
import li.yapp.sdk.databinding.CellBioSearchBarBindingImpl;
import li.yapp.sdk.databinding.CellBookBindingImpl;
import li.yapp.sdk.databinding.CellCouponDetailInformationBindingImpl;
import li.yapp.sdk.databinding.CellCouponListBindingImpl;
import li.yapp.sdk.databinding.CellValviLiaCategoryChildBindingImpl;
import li.yapp.sdk.databinding.CellValviLiaCategoryParentBindingImpl;
import li.yapp.sdk.databinding.CellValviLiaColorVariationItemBindingImpl;
import li.yapp.sdk.databinding.CellValviLiaListGridBindingImpl;
import li.yapp.sdk.databinding.CellValviLiaRelatedItemBindingImpl;
import li.yapp.sdk.databinding.CellValviLiaSizeVariationItemBindingImpl;
import li.yapp.sdk.databinding.CellMusicListBindingImpl;
import li.yapp.sdk.databinding.CellNotificationBindingImpl;
import li.yapp.sdk.databinding.CellPhotoFrameBindingImpl;
import li.yapp.sdk.databinding.CellPointCardBindingImpl;
import li.yapp.sdk.databinding.CellPrHistoryBindingImpl;
import li.yapp.sdk.databinding.CellPrSearchBindingImpl;
import li.yapp.sdk.databinding.CellProductDetailToolbarBindingImpl;
import li.yapp.sdk.databinding.CellShareMenuBindingImpl;
import li.yapp.sdk.databinding.CellShopBindingImpl;
import li.yapp.sdk.databinding.CellShopSectionBindingImpl;
import li.yapp.sdk.databinding.ContentValviliaDetailImageBindingImpl;
import li.yapp.sdk.databinding.ContentValviliaDetailPriceBindingImpl;
import li.yapp.sdk.databinding.ContentValviliaDetailStockBindingImpl;
import li.yapp.sdk.databinding.DialogImagePagerBindingImpl;
import li.yapp.sdk.databinding.DialogNotificationBindingImpl;
import li.yapp.sdk.databinding.FragmentArcoreAugmentedImageBindingImpl;
import li.yapp.sdk.databinding.FragmentAuthBindingImpl;
import li.yapp.sdk.databinding.FragmentBarcodeReaderHistoryBindingImpl;
import li.yapp.sdk.databinding.FragmentCouponBindingImpl;
import li.yapp.sdk.databinding.FragmentCouponDetailBindingImpl;
import li.yapp.sdk.databinding.FragmentValviLiaCategoryChildBindingImpl;
import li.yapp.sdk.databinding.FragmentValviLiaFreeWordSearchBindingImpl;
import li.yapp.sdk.databinding.FragmentValviLiaItemDetailBindingImpl;
import li.yapp.sdk.databinding.FragmentValviLiaListBindingImpl;
import li.yapp.sdk.databinding.FragmentValviLiaSearchMultipleSelectionBindingImpl;
import li.yapp.sdk.databinding.FragmentValviLiaSearchTopBindingImpl;
import li.yapp.sdk.databinding.FragmentForm2BindingImpl;
import li.yapp.sdk.databinding.FragmentForm2CompleteBindingImpl;
import li.yapp.sdk.databinding.FragmentForm2InputPagerBindingImpl;
import li.yapp.sdk.databinding.FragmentForm2ListBindingImpl;
import li.yapp.sdk.databinding.FragmentMusicBindingImpl;
import li.yapp.sdk.databinding.FragmentMusicChildBindingImpl;
import li.yapp.sdk.databinding.FragmentPhotoFrameBindingImpl;
import li.yapp.sdk.databinding.FragmentPointCardBindingImpl;
import li.yapp.sdk.databinding.FragmentPointCardLandscapeBarcodeBindingImpl;
import li.yapp.sdk.databinding.FragmentPointCardLandscapeBindingImpl;
import li.yapp.sdk.databinding.FragmentPointCardPortraitBindingImpl;
import li.yapp.sdk.databinding.FragmentProductDetailBindingImpl;
import li.yapp.sdk.databinding.FragmentShopListBindingImpl;
import li.yapp.sdk.databinding.FragmentShopMapBindingImpl;
import li.yapp.sdk.databinding.FragmentYappliReviewDialogBindingImpl;
import li.yapp.sdk.databinding.ItemValviLiaFreeWordSearchHistoryBindingImpl;
import li.yapp.sdk.databinding.ItemValviLiaSearchDrillDownBindingImpl;
import li.yapp.sdk.databinding.ItemValviLiaSearchMultipleSelectionBindingImpl;
import li.yapp.sdk.databinding.ItemValviLiaSearchPriceBindingImpl;
import li.yapp.sdk.databinding.ItemValviLiaSearchSaleBindingImpl;
import li.yapp.sdk.databinding.ItemValviLiaSearchSortBindingImpl;
import li.yapp.sdk.databinding.ItemForm2BottomSheetGroupBindingImpl;
import li.yapp.sdk.databinding.ItemForm2ImageComponentBindingImpl;
import li.yapp.sdk.databinding.ItemForm2InputAddressComponentBindingImpl;
import li.yapp.sdk.databinding.ItemForm2InputDateComponentBindingImpl;
import li.yapp.sdk.databinding.ItemForm2InputDateComponentKeyboardAccessoryBindingImpl;
import li.yapp.sdk.databinding.ItemForm2InputNameComponentBindingImpl;
import li.yapp.sdk.databinding.ItemForm2InputTextComponentBindingImpl;
import li.yapp.sdk.databinding.ItemForm2ListBindingImpl;
import li.yapp.sdk.databinding.ItemForm2ListFooterBindingImpl;
import li.yapp.sdk.databinding.ItemForm2ListHeaderBindingImpl;
import li.yapp.sdk.databinding.ItemForm2SelectorComponentBindingImpl;
import li.yapp.sdk.databinding.ItemForm2SelectorComponentBottomSheetBindingImpl;
import li.yapp.sdk.databinding.ItemForm2SelectorComponentBottomSheetSectionHeaderBindingImpl;
import li.yapp.sdk.databinding.ItemForm2SelectorComponentPlaceholderBindingImpl;
import li.yapp.sdk.databinding.ItemForm2SelectorComponentSelectedBindingImpl;
import li.yapp.sdk.databinding.ItemForm2ShopSelectorComponentBottomSheetEmptyBindingImpl;
import li.yapp.sdk.databinding.ItemForm2TextComponentBindingImpl;
import li.yapp.sdk.databinding.PagerPhotoBindingImpl;
import li.yapp.sdk.databinding.ToolbarPhotoFrameBindingImpl;
import li.yapp.sdk.databinding.ToolbarProductDetailBindingImpl;

/**
 * Overrides five methods of the androidx DataBinderMapper. Every answer comes from the static
 * tables in this class, so instances keep no state of their own and any number of them behave
 * alike.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Keys are R.layout ids and values are the case numbers 1 to 87 used by the switch in
   * getDataBinder. SparseIntArray.get returns 0 for a key it does not hold, so 0 is kept out of
   * the values and stands for a layout this mapper does not handle.
   */
  public static final SparseIntArray layoutIdToIndex;

  static {
    // The initial capacity of 87 equals the number of put calls below, one per layout. Indices
    // follow the alphabetical order of the layout names, so, for example,
    // content_valvilia_detail_image comes after cell_shop_section and gets 31.
    layoutIdToIndex = new SparseIntArray(87);
    // Example: getDataBinder with R.layout.actionbar_photo_frame reads 1 here and enters case 1,
    // which accepts only the tag "layout/actionbar_photo_frame_0".
    layoutIdToIndex.put(R.layout.actionbar_photo_frame, 1);
    layoutIdToIndex.put(R.layout.activity_pr_search, 2);
    layoutIdToIndex.put(R.layout.card_shop_detail, 3);
    layoutIdToIndex.put(R.layout.card_shop_list, 4);
    layoutIdToIndex.put(R.layout.cell_barcode_reader_history, 5);
    layoutIdToIndex.put(R.layout.cell_bio_carousel, 6);
    layoutIdToIndex.put(R.layout.cell_bio_divided, 7);
    layoutIdToIndex.put(R.layout.cell_bio_like, 8);
    layoutIdToIndex.put(R.layout.cell_bio_normal, 9);
    layoutIdToIndex.put(R.layout.cell_bio_pr_divided, 10);
    layoutIdToIndex.put(R.layout.cell_bio_search_bar, 11);
    layoutIdToIndex.put(R.layout.cell_book, 12);
    layoutIdToIndex.put(R.layout.cell_coupon_detail_information, 13);
    layoutIdToIndex.put(R.layout.cell_coupon_list, 14);
    // Indices 15 to 20 belong to the cell_ec_connect layouts, but their switch cases build the
    // CellValviLia binding classes. The layout name and the class name differ here, so a search by
    // one name will not find the other.
    layoutIdToIndex.put(R.layout.cell_ec_connect_category_child, 15);
    layoutIdToIndex.put(R.layout.cell_ec_connect_category_parent, 16);
    layoutIdToIndex.put(R.layout.cell_ec_connect_color_variation_item, 17);
    layoutIdToIndex.put(R.layout.cell_ec_connect_list_grid, 18);
    layoutIdToIndex.put(R.layout.cell_ec_connect_related_item, 19);
    layoutIdToIndex.put(R.layout.cell_ec_connect_size_variation_item, 20);
    layoutIdToIndex.put(R.layout.cell_music_list, 21);
    layoutIdToIndex.put(R.layout.cell_notification, 22);
    layoutIdToIndex.put(R.layout.cell_photo_frame, 23);
    layoutIdToIndex.put(R.layout.cell_point_card, 24);
    layoutIdToIndex.put(R.layout.cell_pr_history, 25);
    layoutIdToIndex.put(R.layout.cell_pr_search, 26);
    layoutIdToIndex.put(R.layout.cell_product_detail_toolbar, 27);
    layoutIdToIndex.put(R.layout.cell_share_menu, 28);
    layoutIdToIndex.put(R.layout.cell_shop, 29);
    layoutIdToIndex.put(R.layout.cell_shop_section, 30);
    // The content_valvilia layouts take 31 to 33. Their tags keep the content_valvilia spelling,
    // and their classes are spelled ContentValvilia, with a lowercase l, unlike the CellValviLia
    // classes above.
    layoutIdToIndex.put(R.layout.content_valvilia_detail_image, 31);
    layoutIdToIndex.put(R.layout.content_valvilia_detail_price, 32);
    layoutIdToIndex.put(R.layout.content_valvilia_detail_stock, 33);
    layoutIdToIndex.put(R.layout.dialog_image_pager, 34);
    layoutIdToIndex.put(R.layout.dialog_notification, 35);
    layoutIdToIndex.put(R.layout.fragment_arcore_augmented_image, 36);
    layoutIdToIndex.put(R.layout.fragment_auth, 37);
    layoutIdToIndex.put(R.layout.fragment_barcode_reader_history, 38);
    layoutIdToIndex.put(R.layout.fragment_coupon, 39);
    layoutIdToIndex.put(R.layout.fragment_coupon_detail, 40);
    // Indices 41 to 46 pair the fragment_ec_connect layouts with the FragmentValviLia binding
    // classes in cases 41 to 46.
    layoutIdToIndex.put(R.layout.fragment_ec_connect_category_child, 41);
    layoutIdToIndex.put(R.layout.fragment_ec_connect_free_word_search, 42);
    layoutIdToIndex.put(R.layout.fragment_ec_connect_item_detail, 43);
    layoutIdToIndex.put(R.layout.fragment_ec_connect_list, 44);
    layoutIdToIndex.put(R.layout.fragment_ec_connect_search_multiple_selection, 45);
    layoutIdToIndex.put(R.layout.fragment_ec_connect_search_top, 46);
    // The four fragment_form2 layouts take 47 to 50, and the item_form2 layouts later take 68 to
    // 84. Each keeps its own index even where one name is a prefix of another.
    layoutIdToIndex.put(R.layout.fragment_form2, 47);
    layoutIdToIndex.put(R.layout.fragment_form2_complete, 48);
    layoutIdToIndex.put(R.layout.fragment_form2_input_pager, 49);
    layoutIdToIndex.put(R.layout.fragment_form2_list, 50);
    layoutIdToIndex.put(R.layout.fragment_music, 51);
    layoutIdToIndex.put(R.layout.fragment_music_child, 52);
    layoutIdToIndex.put(R.layout.fragment_photo_frame, 53);
    layoutIdToIndex.put(R.layout.fragment_point_card, 54);
    // Alphabetical order puts fragment_point_card_landscape at 55 before
    // fragment_point_card_landscape_barcode at 56, while the imports list the two classes the
    // other way round. Only the number here and the case label need to agree.
    layoutIdToIndex.put(R.layout.fragment_point_card_landscape, 55);
    layoutIdToIndex.put(R.layout.fragment_point_card_landscape_barcode, 56);
    layoutIdToIndex.put(R.layout.fragment_point_card_portrait, 57);
    layoutIdToIndex.put(R.layout.fragment_product_detail, 58);
    layoutIdToIndex.put(R.layout.fragment_shop_list, 59);
    layoutIdToIndex.put(R.layout.fragment_shop_map, 60);
    layoutIdToIndex.put(R.layout.fragment_yappli_review_dialog, 61);
    // Indices 62 to 67 are the item_ec_connect layouts, which the switch builds as ItemValviLia
    // classes.
    layoutIdToIndex.put(R.layout.item_ec_connect_free_word_search_history, 62);
    layoutIdToIndex.put(R.layout.item_ec_connect_search_drill_down, 63);
    layoutIdToIndex.put(R.layout.item_ec_connect_search_multiple_selection, 64);
    layoutIdToIndex.put(R.layout.item_ec_connect_search_price, 65);
    layoutIdToIndex.put(R.layout.item_ec_connect_search_sale, 66);
    layoutIdToIndex.put(R.layout.item_ec_connect_search_sort, 67);
    // Indices 68 to 84 cover the item_form2 layouts, alphabetically from bottom_sheet_group to
    // text_component.
    layoutIdToIndex.put(R.layout.item_form2_bottom_sheet_group, 68);
    layoutIdToIndex.put(R.layout.item_form2_image_component, 69);
    layoutIdToIndex.put(R.layout.item_form2_input_address_component, 70);
    layoutIdToIndex.put(R.layout.item_form2_input_date_component, 71);
    // Index 72 sorts right after item_form2_input_date_component at 71 because the shorter name is
    // a prefix of this one.
    layoutIdToIndex.put(R.layout.item_form2_input_date_component_keyboard_accessory, 72);
    layoutIdToIndex.put(R.layout.item_form2_input_name_component, 73);
    layoutIdToIndex.put(R.layout.item_form2_input_text_component, 74);
    layoutIdToIndex.put(R.layout.item_form2_list, 75);
    layoutIdToIndex.put(R.layout.item_form2_list_footer, 76);
    layoutIdToIndex.put(R.layout.item_form2_list_header, 77);
    layoutIdToIndex.put(R.layout.item_form2_selector_component, 78);
    layoutIdToIndex.put(R.layout.item_form2_selector_component_bottom_sheet, 79);
    layoutIdToIndex.put(R.layout.item_form2_selector_component_bottom_sheet_section_header, 80);
    layoutIdToIndex.put(R.layout.item_form2_selector_component_placeholder, 81);
    layoutIdToIndex.put(R.layout.item_form2_selector_component_selected, 82);
    layoutIdToIndex.put(R.layout.item_form2_shop_selector_component_bottom_sheet_empty, 83);
    layoutIdToIndex.put(R.layout.item_form2_text_component, 84);
    layoutIdToIndex.put(R.layout.pager_photo, 85);
    layoutIdToIndex.put(R.layout.toolbar_photo_frame, 86);
    // 87 is the highest index and equals both the layout count and the capacity above. A new
    // layout needs an entry here with an unused positive index, a case with that label in
    // getDataBinder, and a tag entry in InnerLayoutIdLookup. Without the entry here, getDataBinder
    // returns null for that layout. With the entry but no case, it still returns null after the
    // tag check.
    layoutIdToIndex.put(R.layout.toolbar_product_detail, 87);
  }

  /**
   * Builds the binding for a single root view inflated from layoutId. It returns null when
   * layoutId is not in layoutIdToIndex and a new BindingImpl when the view's tag is the expected
   * string. It throws a RuntimeException when the tag is null and an IllegalArgumentException when
   * the tag is any other value. Each call creates a new binding object, and none is cached here.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // Unknown ids come back as 0 from SparseIntArray.get rather than throwing, which routes them
    // to the final return null.
    int localizedLayoutId = layoutIdToIndex.get(layoutId);
    // The index is checked before the tag is read. Example: a layoutId not in the table on a view
    // with no tag gives index 0, skips this block and returns null, with no exception.
    if(localizedLayoutId > 0) {
      // getTag() with no key returns the single tag object set on the view. The layouts listed
      // here are expected to carry, as that tag, one of the strings held in InnerLayoutIdLookup.
      final Object tag = view.getTag();
      // A null tag fails the same way for every known layout, before the switch. It raises a
      // RuntimeException instead of the IllegalArgumentException used for a wrong tag, so a caller
      // catching only one of the two types sees different outcomes.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case label is a value from layoutIdToIndex. Every case either returns a binding or
      // throws, so control never falls from one case into the next. An index with no case falls
      // out of the switch and reaches return null.
      switch(localizedLayoutId) {
        case 1: {
          // Calling equals on the literal rather than on tag means a tag that is not a String,
          // such as an Integer, compares false instead of failing, and then reaches the
          // IllegalArgumentException below.
          if ("layout/actionbar_photo_frame_0".equals(tag)) {
            // bindingComponent is passed unchanged to every constructor in this switch. This
            // method neither reads it nor checks it for null.
            return new ActionbarPhotoFrameBindingImpl(bindingComponent, view);
          }
          // The message ends with the tag as string concatenation renders it, so a wrong tag such
          // as "layout/actionbar_photo_frame_1" appears in full in the error text.
          throw new IllegalArgumentException("The tag for actionbar_photo_frame is invalid. Received: " + tag);
        }
        case 2: {
          if ("layout/activity_pr_search_0".equals(tag)) {
            return new ActivityPrSearchBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_pr_search is invalid. Received: " + tag);
        }
        case 3: {
          if ("layout/card_shop_detail_0".equals(tag)) {
            return new CardShopDetailBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for card_shop_detail is invalid. Received: " + tag);
        }
        case 4: {
          if ("layout/card_shop_list_0".equals(tag)) {
            return new CardShopListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for card_shop_list is invalid. Received: " + tag);
        }
        case 5: {
          if ("layout/cell_barcode_reader_history_0".equals(tag)) {
            return new CellBarcodeReaderHistoryBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for cell_barcode_reader_history is invalid. Received: " + tag);
        }
        case 6: {
          if ("layout/cell_bio_carousel_0".equals(tag)) {
            return new CellBioCarouselBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for cell_bio_carousel is invalid. Received: " + tag);
        }
        case 7: {
          if ("layout/cell_bio_divided_0".equals(tag)) {
            return new CellBioDividedBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for cell_bio_divided is invalid. Received: " + tag);
        }
        case 8: {
          if ("layout/cell_bio_like_0".equals(tag)) {
            return new CellBioLikeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for cell_bio_like is invalid. Received: " + tag);
        }
        case 9: {
          if ("layout/cell_bio_normal_0".equals(tag)) {
            return new CellBioNormalBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for cell_bio_normal is invalid. Received: " + tag);
        }
        case 10: {
          if ("layout/cell_bio_pr_divided_0".equals(tag)) {
            return new CellBioPrDividedBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for cell_bio_pr_divided is invalid. Received: " + tag);
        }
        case 11: {
          if ("layout/cell_bio_search_bar_0".equals(tag)) {
            return new CellBioSearchBarBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for cell_bio_search_bar is invalid. Received: " + tag);
        }
        // Worked example: layoutId R.layout.cell_book gives index 12. Tag "layout/cell_book_0"
        // returns a new CellBookBindingImpl. Tag "layout/cell_shop_0" throws, even though it is
        // the valid tag for case 29, because each case accepts only its own tag.
        case 12: {
          if ("layout/cell_book_0".equals(tag)) {
            return new CellBookBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for cell_book is invalid. Received: " + tag);
        }
        case 13: {
          if ("layout/cell_coupon_detail_information_0".equals(tag)) {
            return new CellCouponDetailInformationBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for cell_coupon_detail_information is invalid. Received: " + tag);
        }
        case 14: {
          if ("layout/cell_coupon_list_0".equals(tag)) {
            return new CellCouponListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for cell_coupon_list is invalid. Received: " + tag);
        }
        // Cases 15 to 20 match cell_ec_connect tags and return the CellValviLia classes. Their
        // error messages use the layout name, not the class name.
        case 15: {
          if ("layout/cell_ec_connect_category_child_0".equals(tag)) {
            return new CellValviLiaCategoryChildBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for cell_ec_connect_category_child is invalid. Received: " + tag);
        }
        case 16: {
          if ("layout/cell_ec_connect_category_parent_0".equals(tag)) {
            return new CellValviLiaCategoryParentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for cell_ec_connect_category_parent is invalid. Received: " + tag);
        }
        case 17: {
          if ("layout/cell_ec_connect_color_variation_item_0".equals(tag)) {
            return new CellValviLiaColorVariationItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for cell_ec_connect_color_variation_item is invalid. Received: " + tag);
        }
        case 18: {
          if ("layout/cell_ec_connect_list_grid_0".equals(tag)) {
            return new CellValviLiaListGridBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for cell_ec_connect_list_grid is invalid. Received: " + tag);
        }
        case 19: {
          if ("layout/cell_ec_connect_related_item_0".equals(tag)) {
            return new CellValviLiaRelatedItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for cell_ec_connect_related_item is invalid. Received: " + tag);
        }
        case 20: {
          if ("layout/cell_ec_connect_size_variation_item_0".equals(tag)) {
            return new CellValviLiaSizeVariationItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for cell_ec_connect_size_variation_item is invalid. Received: " + tag);
        }
        case 21: {
          if ("layout/cell_music_list_0".equals(tag)) {
            return new CellMusicListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for cell_music_list is invalid. Received: " + tag);
        }
        case 22: {
          if ("layout/cell_notification_0".equals(tag)) {
            return new CellNotificationBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for cell_notification is invalid. Received: " + tag);
        }
        case 23: {
          if ("layout/cell_photo_frame_0".equals(tag)) {
            return new CellPhotoFrameBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for cell_photo_frame is invalid. Received: " + tag);
        }
        case 24: {
          if ("layout/cell_point_card_0".equals(tag)) {
            return new CellPointCardBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for cell_point_card is invalid. Received: " + tag);
        }
        case 25: {
          if ("layout/cell_pr_history_0".equals(tag)) {
            return new CellPrHistoryBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for cell_pr_history is invalid. Received: " + tag);
        }
        case 26: {
          if ("layout/cell_pr_search_0".equals(tag)) {
            return new CellPrSearchBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for cell_pr_search is invalid. Received: " + tag);
        }
        case 27: {
          if ("layout/cell_product_detail_toolbar_0".equals(tag)) {
            return new CellProductDetailToolbarBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for cell_product_detail_toolbar is invalid. Received: " + tag);
        }
        case 28: {
          if ("layout/cell_share_menu_0".equals(tag)) {
            return new CellShareMenuBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for cell_share_menu is invalid. Received: " + tag);
        }
        case 29: {
          if ("layout/cell_shop_0".equals(tag)) {
            return new CellShopBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for cell_shop is invalid. Received: " + tag);
        }
        case 30: {
          if ("layout/cell_shop_section_0".equals(tag)) {
            return new CellShopSectionBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for cell_shop_section is invalid. Received: " + tag);
        }
        // The content_valvilia tags map to the ContentValvilia classes. Cases 31 to 33 follow the
        // same check-then-throw shape as the rest.
        case 31: {
          if ("layout/content_valvilia_detail_image_0".equals(tag)) {
            return new ContentValviliaDetailImageBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for content_valvilia_detail_image is invalid. Received: " + tag);
        }
        case 32: {
          if ("layout/content_valvilia_detail_price_0".equals(tag)) {
            return new ContentValviliaDetailPriceBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for content_valvilia_detail_price is invalid. Received: " + tag);
        }
        case 33: {
          if ("layout/content_valvilia_detail_stock_0".equals(tag)) {
            return new ContentValviliaDetailStockBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for content_valvilia_detail_stock is invalid. Received: " + tag);
        }
        case 34: {
          if ("layout/dialog_image_pager_0".equals(tag)) {
            return new DialogImagePagerBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_image_pager is invalid. Received: " + tag);
        }
        case 35: {
          if ("layout/dialog_notification_0".equals(tag)) {
            return new DialogNotificationBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_notification is invalid. Received: " + tag);
        }
        case 36: {
          if ("layout/fragment_arcore_augmented_image_0".equals(tag)) {
            return new FragmentArcoreAugmentedImageBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_arcore_augmented_image is invalid. Received: " + tag);
        }
        case 37: {
          if ("layout/fragment_auth_0".equals(tag)) {
            return new FragmentAuthBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_auth is invalid. Received: " + tag);
        }
        case 38: {
          if ("layout/fragment_barcode_reader_history_0".equals(tag)) {
            return new FragmentBarcodeReaderHistoryBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_barcode_reader_history is invalid. Received: " + tag);
        }
        case 39: {
          if ("layout/fragment_coupon_0".equals(tag)) {
            return new FragmentCouponBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_coupon is invalid. Received: " + tag);
        }
        case 40: {
          if ("layout/fragment_coupon_detail_0".equals(tag)) {
            return new FragmentCouponDetailBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_coupon_detail is invalid. Received: " + tag);
        }
        // Cases 41 to 46 match fragment_ec_connect tags and return FragmentValviLia classes.
        case 41: {
          if ("layout/fragment_ec_connect_category_child_0".equals(tag)) {
            return new FragmentValviLiaCategoryChildBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ec_connect_category_child is invalid. Received: " + tag);
        }
        case 42: {
          if ("layout/fragment_ec_connect_free_word_search_0".equals(tag)) {
            return new FragmentValviLiaFreeWordSearchBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ec_connect_free_word_search is invalid. Received: " + tag);
        }
        case 43: {
          if ("layout/fragment_ec_connect_item_detail_0".equals(tag)) {
            return new FragmentValviLiaItemDetailBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ec_connect_item_detail is invalid. Received: " + tag);
        }
        case 44: {
          if ("layout/fragment_ec_connect_list_0".equals(tag)) {
            return new FragmentValviLiaListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ec_connect_list is invalid. Received: " + tag);
        }
        case 45: {
          if ("layout/fragment_ec_connect_search_multiple_selection_0".equals(tag)) {
            return new FragmentValviLiaSearchMultipleSelectionBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ec_connect_search_multiple_selection is invalid. Received: " + tag);
        }
        case 46: {
          if ("layout/fragment_ec_connect_search_top_0".equals(tag)) {
            return new FragmentValviLiaSearchTopBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ec_connect_search_top is invalid. Received: " + tag);
        }
        // Cases 47 to 50 accept fragment_form2 tags. Because equals needs the full string,
        // "layout/fragment_form2_list_0" matches only case 50 and never this one, although the
        // names share a prefix.
        case 47: {
          if ("layout/fragment_form2_0".equals(tag)) {
            return new FragmentForm2BindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_form2 is invalid. Received: " + tag);
        }
        case 48: {
          if ("layout/fragment_form2_complete_0".equals(tag)) {
            return new FragmentForm2CompleteBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_form2_complete is invalid. Received: " + tag);
        }
        case 49: {
          if ("layout/fragment_form2_input_pager_0".equals(tag)) {
            return new FragmentForm2InputPagerBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_form2_input_pager is invalid. Received: " + tag);
        }
        case 50: {
          if ("layout/fragment_form2_list_0".equals(tag)) {
            return new FragmentForm2ListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_form2_list is invalid. Received: " + tag);
        }
        case 51: {
          if ("layout/fragment_music_0".equals(tag)) {
            return new FragmentMusicBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_music is invalid. Received: " + tag);
        }
        case 52: {
          if ("layout/fragment_music_child_0".equals(tag)) {
            return new FragmentMusicChildBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_music_child is invalid. Received: " + tag);
        }
        case 53: {
          if ("layout/fragment_photo_frame_0".equals(tag)) {
            return new FragmentPhotoFrameBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_photo_frame is invalid. Received: " + tag);
        }
        case 54: {
          if ("layout/fragment_point_card_0".equals(tag)) {
            return new FragmentPointCardBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_point_card is invalid. Received: " + tag);
        }
        // Cases 55 and 56 differ only by the _barcode part of the tag. Since equals compares whole
        // strings, the tag for one never matches the other's case.
        case 55: {
          if ("layout/fragment_point_card_landscape_0".equals(tag)) {
            return new FragmentPointCardLandscapeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_point_card_landscape is invalid. Received: " + tag);
        }
        case 56: {
          if ("layout/fragment_point_card_landscape_barcode_0".equals(tag)) {
            return new FragmentPointCardLandscapeBarcodeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_point_card_landscape_barcode is invalid. Received: " + tag);
        }
        case 57: {
          if ("layout/fragment_point_card_portrait_0".equals(tag)) {
            return new FragmentPointCardPortraitBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_point_card_portrait is invalid. Received: " + tag);
        }
        case 58: {
          if ("layout/fragment_product_detail_0".equals(tag)) {
            return new FragmentProductDetailBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_product_detail is invalid. Received: " + tag);
        }
        case 59: {
          if ("layout/fragment_shop_list_0".equals(tag)) {
            return new FragmentShopListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_shop_list is invalid. Received: " + tag);
        }
        case 60: {
          if ("layout/fragment_shop_map_0".equals(tag)) {
            return new FragmentShopMapBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_shop_map is invalid. Received: " + tag);
        }
        case 61: {
          if ("layout/fragment_yappli_review_dialog_0".equals(tag)) {
            return new FragmentYappliReviewDialogBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_yappli_review_dialog is invalid. Received: " + tag);
        }
        // Cases 62 to 67 match item_ec_connect tags and build ItemValviLia classes.
        case 62: {
          if ("layout/item_ec_connect_free_word_search_history_0".equals(tag)) {
            return new ItemValviLiaFreeWordSearchHistoryBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_ec_connect_free_word_search_history is invalid. Received: " + tag);
        }
        case 63: {
          if ("layout/item_ec_connect_search_drill_down_0".equals(tag)) {
            return new ItemValviLiaSearchDrillDownBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_ec_connect_search_drill_down is invalid. Received: " + tag);
        }
        case 64: {
          if ("layout/item_ec_connect_search_multiple_selection_0".equals(tag)) {
            return new ItemValviLiaSearchMultipleSelectionBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_ec_connect_search_multiple_selection is invalid. Received: " + tag);
        }
        case 65: {
          if ("layout/item_ec_connect_search_price_0".equals(tag)) {
            return new ItemValviLiaSearchPriceBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_ec_connect_search_price is invalid. Received: " + tag);
        }
        case 66: {
          if ("layout/item_ec_connect_search_sale_0".equals(tag)) {
            return new ItemValviLiaSearchSaleBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_ec_connect_search_sale is invalid. Received: " + tag);
        }
        case 67: {
          if ("layout/item_ec_connect_search_sort_0".equals(tag)) {
            return new ItemValviLiaSearchSortBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_ec_connect_search_sort is invalid. Received: " + tag);
        }
        // Cases 68 to 84 cover the item_form2 layouts with the same check as above: one exact tag
        // string per case.
        case 68: {
          if ("layout/item_form2_bottom_sheet_group_0".equals(tag)) {
            return new ItemForm2BottomSheetGroupBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_form2_bottom_sheet_group is invalid. Received: " + tag);
        }
        case 69: {
          if ("layout/item_form2_image_component_0".equals(tag)) {
            return new ItemForm2ImageComponentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_form2_image_component is invalid. Received: " + tag);
        }
        case 70: {
          if ("layout/item_form2_input_address_component_0".equals(tag)) {
            return new ItemForm2InputAddressComponentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_form2_input_address_component is invalid. Received: " + tag);
        }
        case 71: {
          if ("layout/item_form2_input_date_component_0".equals(tag)) {
            return new ItemForm2InputDateComponentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_form2_input_date_component is invalid. Received: " + tag);
        }
        // The tag for case 72 differs from the tag for case 71 only by the _keyboard_accessory
        // part, and each case builds its own binding class.
        case 72: {
          if ("layout/item_form2_input_date_component_keyboard_accessory_0".equals(tag)) {
            return new ItemForm2InputDateComponentKeyboardAccessoryBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_form2_input_date_component_keyboard_accessory is invalid. Received: " + tag);
        }
        case 73: {
          if ("layout/item_form2_input_name_component_0".equals(tag)) {
            return new ItemForm2InputNameComponentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_form2_input_name_component is invalid. Received: " + tag);
        }
        case 74: {
          if ("layout/item_form2_input_text_component_0".equals(tag)) {
            return new ItemForm2InputTextComponentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_form2_input_text_component is invalid. Received: " + tag);
        }
        case 75: {
          if ("layout/item_form2_list_0".equals(tag)) {
            return new ItemForm2ListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_form2_list is invalid. Received: " + tag);
        }
        case 76: {
          if ("layout/item_form2_list_footer_0".equals(tag)) {
            return new ItemForm2ListFooterBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_form2_list_footer is invalid. Received: " + tag);
        }
        case 77: {
          if ("layout/item_form2_list_header_0".equals(tag)) {
            return new ItemForm2ListHeaderBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_form2_list_header is invalid. Received: " + tag);
        }
        case 78: {
          if ("layout/item_form2_selector_component_0".equals(tag)) {
            return new ItemForm2SelectorComponentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_form2_selector_component is invalid. Received: " + tag);
        }
        case 79: {
          if ("layout/item_form2_selector_component_bottom_sheet_0".equals(tag)) {
            return new ItemForm2SelectorComponentBottomSheetBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_form2_selector_component_bottom_sheet is invalid. Received: " + tag);
        }
        case 80: {
          if ("layout/item_form2_selector_component_bottom_sheet_section_header_0".equals(tag)) {
            return new ItemForm2SelectorComponentBottomSheetSectionHeaderBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_form2_selector_component_bottom_sheet_section_header is invalid. Received: " + tag);
        }
        case 81: {
          if ("layout/item_form2_selector_component_placeholder_0".equals(tag)) {
            return new ItemForm2SelectorComponentPlaceholderBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_form2_selector_component_placeholder is invalid. Received: " + tag);
        }
        case 82: {
          if ("layout/item_form2_selector_component_selected_0".equals(tag)) {
            return new ItemForm2SelectorComponentSelectedBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_form2_selector_component_selected is invalid. Received: " + tag);
        }
        case 83: {
          if ("layout/item_form2_shop_selector_component_bottom_sheet_empty_0".equals(tag)) {
            return new ItemForm2ShopSelectorComponentBottomSheetEmptyBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_form2_shop_selector_component_bottom_sheet_empty is invalid. Received: " + tag);
        }
        case 84: {
          if ("layout/item_form2_text_component_0".equals(tag)) {
            return new ItemForm2TextComponentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_form2_text_component is invalid. Received: " + tag);
        }
        // The last three cases, 85 to 87, handle pager_photo and the two toolbar layouts.
        case 85: {
          if ("layout/pager_photo_0".equals(tag)) {
            return new PagerPhotoBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for pager_photo is invalid. Received: " + tag);
        }
        case 86: {
          if ("layout/toolbar_photo_frame_0".equals(tag)) {
            return new ToolbarPhotoFrameBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for toolbar_photo_frame is invalid. Received: " + tag);
        }
        // Case 87 is the last label and matches the highest index in layoutIdToIndex. Any larger
        // index added to the table needs its own case here.
        case 87: {
          if ("layout/toolbar_product_detail_0".equals(tag)) {
            return new ToolbarProductDetailBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for toolbar_product_detail is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the index is 0, meaning the layout is not in layoutIdToIndex, or when the
    // index has no case label. Every matched case returns or throws before this point.
    return null;
  }

  /**
   * Overload for a layout whose root is given as several views. It returns null on every path: for
   * a null or empty array, for a layout not in the table, and for a known layout whose first view
   * has a tag. It throws only when a known layout's first view has no tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // The array is null-checked before its length is read, so views.length cannot throw. Both a
    // null array and an empty array give null.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as in the single-view overload. A result of 0 means the layout is not one of
    // this mapper's.
    int localizedLayoutId = layoutIdToIndex.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is examined, and the tags of later elements are not read. A null element at
      // index 0 makes this call throw a NullPointerException, since only the array itself is
      // null-checked.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // The tag is checked for null but not compared against any expected string, and no binding is
    // built. A caller therefore gets null from this overload whenever it does not throw.
    return null;
  }

  /**
   * Reverses the InnerLayoutIdLookup table, mapping a tag such as "layout/cell_book_0" back to
   * R.layout.cell_book. It returns 0 for a null tag or an unknown string, the same 0 that
   * layoutIdToIndex uses for unknown layouts. Round trip: tag, then R.layout.cell_book, then index
   * 12, then case 12, which accepts the same tag.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before the map lookup. No null key was ever put, so a lookup would give
    // the same 0; the early return just skips it.
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for absent keys and matches exactly and case-sensitively.
    // "layout/Cell_book_0", or a tag without the _0 suffix, therefore gives null.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer would throw, so the null case is mapped to 0 before the int is
    // returned.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding id into its property name via InnerBrLookup. Ids 0 to 35 each have a name. Any
   * other id, including a negative one, gives null, because SparseArray.get returns null for
   * missing keys.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    // There is no default value and no exception here: callers receive the raw null for unknown
    // ids and must handle it themselves.
    return tmpVal;
  }

  /**
   * Returns a new one-element list on each call. The list holds a new instance of the
   * DataBinderMapperImpl from androidx.databinding.library.baseAdapters, a class with the same
   * simple name as this one in a different package.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 1 matches the single add below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The class name is fully qualified because the simple name DataBinderMapperImpl already
    // refers to this class inside this file, so importing the other class would clash.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the binding-id-to-name table read by convertBrIdToString. Its static block runs the
   * first time this nested class is used, separately from the outer class's initializer that fills
   * layoutIdToIndex.
   */
  public static final class InnerBrLookup {
    /**
     * Capacity 36 equals the number of keys put below, 0 to 35, which are dense and consecutive.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(36);

    static {
      // Key 0 is "_all", set apart from the property names that fill keys 1 to 35 in alphabetical
      // order.
      sKeys.put(0, "_all");
      // Example: convertBrIdToString(1) returns "appearance", while convertBrIdToString(36)
      // returns null because 35 is the highest key.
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
      // "viewModel" at 35 is the last key. Inserting a new name in its alphabetical place would
      // renumber every later entry in this table.
      sKeys.put(35, "viewModel");
    }
  }

  /**
   * Tag-to-layout table for getLayoutId. Its keys are the same strings the switch cases in
   * getDataBinder compare against, and its values are the R.layout ids that key layoutIdToIndex.
   * For every entry, going from tag to id to index to case leads back to the same tag.
   */
  public static final class InnerLayoutIdLookup {
    /**
     * Holds 87 entries, one per layout in layoutIdToIndex. The 87 passed to HashMap is only its
     * initial capacity, not a limit on size.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(87);

    static {
      // Each key is "layout/" plus the layout name plus "_0", and the same pattern holds for all
      // 87 entries.
      sKeys.put("layout/actionbar_photo_frame_0", R.layout.actionbar_photo_frame);
      sKeys.put("layout/activity_pr_search_0", R.layout.activity_pr_search);
      sKeys.put("layout/card_shop_detail_0", R.layout.card_shop_detail);
      sKeys.put("layout/card_shop_list_0", R.layout.card_shop_list);
      sKeys.put("layout/cell_barcode_reader_history_0", R.layout.cell_barcode_reader_history);
      sKeys.put("layout/cell_bio_carousel_0", R.layout.cell_bio_carousel);
      sKeys.put("layout/cell_bio_divided_0", R.layout.cell_bio_divided);
      sKeys.put("layout/cell_bio_like_0", R.layout.cell_bio_like);
      sKeys.put("layout/cell_bio_normal_0", R.layout.cell_bio_normal);
      sKeys.put("layout/cell_bio_pr_divided_0", R.layout.cell_bio_pr_divided);
      sKeys.put("layout/cell_bio_search_bar_0", R.layout.cell_bio_search_bar);
      sKeys.put("layout/cell_book_0", R.layout.cell_book);
      sKeys.put("layout/cell_coupon_detail_information_0", R.layout.cell_coupon_detail_information);
      sKeys.put("layout/cell_coupon_list_0", R.layout.cell_coupon_list);
      // The cell_ec_connect keys map to the cell_ec_connect layout ids. The pairing with
      // CellValviLia classes happens only in the switch of getDataBinder.
      sKeys.put("layout/cell_ec_connect_category_child_0", R.layout.cell_ec_connect_category_child);
      sKeys.put("layout/cell_ec_connect_category_parent_0", R.layout.cell_ec_connect_category_parent);
      sKeys.put("layout/cell_ec_connect_color_variation_item_0", R.layout.cell_ec_connect_color_variation_item);
      sKeys.put("layout/cell_ec_connect_list_grid_0", R.layout.cell_ec_connect_list_grid);
      sKeys.put("layout/cell_ec_connect_related_item_0", R.layout.cell_ec_connect_related_item);
      sKeys.put("layout/cell_ec_connect_size_variation_item_0", R.layout.cell_ec_connect_size_variation_item);
      sKeys.put("layout/cell_music_list_0", R.layout.cell_music_list);
      sKeys.put("layout/cell_notification_0", R.layout.cell_notification);
      sKeys.put("layout/cell_photo_frame_0", R.layout.cell_photo_frame);
      sKeys.put("layout/cell_point_card_0", R.layout.cell_point_card);
      sKeys.put("layout/cell_pr_history_0", R.layout.cell_pr_history);
      sKeys.put("layout/cell_pr_search_0", R.layout.cell_pr_search);
      sKeys.put("layout/cell_product_detail_toolbar_0", R.layout.cell_product_detail_toolbar);
      sKeys.put("layout/cell_share_menu_0", R.layout.cell_share_menu);
      sKeys.put("layout/cell_shop_0", R.layout.cell_shop);
      sKeys.put("layout/cell_shop_section_0", R.layout.cell_shop_section);
      sKeys.put("layout/content_valvilia_detail_image_0", R.layout.content_valvilia_detail_image);
      sKeys.put("layout/content_valvilia_detail_price_0", R.layout.content_valvilia_detail_price);
      sKeys.put("layout/content_valvilia_detail_stock_0", R.layout.content_valvilia_detail_stock);
      sKeys.put("layout/dialog_image_pager_0", R.layout.dialog_image_pager);
      sKeys.put("layout/dialog_notification_0", R.layout.dialog_notification);
      sKeys.put("layout/fragment_arcore_augmented_image_0", R.layout.fragment_arcore_augmented_image);
      sKeys.put("layout/fragment_auth_0", R.layout.fragment_auth);
      sKeys.put("layout/fragment_barcode_reader_history_0", R.layout.fragment_barcode_reader_history);
      sKeys.put("layout/fragment_coupon_0", R.layout.fragment_coupon);
      sKeys.put("layout/fragment_coupon_detail_0", R.layout.fragment_coupon_detail);
      sKeys.put("layout/fragment_ec_connect_category_child_0", R.layout.fragment_ec_connect_category_child);
      sKeys.put("layout/fragment_ec_connect_free_word_search_0", R.layout.fragment_ec_connect_free_word_search);
      sKeys.put("layout/fragment_ec_connect_item_detail_0", R.layout.fragment_ec_connect_item_detail);
      sKeys.put("layout/fragment_ec_connect_list_0", R.layout.fragment_ec_connect_list);
      sKeys.put("layout/fragment_ec_connect_search_multiple_selection_0", R.layout.fragment_ec_connect_search_multiple_selection);
      sKeys.put("layout/fragment_ec_connect_search_top_0", R.layout.fragment_ec_connect_search_top);
      sKeys.put("layout/fragment_form2_0", R.layout.fragment_form2);
      sKeys.put("layout/fragment_form2_complete_0", R.layout.fragment_form2_complete);
      sKeys.put("layout/fragment_form2_input_pager_0", R.layout.fragment_form2_input_pager);
      sKeys.put("layout/fragment_form2_list_0", R.layout.fragment_form2_list);
      sKeys.put("layout/fragment_music_0", R.layout.fragment_music);
      sKeys.put("layout/fragment_music_child_0", R.layout.fragment_music_child);
      sKeys.put("layout/fragment_photo_frame_0", R.layout.fragment_photo_frame);
      sKeys.put("layout/fragment_point_card_0", R.layout.fragment_point_card);
      sKeys.put("layout/fragment_point_card_landscape_0", R.layout.fragment_point_card_landscape);
      sKeys.put("layout/fragment_point_card_landscape_barcode_0", R.layout.fragment_point_card_landscape_barcode);
      sKeys.put("layout/fragment_point_card_portrait_0", R.layout.fragment_point_card_portrait);
      sKeys.put("layout/fragment_product_detail_0", R.layout.fragment_product_detail);
      sKeys.put("layout/fragment_shop_list_0", R.layout.fragment_shop_list);
      sKeys.put("layout/fragment_shop_map_0", R.layout.fragment_shop_map);
      sKeys.put("layout/fragment_yappli_review_dialog_0", R.layout.fragment_yappli_review_dialog);
      sKeys.put("layout/item_ec_connect_free_word_search_history_0", R.layout.item_ec_connect_free_word_search_history);
      sKeys.put("layout/item_ec_connect_search_drill_down_0", R.layout.item_ec_connect_search_drill_down);
      sKeys.put("layout/item_ec_connect_search_multiple_selection_0", R.layout.item_ec_connect_search_multiple_selection);
      sKeys.put("layout/item_ec_connect_search_price_0", R.layout.item_ec_connect_search_price);
      sKeys.put("layout/item_ec_connect_search_sale_0", R.layout.item_ec_connect_search_sale);
      sKeys.put("layout/item_ec_connect_search_sort_0", R.layout.item_ec_connect_search_sort);
      sKeys.put("layout/item_form2_bottom_sheet_group_0", R.layout.item_form2_bottom_sheet_group);
      sKeys.put("layout/item_form2_image_component_0", R.layout.item_form2_image_component);
      sKeys.put("layout/item_form2_input_address_component_0", R.layout.item_form2_input_address_component);
      sKeys.put("layout/item_form2_input_date_component_0", R.layout.item_form2_input_date_component);
      sKeys.put("layout/item_form2_input_date_component_keyboard_accessory_0", R.layout.item_form2_input_date_component_keyboard_accessory);
      sKeys.put("layout/item_form2_input_name_component_0", R.layout.item_form2_input_name_component);
      sKeys.put("layout/item_form2_input_text_component_0", R.layout.item_form2_input_text_component);
      sKeys.put("layout/item_form2_list_0", R.layout.item_form2_list);
      sKeys.put("layout/item_form2_list_footer_0", R.layout.item_form2_list_footer);
      sKeys.put("layout/item_form2_list_header_0", R.layout.item_form2_list_header);
      sKeys.put("layout/item_form2_selector_component_0", R.layout.item_form2_selector_component);
      sKeys.put("layout/item_form2_selector_component_bottom_sheet_0", R.layout.item_form2_selector_component_bottom_sheet);
      sKeys.put("layout/item_form2_selector_component_bottom_sheet_section_header_0", R.layout.item_form2_selector_component_bottom_sheet_section_header);
      sKeys.put("layout/item_form2_selector_component_placeholder_0", R.layout.item_form2_selector_component_placeholder);
      sKeys.put("layout/item_form2_selector_component_selected_0", R.layout.item_form2_selector_component_selected);
      sKeys.put("layout/item_form2_shop_selector_component_bottom_sheet_empty_0", R.layout.item_form2_shop_selector_component_bottom_sheet_empty);
      sKeys.put("layout/item_form2_text_component_0", R.layout.item_form2_text_component);
      sKeys.put("layout/pager_photo_0", R.layout.pager_photo);
      sKeys.put("layout/toolbar_photo_frame_0", R.layout.toolbar_photo_frame);
      // The last entry matches index 87 in layoutIdToIndex and case 87 in getDataBinder.
      sKeys.put("layout/toolbar_product_detail_0", R.layout.toolbar_product_detail);
    }
  }
}
