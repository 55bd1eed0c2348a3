/*
 * Wraps an inflated layout that holds a list and a progress bar, giving typed access to both
 * children and to its relative-layout root. The inflate overloads inflate the layout detached and
 * pass the view to bind. bind looks up each required child by id and throws with the resource name
 * of the first one it cannot find. The constructor only stores the references.
 */
package li.yapp.sdk.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import li.yapp.sdk.R;

public final class FragmentProductDetailVerticalBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final ListView list;

  @NonNull
  public final ProgressBar viewProgressBar;

  public FragmentProductDetailVerticalBinding(@NonNull RelativeLayout root,
      @NonNull ListView list, @NonNull ProgressBar viewProgressBar) {
    this.root = root;
    this.list = list;
    this.viewProgressBar = viewProgressBar;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentProductDetailVerticalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductDetailVerticalBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attachToRoot false and then added by hand, so parent must be
    // non-null whenever attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.fragment_product_detail_vertical, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProductDetailVerticalBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still naming the view that was not
    // found. For example, a layout with the list but no progress bar leaves id at
    // R.id.view_progress_bar.
    missingId: {
      id = R.id.list;
      ListView list = (ListView) ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.view_progress_bar;
      ProgressBar viewProgressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (viewProgressBar == null) {
        break missingId;
      }

      // This cast throws ClassCastException if rootView is not a RelativeLayout.
      return new FragmentProductDetailVerticalBinding((RelativeLayout) rootView, list,
          viewProgressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
