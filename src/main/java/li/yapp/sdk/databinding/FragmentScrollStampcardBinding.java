/*
 * Gives typed access to a frame-layout root that holds a linear layout for page control and a
 * ViewPager2. inflate inflates the layout detached, adds it to parent on request, and delegates to
 * bind. bind resolves the two children in order and builds the binding only if both exist.
 */
package li.yapp.sdk.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;

import li.yapp.sdk.R;

public final class FragmentScrollStampcardBinding {
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final LinearLayout pageControl;

  @NonNull
  public final ViewPager2 viewPager;

  public FragmentScrollStampcardBinding(@NonNull FrameLayout root,
      @NonNull LinearLayout pageControl, @NonNull ViewPager2 viewPager) {
    this.root = root;
    this.pageControl = pageControl;
    this.viewPager = viewPager;
  }

  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentScrollStampcardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScrollStampcardBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must not be null, since addView is called on it directly.
    View root = inflater.inflate(R.layout.fragment_scroll_stampcard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScrollStampcardBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in order, so only the first missing child is reported. If page_control is
    // absent, the view pager is never looked up and id stays R.id.page_control.
    missingId: {
      id = R.id.page_control;
      LinearLayout pageControl = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (pageControl == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new FragmentScrollStampcardBinding((FrameLayout) rootView, pageControl, viewPager);
    }
    // getResourceName turns the numeric id into its resource name for the message, and it throws
    // if the id has no resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
