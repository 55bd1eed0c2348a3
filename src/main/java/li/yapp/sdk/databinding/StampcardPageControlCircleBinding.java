/*
 * Wraps the stampcard_page_control_circle layout, whose root is itself a single ImageView, so bind
 * needs no child lookup and only checks and casts the root.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import li.yapp.sdk.R;

public final class StampcardPageControlCircleBinding {
  @NonNull
  public final ImageView rootView;

  public StampcardPageControlCircleBinding(@NonNull ImageView rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static StampcardPageControlCircleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StampcardPageControlCircleBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the root; addView on parent is done here only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.stampcard_page_control_circle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StampcardPageControlCircleBinding bind(@NonNull View rootView) {
    // An explicit null check throws a NullPointerException with the message rootView. A non-null
    // root that is not an ImageView fails at the cast instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new StampcardPageControlCircleBinding((ImageView) rootView);
  }
}
