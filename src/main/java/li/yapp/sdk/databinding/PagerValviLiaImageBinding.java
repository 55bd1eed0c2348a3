/*
 * Wraps a FrameLayout root with one required YLExpandGestureImageView child, exposed as itemImage.
 * The layout inflated is R.layout.pager_ec_connect_image. inflate builds the tree and passes its
 * root to bind, which finds the child by ID or throws an error naming the missing ID.
 */
package li.yapp.sdk.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import li.yapp.sdk.R;
import li.yapp.sdk.features.valvilia.presentation.view.customview.YLExpandGestureImageView;

public final class PagerValviLiaImageBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final YLExpandGestureImageView itemImage;

  public PagerValviLiaImageBinding(@NonNull FrameLayout rootView,
      @NonNull YLExpandGestureImageView itemImage) {
    this.rootView = rootView;
    this.itemImage = itemImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PagerValviLiaImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PagerValviLiaImageBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Only the parent's layout params are used here. Attaching is done next and throws
    // NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.pager_ec_connect_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PagerValviLiaImageBinding bind(@NonNull View rootView) {
    // A missing required child is reported by its resource name.
    int id;
    missingId: {
      id = R.id.item_image;
      // The cast is not checked against the layout, so a view of another type under item_image
      // throws ClassCastException.
      YLExpandGestureImageView itemImage =
          (YLExpandGestureImageView) ViewBindings.findChildViewById(rootView, id);
      if (itemImage == null) {
        break missingId;
      }

      return new PagerValviLiaImageBinding((FrameLayout) rootView, itemImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
