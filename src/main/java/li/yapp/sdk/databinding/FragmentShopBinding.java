/*
 * Wraps a relative-layout root that contains one frame container for map content. inflate inflates
 * the layout detached, attaches it to parent only when asked, and calls bind. bind finds the
 * container by id or throws a NullPointerException naming the missing resource.
 */
package li.yapp.sdk.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import li.yapp.sdk.R;

public final class FragmentShopBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final FrameLayout mapContent;

  public FragmentShopBinding(@NonNull RelativeLayout root, @NonNull FrameLayout mapContent) {
    this.root = root;
    this.mapContent = mapContent;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShopBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Because the view is added with parent.addView, attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShopBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out leaves id set to R.id.map_content so the message below can name it.
    missingId: {
      id = R.id.map_content;
      FrameLayout mapContent = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (mapContent == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout.
      return new FragmentShopBinding((RelativeLayout) rootView, mapContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
