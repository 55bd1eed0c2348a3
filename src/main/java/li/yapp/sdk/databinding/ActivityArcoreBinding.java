/*
 * Holds the views of the activity_arcore layout: a LinearLayout root and the FrameLayout with id
 * content. inflate builds the layout without attaching it, optionally adds it to the parent, then
 * hands the root to bind, which looks up the content child and throws if it is absent.
 */
package li.yapp.sdk.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import li.yapp.sdk.R;

public final class ActivityArcoreBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout content;

  public ActivityArcoreBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout content) {
    this.rootView = rootView;
    this.content = content;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityArcoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityArcoreBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and adding afterwards makes root the layout itself rather than the
    // parent; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_arcore, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityArcoreBinding bind(@NonNull View rootView) {
      int id = R.id.content;
      FrameLayout content = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      // The exception message carries the full resource name of the missing id, taken from
      // getResourceName.
      if (content == null) {
          String missingId = rootView.getResources().getResourceName(id);
          throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      }
      // The cast expects a LinearLayout root; a root of another type throws ClassCastException.
      return new ActivityArcoreBinding((LinearLayout) rootView, content);
  }
}
