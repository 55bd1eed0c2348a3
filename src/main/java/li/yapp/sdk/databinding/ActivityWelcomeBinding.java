/*
 * Holds the views of the activity_welcome layout. inflate creates the layout and passes it to
 * bind. bind finds the required LinearLayout by id and pairs it with the RelativeLayout root; if
 * it is absent, bind throws a NullPointerException that names the id's resource name.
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

public final class ActivityWelcomeBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout contentFragment;

  public ActivityWelcomeBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout contentFragment) {
    this.rootView = rootView;
    this.contentFragment = contentFragment;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates detached and then adds the view to the parent by hand; attachToParent true with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_welcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWelcomeBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of the labeled block, and id still holds the id used to build the
    // error message after it.
    missingId: {
      id = R.id.content_fragment;
      LinearLayout contentFragment = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentFragment == null) {
        break missingId;
      }

      // The root view must be a RelativeLayout, or this cast throws a ClassCastException.
      return new ActivityWelcomeBinding((RelativeLayout) rootView, contentFragment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
