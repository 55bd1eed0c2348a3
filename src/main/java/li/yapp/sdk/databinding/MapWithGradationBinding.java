/*
 * Wraps the map_with_gradation layout, whose RelativeLayout root holds an ImageView and a
 * RelativeLayout with id map. inflate builds the tree and passes it to bind, which finds the two
 * children by id and returns the holder, or throws with the name of the first id it cannot find.
 */
package li.yapp.sdk.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import li.yapp.sdk.R;

public final class MapWithGradationBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RelativeLayout map;

  /**
   * Same view as rootView; bind assigns it from the root without a lookup.
   */
  @NonNull
  public final RelativeLayout mapBase;

  public MapWithGradationBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imageView,
      @NonNull RelativeLayout map, @NonNull RelativeLayout mapBase) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.map = map;
    this.mapBase = mapBase;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapWithGradationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapWithGradationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; the view is attached afterwards, so a true flag
    // with a null parent throws.
    View root = inflater.inflate(R.layout.map_with_gradation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapWithGradationBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each search so the error after a break names the missing view; for
    // example, a tree without the map view fails with the resource name of R.id.map.
    missingId: {
      id = R.id.imageView;
      ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.map;
      RelativeLayout map = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      RelativeLayout mapBase = (RelativeLayout) rootView;

      return new MapWithGradationBinding((RelativeLayout) rootView, imageView, map, mapBase);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
