/*
 * inflate creates the dialog_telretor tree and passes its root to bind. bind finds the ComposeView
 * under compose_view and the RecyclerView under recyclerView, then wraps them with the root cast
 * to FrameLayout. If either id is missing, bind throws a NullPointerException naming it.
 */
package li.yapp.sdk.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.recyclerview.widget.RecyclerView;

import li.yapp.sdk.R;

/**
 * View binding for dialog_telretor. It holds the root FrameLayout and two required children.
 * Every field is non-null once constructed.
 */
public final class DialogTelretorBinding {
  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final FrameLayout rootLayout;

  public DialogTelretorBinding(@NonNull FrameLayout rootView, @NonNull ComposeView composeView,
      @NonNull RecyclerView recyclerView) {
    this.rootLayout = rootView;
    this.composeView = composeView;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public View getRoot() {
    // Returns the same FrameLayout as getRootLayout, widened to View.
    return getRootLayout();
  }

  @NonNull
  public FrameLayout getRootLayout() {
    return rootLayout;
  }

  @NonNull
  public static DialogTelretorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTelretorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false still applies the parent's layout params and returns the inflated root,
    // not the parent. When attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.dialog_telretor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTelretorBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so on a break it names the first missing view, and the second
    // lookup is skipped if the first fails.
    missingId: {
      id = R.id.compose_view;
      ComposeView composeView = (ComposeView) ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed, so a root that is not a FrameLayout
      // throws ClassCastException.
      return new DialogTelretorBinding((FrameLayout) rootView, composeView, recyclerView);
    }
    // getResourceName gives the missing id's full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
