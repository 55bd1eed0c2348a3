/*
 * Gives typed access to the views of the fragment_book layout. Its LinearLayout root holds a
 * ListView, a YLHorizontalScrollView with a LinearLayout of content, and three image views named
 * bg, light and shadow. inflate inflates the layout and passes the root to bind. bind resolves the
 * six children by id in a fixed order and stops at the first absent one. The constructor only
 * stores the references.
 */
package li.yapp.sdk.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import li.yapp.sdk.R;
import li.yapp.sdk.features.ebook.presentation.view.customview.YLHorizontalScrollView;

public final class FragmentBookBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView bg;

  @NonNull
  public final ImageView light;

  @NonNull
  public final ListView list;

  @NonNull
  public final LinearLayout scrollContent;

  @NonNull
  public final YLHorizontalScrollView scrollView;

  @NonNull
  public final ImageView shadow;

  public FragmentBookBinding(@NonNull LinearLayout rootView, @NonNull ImageView bg,
      @NonNull ImageView light, @NonNull ListView list, @NonNull LinearLayout scrollContent,
      @NonNull YLHorizontalScrollView scrollView, @NonNull ImageView shadow) {
    this.rootView = rootView;
    this.bg = bg;
    this.light = light;
    this.list = list;
    this.scrollContent = scrollContent;
    this.scrollView = scrollView;
    this.shadow = shadow;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached, so its own root (not parent) becomes rootView.
    // Attaching is done by hand afterwards, and it needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBookBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and the first failure leaves its id in id. Only that view is
    // reported, even if several are missing, for example bg, then light, then list.
    missingId: {
      id = R.id.bg;
      ImageView bg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.light;
      ImageView light = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (light == null) {
        break missingId;
      }

      id = R.id.list;
      ListView list = (ListView) ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.scroll_content;
      LinearLayout scrollContent = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (scrollContent == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      YLHorizontalScrollView scrollView = (YLHorizontalScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.shadow;
      ImageView shadow = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (shadow == null) {
        break missingId;
      }

      // rootView is cast without a check, so binding a view whose root is not a LinearLayout
      // throws ClassCastException.
      return new FragmentBookBinding((LinearLayout) rootView, bg, light, list, scrollContent,
          scrollView, shadow);
    }
    // getResourceName turns the numeric id into a package:type/name string for the message. It
    // throws Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
