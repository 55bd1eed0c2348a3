/*
 * Gives typed access to the margin view and title of the cell_section layout. The inflate
 * overloads create the view tree and pass it to bind, which looks up both children by id and
 * throws a NullPointerException naming the first one that is absent.
 */
package li.yapp.sdk.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import li.yapp.sdk.R;

public final class CellSectionBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final View cellMarginView;

  @NonNull
  public final TextView title;

  public CellSectionBinding(@NonNull LinearLayout rootView, @NonNull View cellMarginView,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.cellMarginView = cellMarginView;
    this.title = title;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellSectionBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching lets the root take layout params from it. addView then runs
    // only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.cell_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellSectionBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    // On a break, id still holds the lookup that failed, so the message names that view.
    missingId: {
      id = R.id.cell_margin_view;
      View cellMarginView = ViewBindings.findChildViewById(rootView, id);
      if (cellMarginView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast fails.
      return new CellSectionBinding((LinearLayout) rootView, cellMarginView, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
