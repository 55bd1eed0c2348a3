/*
 * Holds the views of the activity_auth layout: the FrameLayout root, which also serves as
 * loginContainer, and the login, mask and multimedia children. bind looks the children up in a
 * fixed order and stops at the first one missing. inflate builds the layout unattached, optionally
 * adds it to the parent, then calls bind.
 */
package li.yapp.sdk.databinding;

import androidx.viewbinding.ViewBindings;

import android.opengl.GLSurfaceView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import li.yapp.sdk.R;

public final class ActivityAuthBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout login;

  @NonNull
  public final FrameLayout loginContainer;

  @NonNull
  public final FrameLayout mask;

  @NonNull
  public final GLSurfaceView multimedia;

  public ActivityAuthBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout login,
      @NonNull FrameLayout loginContainer, @NonNull FrameLayout mask,
      @NonNull GLSurfaceView multimedia) {
    this.rootView = rootView;
    this.login = login;
    this.loginContainer = loginContainer;
    this.mask = mask;
    this.multimedia = multimedia;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAuthBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // parent may be null only when attachToParent is false, since addView is called on it
    // otherwise.
    View root = inflater.inflate(R.layout.activity_auth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAuthBinding bind(@NonNull View rootView) {
      // id is reassigned before each lookup, so after a failed one it still names the missing view
      // when the error below is built.
      int id = R.id.login;
      FrameLayout login = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (login != null) {
          // the root view itself is the login container
          FrameLayout loginContainer = (FrameLayout) rootView;

          id = R.id.mask;
          FrameLayout mask = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
          if (mask != null) {

              id = R.id.multimedia;
              // A multimedia view that is not a GLSurfaceView fails this cast with
              // ClassCastException rather than the missing-view error.
              GLSurfaceView multimedia = (GLSurfaceView) ViewBindings.findChildViewById(rootView, id);
              if (multimedia != null) {
                  // The root is passed twice, as rootView and as loginContainer, so both fields
                  // refer to the same FrameLayout.
                  return new ActivityAuthBinding(loginContainer, login, loginContainer, mask, multimedia);
              }
          }
      }

      // Reached only when a lookup returns null; for example login found but mask absent leaves id
      // at R.id.mask, and the message names mask.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
