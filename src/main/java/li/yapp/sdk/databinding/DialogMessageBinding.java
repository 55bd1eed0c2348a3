/*
 * Holds typed references to the seven views of the dialog_message layout: a root LinearLayout, a
 * title, a message text, a YLMaxHeightScrollView, a button container, and positive and negative
 * buttons. inflate creates the tree and passes its root to bind. bind looks up the six children by
 * id in the order the constructor takes them, and builds the holder only when all are found.
 * Otherwise it throws a NullPointerException naming the first missing id. All references are
 * final, so the holder stays tied to the tree it was bound from.
 */
package li.yapp.sdk.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import li.yapp.sdk.R;
import li.yapp.sdk.core.presentation.view.customview.YLMaxHeightScrollView;

public final class DialogMessageBinding {
  @NonNull
  public final Button negativeButton;

  @NonNull
  public final Button positiveButton;

  @NonNull
  public final LinearLayout buttonContainer;

  @NonNull
  public final TextView message;

  @NonNull
  public final YLMaxHeightScrollView scroll;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView title;

  public DialogMessageBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout buttonContainer,
      @NonNull TextView message, @NonNull Button negativeButton,
      @NonNull Button positiveButton, @NonNull YLMaxHeightScrollView scroll,
      @NonNull TextView title) {
    this.rootLayout = rootView;
    this.buttonContainer = buttonContainer;
    this.message = message;
    this.negativeButton = negativeButton;
    this.positiveButton = positiveButton;
    this.scroll = scroll;
    this.title = title;
  }

  @NonNull
  public View getRoot() {
    // Returns the same LinearLayout as getRootLayout, widened to View.
    return getRootLayout();
  }

  @NonNull
  public LinearLayout getRootLayout() {
    return rootLayout;
  }

  @NonNull
  public static DialogMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false still applies the parent's layout params and returns the inflated root
    // itself. Attachment happens on the next line, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMessageBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so breaking out of this block reports the first id that
    // could not be found, and no further lookups run.
    missingId: {
      id = R.id.button_container;
      LinearLayout buttonContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (buttonContainer == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.negative_button;
      Button negativeButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (negativeButton == null) {
        break missingId;
      }

      id = R.id.positive_button;
      Button positiveButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (positiveButton == null) {
        break missingId;
      }

      id = R.id.scroll;
      YLMaxHeightScrollView scroll = (YLMaxHeightScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast runs only after all six lookups succeed, so a root of another type throws
      // ClassCastException, not the missing-view exception.
      return new DialogMessageBinding((LinearLayout) rootView, buttonContainer, message,
          negativeButton, positiveButton, scroll, title);
    }
    // getResourceName gives the full resource name of the missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
