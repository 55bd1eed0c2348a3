/*
 * Wraps the cell_music_menu layout, whose root is itself the only bound view, a TextView.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import li.yapp.sdk.R;

public final class CellMusicMenuBinding {
  @NonNull
  public final TextView rootView;

  @NonNull
  public final TextView menuTitle;

  public CellMusicMenuBinding(@NonNull TextView rootView, @NonNull TextView menuTitle) {
    this.rootView = rootView;
    this.menuTitle = menuTitle;
  }

  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static CellMusicMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellMusicMenuBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates detached so bind receives the TextView root; attaching then requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.cell_music_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellMusicMenuBinding bind(@NonNull View rootView) {
    // Checks for null explicitly and names the parameter in the exception message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // menuTitle is the root view itself, so both fields refer to the same TextView. A root of
    // another type fails this cast.
    TextView menuTitle = (TextView) rootView;

    return new CellMusicMenuBinding((TextView) rootView, menuTitle);
  }
}
