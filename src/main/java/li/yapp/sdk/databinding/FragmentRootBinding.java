/*
 * Holds the views of a coordinator-layout root that has one frame container child. inflate
 * inflates the layout detached, optionally attaches it, and hands the view to bind. bind requires
 * the content_fragment child and otherwise throws a NullPointerException naming that resource.
 */
package li.yapp.sdk.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import li.yapp.sdk.R;

public final class FragmentRootBinding {
  @NonNull
  public final CoordinatorLayout root;

  @NonNull
  public final FrameLayout contentFragment;

  @NonNull
  public final CoordinatorLayout rootCoordinatorLayout;

  public FragmentRootBinding(@NonNull CoordinatorLayout root,
      @NonNull FrameLayout contentFragment,
      @NonNull CoordinatorLayout rootCoordinatorLayout) {
    this.root = root;
    this.contentFragment = contentFragment;
    this.rootCoordinatorLayout = rootCoordinatorLayout;
  }

  @NonNull
  public CoordinatorLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentRootBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRootBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // parent must be non-null when attachToParent is true, because the view is added with
    // parent.addView after a detached inflate.
    View root = inflater.inflate(R.layout.fragment_root, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRootBinding bind(@NonNull View rootView) {
    FrameLayout contentFragment = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.content_fragment);
    if (contentFragment == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.content_fragment)));
    }
    // This is the root view itself, so root and rootCoordinatorLayout always refer to the same
    // object. The cast fails with ClassCastException if rootView is not a CoordinatorLayout.
    CoordinatorLayout rootCoordinatorLayout = (CoordinatorLayout) rootView;

    return new FragmentRootBinding((CoordinatorLayout) rootView, contentFragment,
        rootCoordinatorLayout);
  }
}
