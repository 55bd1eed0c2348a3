/*
 * Wraps the views of the cell_favorite_default layout. inflate builds the view tree and hands its
 * root to bind, which looks up eight required children by id and keeps them in final fields next
 * to the root. A missing child stops bind with a NullPointerException naming that id's resource
 * name, so when a binding exists, every field is set. The root must be a LinearLayout, because
 * bind casts it.
 */
package li.yapp.sdk.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.joooonho.SelectableRoundedImageView;

import li.yapp.sdk.R;
import li.yapp.sdk.features.favorite.presentation.view.customview.YLLinearLayoutWithMaxHeight;

public final class CellFavoriteDefaultBinding {
  /**
   * Root of the inflated cell; getRoot returns this same view.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView detailView;

  @NonNull
  public final TextView detailView2;

  @NonNull
  public final SelectableRoundedImageView imageView;

  @NonNull
  public final YLLinearLayoutWithMaxHeight textComponent;

  @NonNull
  public final YLLinearLayoutWithMaxHeight textComponent2;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView2;

  public CellFavoriteDefaultBinding(@NonNull LinearLayout rootView, @NonNull CardView cardView,
      @NonNull TextView detailView, @NonNull TextView detailView2,
      @NonNull SelectableRoundedImageView imageView,
      @NonNull YLLinearLayoutWithMaxHeight textComponent,
      @NonNull YLLinearLayoutWithMaxHeight textComponent2, @NonNull TextView textView,
      @NonNull TextView textView2) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.detailView = detailView;
    this.detailView2 = detailView2;
    this.imageView = imageView;
    this.textComponent = textComponent;
    this.textComponent2 = textComponent2;
    this.textView = textView;
    this.textView2 = textView2;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellFavoriteDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellFavoriteDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the inflater can take layout params from it,
    // while attaching is left to attachToParent; attachToParent true therefore needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.cell_favorite_default, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellFavoriteDefaultBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each lookup sets id first and breaks out of this block on a null result. The first missing
    // view in this order is the one reported, and later views are not searched.
    missingId: {
      id = R.id.cardView;
      CardView cardView = (CardView) ViewBindings.findChildViewById(rootView, R.id.cardView);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.detailView;
      TextView detailView = (TextView) ViewBindings.findChildViewById(rootView, R.id.detailView);
      if (detailView == null) {
        break missingId;
      }

      id = R.id.detailView2;
      TextView detailView2 = (TextView) ViewBindings.findChildViewById(rootView, R.id.detailView2);
      if (detailView2 == null) {
        break missingId;
      }

      id = R.id.imageView;
      SelectableRoundedImageView imageView = (SelectableRoundedImageView) ViewBindings.findChildViewById(rootView, R.id.imageView);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.textComponent;
      YLLinearLayoutWithMaxHeight textComponent = (YLLinearLayoutWithMaxHeight) ViewBindings.findChildViewById(rootView, R.id.textComponent);
      if (textComponent == null) {
        break missingId;
      }

      id = R.id.textComponent2;
      YLLinearLayoutWithMaxHeight textComponent2 = (YLLinearLayoutWithMaxHeight) ViewBindings.findChildViewById(rootView, R.id.textComponent2);
      if (textComponent2 == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = (TextView) ViewBindings.findChildViewById(rootView, R.id.textView);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, R.id.textView2);
      if (textView2 == null) {
        break missingId;
      }

      // Reached only when all eight views were found; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new CellFavoriteDefaultBinding((LinearLayout) rootView, cardView, detailView,
          detailView2, imageView, textComponent, textComponent2, textView, textView2);
    }
    // Turns the numeric id into its full resource name, in the package:type/entry form, for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
