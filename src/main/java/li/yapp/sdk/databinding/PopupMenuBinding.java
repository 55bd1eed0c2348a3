/*
 * Wraps the popup_menu layout, whose RelativeLayout root holds one LinearLayout container. bind
 * finds the container by ID once, so callers can read it as a field afterwards. inflate builds the
 * tree, attaches it by hand when asked and passes it to bind.
 */
package li.yapp.sdk.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import li.yapp.sdk.R;

public final class PopupMenuBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout popupContainer;

  public PopupMenuBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout popupContainer) {
    this.rootView = rootView;
    this.popupContainer = popupContainer;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupMenuBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself. When attachToParent is true, parent must be
    // non-null for addView to work.
    View root = inflater.inflate(R.layout.popup_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupMenuBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.popup_container;
      // If popup_container is missing, control leaves the block and the ID is turned into its name
      // for the thrown NullPointerException. A root that is not a RelativeLayout fails later, at
      // the cast.
      LinearLayout popupContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (popupContainer == null) {
        break missingId;
      }

      return new PopupMenuBinding((RelativeLayout) rootView, popupContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
