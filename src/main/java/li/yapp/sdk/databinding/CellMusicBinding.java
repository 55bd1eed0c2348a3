/*
 * Holds direct references to the views of the cell_music layout, so callers can reach them without
 * looking them up again. Either inflate builds the layout and passes the new root to bind, or bind
 * is called on an existing root. bind finds each required child by id and builds the immutable
 * holder only when every one exists. The root must itself be a LinearLayout; it is kept as
 * rootView and returned by getRoot.
 */
package li.yapp.sdk.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import li.yapp.sdk.R;

public final class CellMusicBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView buyButton;

  @NonNull
  public final LinearLayout cellContainer;

  @NonNull
  public final View cellMarginView;

  @NonNull
  public final TextView no;

  @NonNull
  public final ImageView playButton;

  @NonNull
  public final TextView title;

  /**
   * Stores the views as given, with no lookup or null check, so a caller bypassing bind must
   * supply matching views itself.
   */
  public CellMusicBinding(@NonNull LinearLayout rootView, @NonNull TextView buyButton,
      @NonNull LinearLayout cellContainer, @NonNull View cellMarginView, @NonNull TextView no,
      @NonNull ImageView playButton, @NonNull TextView title) {
    this.rootView = rootView;
    this.buyButton = buyButton;
    this.cellContainer = cellContainer;
    this.cellMarginView = cellMarginView;
    this.no = no;
    this.playButton = playButton;
    this.title = title;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellMusicBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false means the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellMusicBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so bind receives the layout root rather than the parent. When
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.cell_music, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellMusicBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.buy_button;
      TextView buyButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (buyButton == null) {
        break missingId;
      }

      id = R.id.cell_container;
      LinearLayout cellContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (cellContainer == null) {
        break missingId;
      }

      id = R.id.cell_margin_view;
      View cellMarginView = ViewBindings.findChildViewById(rootView, id);
      if (cellMarginView == null) {
        break missingId;
      }

      id = R.id.no;
      TextView no = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (no == null) {
        break missingId;
      }

      id = R.id.play_button;
      ImageView playButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (playButton == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, and each child cast
      // likewise fails on a view of another type.
      return new CellMusicBinding((LinearLayout) rootView, buyButton, cellContainer,
          cellMarginView, no, playButton, title);
    }
    // Example: if play_button is absent, id still holds R.id.play_button here, and the message
    // carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
