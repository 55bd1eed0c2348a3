/*
 * Gives typed access to the views of the navigation_bar layout, all under a RelativeLayout root:
 * background layers, title text and image, left and right containers, a centre title and a debug
 * icon. inflate builds the tree from the layout and passes it to bind. bind finds each child by id
 * in a fixed order and either returns a fully filled holder or throws for the first view it cannot
 * find. Callers then read the public fields directly; the holder keeps no other state.
 */
package li.yapp.sdk.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import li.yapp.sdk.R;

/**
 * Immutable holder: every field is final and set once by the constructor.
 */
public final class NavigationBarBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout backgroundColorLayout;

  @NonNull
  public final CardView backgroundContainer;

  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final TextView centerContentTitleText;

  @NonNull
  public final ConstraintLayout contentContainer;

  @NonNull
  public final ImageView debugIcon;

  @NonNull
  public final LinearLayout leftContainer;

  /**
   * Same view as rootView; bind takes it from the root without a lookup.
   */
  @NonNull
  public final RelativeLayout navigationBarContainer;

  @NonNull
  public final LinearLayout rightContainer;

  @NonNull
  public final ImageView titleImage;

  @NonNull
  public final TextView titleText;

  /**
   * Takes views that are already found and does no checks of its own; bind is the path that
   * verifies each one exists.
   */
  public NavigationBarBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout backgroundColorLayout, @NonNull CardView backgroundContainer,
      @NonNull ImageView backgroundImage, @NonNull TextView centerContentTitleText,
      @NonNull ConstraintLayout contentContainer, @NonNull ImageView debugIcon,
      @NonNull LinearLayout leftContainer, @NonNull RelativeLayout navigationBarContainer,
      @NonNull LinearLayout rightContainer, @NonNull ImageView titleImage,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.backgroundColorLayout = backgroundColorLayout;
    this.backgroundContainer = backgroundContainer;
    this.backgroundImage = backgroundImage;
    this.centerContentTitleText = centerContentTitleText;
    this.contentContainer = contentContainer;
    this.debugIcon = debugIcon;
    this.leftContainer = leftContainer;
    this.navigationBarContainer = navigationBarContainer;
    this.rightContainer = rightContainer;
    this.titleImage = titleImage;
    this.titleText = titleText;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavigationBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavigationBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the navigation bar root, not parent; it is added to
    // parent afterwards only on request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.navigation_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavigationBarBinding bind(@NonNull View rootView) {
    int id;
    // A labelled block stands in for nested checks: each step records id, looks the view up and
    // breaks out on null, so reaching the return means every view was found.
    missingId: {
      id = R.id.background_color_layout;
      // Each cast assumes the layout declares that type; a mismatch throws ClassCastException
      // rather than the missing-view error.
      RelativeLayout backgroundColorLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (backgroundColorLayout == null) {
        break missingId;
      }

      id = R.id.background_container;
      CardView backgroundContainer = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (backgroundContainer == null) {
        break missingId;
      }

      id = R.id.background_image;
      ImageView backgroundImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (backgroundImage == null) {
        break missingId;
      }

      id = R.id.center_content_title_text;
      TextView centerContentTitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (centerContentTitleText == null) {
        break missingId;
      }

      id = R.id.content_container;
      ConstraintLayout contentContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.debug_icon;
      ImageView debugIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (debugIcon == null) {
        break missingId;
      }

      id = R.id.left_container;
      LinearLayout leftContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (leftContainer == null) {
        break missingId;
      }

      // No lookup here because the root itself is used; id still holds the left_container id,
      // which is harmless since nothing can break before the next assignment.
      RelativeLayout navigationBarContainer = (RelativeLayout) rootView;

      id = R.id.right_container;
      LinearLayout rightContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (rightContainer == null) {
        break missingId;
      }

      id = R.id.title_image;
      ImageView titleImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (titleImage == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new NavigationBarBinding((RelativeLayout) rootView, backgroundColorLayout,
          backgroundContainer, backgroundImage, centerContentTitleText, contentContainer, debugIcon,
          leftContainer, navigationBarContainer, rightContainer, titleImage, titleText);
    }
    // getResourceName turns the recorded id into a readable name for the message; for example, a
    // tree without title_text fails only after the nine earlier views were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
