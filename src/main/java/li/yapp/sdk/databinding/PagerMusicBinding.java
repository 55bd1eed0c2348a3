/*
 * Wraps the pager_music layout, a RelativeLayout root with two required ImageView children,
 * album_image_view and image_view. inflate builds the tree and passes it to bind, which finds both
 * children in order and either returns the binding or throws an error naming the first missing ID.
 */
package li.yapp.sdk.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import li.yapp.sdk.R;

public final class PagerMusicBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView albumImageView;

  @NonNull
  public final ImageView imageView;

  public PagerMusicBinding(@NonNull RelativeLayout rootView, @NonNull ImageView albumImageView,
      @NonNull ImageView imageView) {
    this.rootView = rootView;
    this.albumImageView = albumImageView;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PagerMusicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PagerMusicBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached, with the parent used only for layout params. attachToParent
    // true with a null parent makes the following addView throw NullPointerException.
    View root = inflater.inflate(R.layout.pager_music, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PagerMusicBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // The order matters for error reporting. If both children are absent, the message names
      // album_image_view, because the break happens before id is reassigned.
      id = R.id.album_image_view;
      ImageView albumImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (albumImageView == null) {
        break missingId;
      }

      id = R.id.image_view;
      ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a RelativeLayout.
      return new PagerMusicBinding((RelativeLayout) rootView, albumImageView, imageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
