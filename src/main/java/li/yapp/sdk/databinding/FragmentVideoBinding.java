/*
 * View binding for the fragment_video layout, whose FrameLayout root holds a single RecyclerView.
 * inflate inflates without attaching, adds the root to the parent if asked, and passes it to bind.
 * bind finds the list by ID or throws a NullPointerException that names the missing ID.
 */
package li.yapp.sdk.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import li.yapp.sdk.R;

/**
 * A view binding class for the layout {@code R.layout.fragment_video}.
 */
public final class FragmentVideoBinding {
  @NonNull
  public final FrameLayout rootLayout;
  @NonNull
  public final RecyclerView list;
  public FragmentVideoBinding(@NonNull FrameLayout rootLayout, @NonNull RecyclerView list) {
    this.rootLayout = rootLayout;
    this.list = list;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FragmentVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds the view afterwards; attachToParent requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The ID is set before the lookup so the failure path can name it.
      id = R.id.list;
      RecyclerView list = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      // Casts the root to FrameLayout; a root of another type throws ClassCastException.
      return new FragmentVideoBinding((FrameLayout) rootView, list);
    }
    // Reached only when the list is missing; turns the ID into its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
