/*
 * Binds a layout whose root is itself a ViewPager2 with no children to look up, so bind only
 * checks and casts the view it is given.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;

import li.yapp.sdk.R;

public final class FragmentScrollmenuBinding {
  @NonNull
  public final ViewPager2 root;

  @NonNull
  public final ViewPager2 pager;

  public FragmentScrollmenuBinding(@NonNull ViewPager2 root, @NonNull ViewPager2 pager) {
    this.root = root;
    this.pager = pager;
  }

  @NonNull
  public ViewPager2 getRoot() {
    return root;
  }

  @NonNull
  public static FragmentScrollmenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScrollmenuBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // parent must be non-null when attachToParent is true, because it receives addView directly.
    View root = inflater.inflate(R.layout.fragment_scrollmenu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScrollmenuBinding bind(@NonNull View rootView) {
    // The parameter is annotated non-null, but a null still fails here with a NullPointerException
    // whose message is "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // root and pager end up as the same object, and a view that is not a ViewPager2 fails this
    // cast.
    ViewPager2 castView = (ViewPager2) rootView;

    return new FragmentScrollmenuBinding((ViewPager2) rootView, castView);
  }
}
