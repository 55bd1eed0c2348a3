/*
 * Holds direct references to the views of the photo_gallery layout: a FrameLayout root, an info
 * panel with a background image, title, summary and table, a modal image view and a
 * JazzyViewPager. inflate builds the view tree from the layout and passes it to bind. bind looks
 * up each child by ID and throws a NullPointerException naming the first one it cannot find.
 * Callers then reach the views through the fields or getRoot with no further lookups.
 */
package li.yapp.sdk.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.jfeinstein.jazzyviewpager.JazzyViewPager;

import li.yapp.sdk.R;

public final class PhotoGalleryBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final RelativeLayout info;

  @NonNull
  public final ImageView infoBackground;

  @NonNull
  public final LinearLayout infoInner;

  @NonNull
  public final TextView infoSummary;

  @NonNull
  public final TableLayout infoTable;

  @NonNull
  public final TextView infoTitle;

  @NonNull
  public final ImageView modalView;

  @NonNull
  public final JazzyViewPager viewPager;

  /**
   * Stores the views exactly as given and does no lookup or check of its own, so a caller building
   * it directly must pass views that really belong to this layout.
   */
  public PhotoGalleryBinding(@NonNull FrameLayout rootView, @NonNull RelativeLayout info,
      @NonNull ImageView infoBackground, @NonNull LinearLayout infoInner,
      @NonNull TextView infoSummary, @NonNull TableLayout infoTable, @NonNull TextView infoTitle,
      @NonNull ImageView modalView, @NonNull JazzyViewPager viewPager) {
    this.rootView = rootView;
    this.info = info;
    this.infoBackground = infoBackground;
    this.infoInner = infoInner;
    this.infoSummary = infoSummary;
    this.infoTable = infoTable;
    this.infoTitle = infoTitle;
    this.modalView = modalView;
    this.viewPager = viewPager;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhotoGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhotoGalleryBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and the attach is done by hand below. Passing
    // parent still lets the inflater build layout params for the root. When attachToParent is
    // true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.photo_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhotoGalleryBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID before its lookup, so when a lookup fails and breaks out of this
    // labeled block, id holds the view that was not found. Because the checks run in this order,
    // info is reported before info_background and the others when several are absent.
    missingId: {
      id = R.id.info;
      RelativeLayout info = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.info_background;
      ImageView infoBackground = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (infoBackground == null) {
        break missingId;
      }

      id = R.id.info_inner;
      LinearLayout infoInner = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (infoInner == null) {
        break missingId;
      }

      id = R.id.info_summary;
      TextView infoSummary = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (infoSummary == null) {
        break missingId;
      }

      id = R.id.info_table;
      TableLayout infoTable = (TableLayout) ViewBindings.findChildViewById(rootView, id);
      if (infoTable == null) {
        break missingId;
      }

      id = R.id.info_title;
      TextView infoTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (infoTitle == null) {
        break missingId;
      }

      id = R.id.modal_view;
      ImageView modalView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (modalView == null) {
        break missingId;
      }

      id = R.id.view_pager;
      JazzyViewPager viewPager = (JazzyViewPager) ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a FrameLayout; any other root type raises
      // ClassCastException instead of the missing-ID error.
      return new PhotoGalleryBinding((FrameLayout) rootView, info, infoBackground, infoInner,
          infoSummary, infoTable, infoTitle, modalView, viewPager);
    }
    // getResourceName turns the int ID into its resource name for the message, for example the
    // name of R.id.info_table when only that child is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
