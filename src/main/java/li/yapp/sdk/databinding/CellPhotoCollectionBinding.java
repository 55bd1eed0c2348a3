/*
 * Holds the three photo ImageViews of the cell_photo_collection layout, found under a LinearLayout
 * root. inflate builds the layout detached and hands its root to bind. bind resolves photo_0,
 * photo_1 and photo_2 in that order and builds the holder only when all three exist.
 */
package li.yapp.sdk.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import li.yapp.sdk.R;

public final class CellPhotoCollectionBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView photo0;

  @NonNull
  public final ImageView photo1;

  @NonNull
  public final ImageView photo2;

  /**
   * Assigns the views without checks; bind is the path that verifies them.
   */
  public CellPhotoCollectionBinding(@NonNull LinearLayout rootView, @NonNull ImageView photo0,
      @NonNull ImageView photo1, @NonNull ImageView photo2) {
    this.rootView = rootView;
    this.photo0 = photo0;
    this.photo1 = photo1;
    this.photo2 = photo2;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellPhotoCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellPhotoCollectionBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind gets the layout root; attaching afterwards needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.cell_photo_collection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellPhotoCollectionBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.photo_0;
      ImageView photo0 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (photo0 == null) {
        break missingId;
      }

      id = R.id.photo_1;
      ImageView photo1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (photo1 == null) {
        break missingId;
      }

      id = R.id.photo_2;
      ImageView photo2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (photo2 == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root is not a LinearLayout.
      return new CellPhotoCollectionBinding((LinearLayout) rootView, photo0, photo1, photo2);
    }
    // Example: with photo_1 absent, the block exits at its check, id still holds R.id.photo_1, and
    // the message names that resource; photo_2 is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
