/*
 * View binding for the fragment_stampcard layout. inflate always inflates without attaching, adds
 * the root to the parent by hand if asked, and hands the root to bind. bind looks up eleven child
 * views by ID, in a fixed order, and wraps them together with the root LinearLayout in one
 * immutable holder. If any lookup fails, bind throws a NullPointerException that names the first
 * missing ID.
 */
package li.yapp.sdk.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import li.yapp.sdk.R;

/**
 * A view binding class for the layout {@code R.layout.fragment_stampcard}.
 */
public final class FragmentStampcardBinding {
  /**
   * The view passed to bind, cast to LinearLayout; getRoot returns it.
   */
  @NonNull
  public final LinearLayout rootLayout;
  @NonNull
  public final FrameLayout footerContainer;
  @NonNull
  public final ImageView footerImage;
  @NonNull
  public final TextView footerText;
  @NonNull
  public final ConstraintLayout gridContainer;
  @NonNull
  public final GridView gridView;
  @NonNull
  public final RelativeLayout headerContainer;
  @NonNull
  public final LinearLayout mainContainer;
  @NonNull
  public final TextView summaryText;
  @NonNull
  public final LinearLayout titleContainer;
  @NonNull
  public final ImageView titleImage;
  @NonNull
  public final TextView titleText;
  /**
   * Stores the given references without checking them; bind is the route that ensures none is
   * null.
   */
  public FragmentStampcardBinding(@NonNull LinearLayout rootLayout,
      @NonNull FrameLayout footerContainer, @NonNull ImageView footerImage,
      @NonNull TextView footerText, @NonNull ConstraintLayout gridContainer,
      @NonNull GridView gridView, @NonNull RelativeLayout headerContainer,
      @NonNull LinearLayout mainContainer, @NonNull TextView summaryText,
      @NonNull LinearLayout titleContainer, @NonNull ImageView titleImage,
      @NonNull TextView titleText) {
    this.rootLayout = rootLayout;
    this.footerContainer = footerContainer;
    this.footerImage = footerImage;
    this.footerText = footerText;
    this.gridContainer = gridContainer;
    this.gridView = gridView;
    this.headerContainer = headerContainer;
    this.mainContainer = mainContainer;
    this.summaryText = summaryText;
    this.titleContainer = titleContainer;
    this.titleImage = titleImage;
    this.titleText = titleText;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FragmentStampcardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params are not resolved against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStampcardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent always false, so that a non-null root View is returned and can
    // be bound; it is added by hand afterwards. When attachToParent is true, parent must not be
    // null, or addView throws.
    View root = inflater.inflate(R.layout.fragment_stampcard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStampcardBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so after a break, id holds the first ID that was not
    // found. The lookup order decides which ID gets reported.
    missingId: {
      id = R.id.footerContainer;
      // Searches the descendants of rootView for the ID; a null result means the layout lacks that
      // view.
      FrameLayout footerContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (footerContainer == null) {
        break missingId;
      }

      id = R.id.footerImage;
      ImageView footerImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (footerImage == null) {
        break missingId;
      }

      id = R.id.footerText;
      TextView footerText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      id = R.id.gridContainer;
      ConstraintLayout gridContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (gridContainer == null) {
        break missingId;
      }

      id = R.id.gridView;
      GridView gridView = (GridView) ViewBindings.findChildViewById(rootView, id);
      if (gridView == null) {
        break missingId;
      }

      id = R.id.headerContainer;
      RelativeLayout headerContainer = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (headerContainer == null) {
        break missingId;
      }

      id = R.id.mainContainer;
      LinearLayout mainContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (mainContainer == null) {
        break missingId;
      }

      id = R.id.summaryText;
      TextView summaryText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (summaryText == null) {
        break missingId;
      }

      id = R.id.titleContainer;
      LinearLayout titleContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (titleContainer == null) {
        break missingId;
      }

      id = R.id.titleImage;
      ImageView titleImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (titleImage == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Casts rootView to LinearLayout, so a root of any other type throws ClassCastException
      // here.
      return new FragmentStampcardBinding((LinearLayout) rootView, footerContainer, footerImage,
          footerText, gridContainer, gridView, headerContainer, mainContainer, summaryText,
          titleContainer, titleImage, titleText);
    }
    // Turns the numeric ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
