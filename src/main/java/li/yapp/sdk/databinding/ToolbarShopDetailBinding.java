/*
 * Wraps the toolbar_shop_detail layout, whose root LinearLayout is itself the toolbar, and finds
 * its mail, telephone and URI image buttons by ID. inflate builds the tree and passes it to bind.
 * bind casts the root, looks up the buttons in a fixed order and throws a NullPointerException
 * naming the first ID it cannot find. A binding that is returned therefore has all three buttons.
 */
package li.yapp.sdk.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import li.yapp.sdk.R;

public final class ToolbarShopDetailBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * This is the same object as rootView, because the layout's root is the toolbar itself.
   */
  @NonNull
  public final LinearLayout toolbar;

  @NonNull
  public final ImageButton toolbarMailButton;

  @NonNull
  public final ImageButton toolbarTelButton;

  @NonNull
  public final ImageButton toolbarUriButton;

  public ToolbarShopDetailBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout toolbar,
      @NonNull ImageButton toolbarMailButton, @NonNull ImageButton toolbarTelButton,
      @NonNull ImageButton toolbarUriButton) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.toolbarMailButton = toolbarMailButton;
    this.toolbarTelButton = toolbarTelButton;
    this.toolbarUriButton = toolbarUriButton;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarShopDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarShopDetailBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; the root is added to parent here only when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.toolbar_shop_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarShopDetailBinding bind(@NonNull View rootView) {
    // The cast comes before any lookup, so a root that is not a LinearLayout fails with
    // ClassCastException before any missing button is reported.
    LinearLayout toolbar = (LinearLayout) rootView;

    int id;
    missingId: {
      // id is set before each lookup so that a break leaves the missing ID in it. When several
      // buttons are absent, mail is reported before tel, and tel before uri.
      id = R.id.toolbar_mail_button;
      ImageButton toolbarMailButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (toolbarMailButton == null) {
        break missingId;
      }

      id = R.id.toolbar_tel_button;
      ImageButton toolbarTelButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (toolbarTelButton == null) {
        break missingId;
      }

      id = R.id.toolbar_uri_button;
      ImageButton toolbarUriButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (toolbarUriButton == null) {
        break missingId;
      }

      return new ToolbarShopDetailBinding((LinearLayout) rootView, toolbar, toolbarMailButton,
          toolbarTelButton, toolbarUriButton);
    }
    // The resource name of the missing ID is resolved through the root's Resources and placed in
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
