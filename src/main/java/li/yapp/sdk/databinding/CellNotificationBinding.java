/*
 * Declares the data-binding base for the cell_notification layout, exposing nine child views and
 * the YLNotificationCell variable whose setter the generated subclass implements. Every static
 * factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id and
 * casts the result. The binding component is null unless the caller passes one.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import li.yapp.sdk.R;
import li.yapp.sdk.features.notification.presentaion.entity.YLNotificationCell;

public abstract class CellNotificationBinding extends ViewDataBinding {
  @NonNull
  public final TextView body;

  @NonNull
  public final FrameLayout cellContainer;

  @NonNull
  public final LinearLayout contentContainer;

  @NonNull
  public final TextView date;

  @NonNull
  public final RelativeLayout dateContainer;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final FrameLayout iconContainer;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView title;

  /**
   * Set only through the subclass's setCell and returned unchanged by getCell; null until a cell
   * is bound.
   */
  protected YLNotificationCell mCell;

  /**
   * The local field count goes up to ViewDataBinding; the generated subclass passes 0 because it
   * observes no fields.
   */
  public CellNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView body, FrameLayout cellContainer, LinearLayout contentContainer, TextView date,
      RelativeLayout dateContainer, ImageView icon, FrameLayout iconContainer, ImageView image,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.body = body;
    this.cellContainer = cellContainer;
    this.contentContainer = contentContainer;
    this.date = date;
    this.dateContainer = dateContainer;
    this.icon = icon;
    this.iconContainer = iconContainer;
    this.image = image;
    this.title = title;
  }

  public abstract void setCell(YLNotificationCell cell);

  public YLNotificationCell getCell() {
    return mCell;
  }

  @NonNull
  public static CellNotificationBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // The component passed on is null.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static CellNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // As in the three-argument inflate, with a null component.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static CellNotificationBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // Inflates cell_notification under root and returns the binding the library creates for it,
    // typed by the generic return.
    return ViewDataBinding.inflateInternal(inflater, R.layout.cell_notification, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CellNotificationBinding inflate(@NonNull LayoutInflater inflater, Object component) {
    // Same as the four-argument inflate with no parent and no attaching.
    return ViewDataBinding.inflateInternal(inflater, R.layout.cell_notification, null, false, component);
  }

  public static CellNotificationBinding bind(@NonNull View view) {
    // Passes a null binding component.
    return bind(view, null);
  }

  @Deprecated
  public static CellNotificationBinding bind(@NonNull View view, Object component) {
    // The cast assumes the binding registered for cell_notification is a CellNotificationBinding.
    return (CellNotificationBinding)ViewDataBinding.bind(component, view, R.layout.cell_notification);
  }
}
