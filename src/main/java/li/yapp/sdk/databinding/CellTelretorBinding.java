/*
 * Gives typed access to the LinearLayout root of cell_telretor through inflate, bind and getRoot.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import li.yapp.sdk.R;

/**
 * Binding for cell_telretor, which holds no child views with ids, only the root.
 */
public final class CellTelretorBinding {
  @NonNull
  public final LinearLayout rootView;

  public CellTelretorBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellTelretorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is left detached and without parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellTelretorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching after inflation needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.cell_telretor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellTelretorBinding bind(@NonNull View rootView) {
    // The null check and the LinearLayout cast are all that bind verifies, since there are no
    // children to look up.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new CellTelretorBinding((LinearLayout) rootView);
  }
}
