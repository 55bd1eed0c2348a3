/*
 * View binding for the fragment_tab_web_view layout. inflate inflates without attaching, adds the
 * root to the parent if asked, and calls bind. bind uses the root itself as base and looks up
 * three children by ID (the fragment container, the progress bar and the Compose toolbar). A
 * missing child ends in a NullPointerException that names its ID.
 */
package li.yapp.sdk.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import li.yapp.sdk.R;

/**
 * A view binding class for the layout {@code R.layout.fragment_tab_web_view}.
 */
public final class FragmentTabWebViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;
  /**
   * The same object as rootLayout, since bind passes rootView for both.
   */
  @NonNull
  public final ConstraintLayout base;
  @NonNull
  public final FragmentContainerView customDetailFragment;
  @NonNull
  public final ProgressBar progressBar;
  @NonNull
  public final ComposeView toolbar;
  public FragmentTabWebViewBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ConstraintLayout base, @NonNull FragmentContainerView customDetailFragment,
      @NonNull ProgressBar progressBar, @NonNull ComposeView toolbar) {
    this.rootLayout = rootLayout;
    this.base = base;
    this.customDetailFragment = customDetailFragment;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FragmentTabWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTabWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds the view afterwards; attachToParent requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_tab_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTabWebViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // No lookup is needed here, because base is the root view cast to ConstraintLayout; the cast
      // throws if the root is of another type.
      ConstraintLayout base = (ConstraintLayout) rootView;

      // id is set before each lookup, so a break leaves the missing ID in id for the message
      // below.
      id = R.id.custom_detail_fragment;
      FragmentContainerView customDetailFragment = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
      if (customDetailFragment == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ComposeView toolbar = (ComposeView) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new FragmentTabWebViewBinding((ConstraintLayout) rootView, base, customDetailFragment,
          progressBar, toolbar);
    }
    // Reached only through break missingId, with id holding the ID that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
