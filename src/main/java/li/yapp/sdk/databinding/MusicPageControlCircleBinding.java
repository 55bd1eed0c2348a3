/*
 * Typed holder for the music_page_control_circle layout, whose whole content is one ImageView
 * root; inflate creates it and bind wraps it.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import li.yapp.sdk.R;

public final class MusicPageControlCircleBinding {
  @NonNull
  public final ImageView rootView;

  public MusicPageControlCircleBinding(@NonNull ImageView rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static MusicPageControlCircleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MusicPageControlCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attached by hand after inflating so the binding wraps the ImageView itself; with
    // attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.music_page_control_circle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MusicPageControlCircleBinding bind(@NonNull View rootView) {
    // With no child views to find, bind only guards against a null root; a root that is not an
    // ImageView fails the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new MusicPageControlCircleBinding((ImageView) rootView);
  }
}
