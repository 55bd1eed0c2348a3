/*
 * Abstract data-binding holder for the dialog_notification layout. It keeps six final view
 * references, including a click layer, a ComposeView and a view container, plus a
 * YLNotificationDialogViewModel that subclasses store through setViewModel. Each static inflate
 * and bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.dialog_notification. The result is cast to this type, so that layout must resolve to a
 * DialogNotificationBinding subclass.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.ViewDataBinding;

import li.yapp.sdk.R;
import li.yapp.sdk.features.notification.presentaion.viewmodel.YLNotificationDialogViewModel;

public abstract class DialogNotificationBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout clickLayer;

  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final FrameLayout viewContainer;

  /**
   * getViewModel returns whatever this protected field holds, which is null until it is assigned.
   */
  protected YLNotificationDialogViewModel mViewModel;

  public DialogNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout clickLayer, ComposeView composeView, TextView descriptionText,
      ImageView imageView, TextView titleText, FrameLayout viewContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clickLayer = clickLayer;
    this.composeView = composeView;
    this.descriptionText = descriptionText;
    this.imageView = imageView;
    this.titleText = titleText;
    this.viewContainer = viewContainer;
  }

  public abstract void setViewModel(@Nullable YLNotificationDialogViewModel viewModel);

  @Nullable
  public YLNotificationDialogViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Two arguments select the (LayoutInflater, Object) overload, so this inflates with no parent,
    // no attachment and a null binding component.
    return inflate(inflater, null);
  }

  @NonNull
  public static DialogNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with a null binding component.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static DialogNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding. When attachToRoot is true, the
    // new tree is added to root.
    return ViewDataBinding.<DialogNotificationBinding>inflateInternal(inflater, R.layout.dialog_notification, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument overload, with no parent and no attachment.
    return ViewDataBinding.<DialogNotificationBinding>inflateInternal(inflater, R.layout.dialog_notification, null, false, component);
  }

  public static DialogNotificationBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static DialogNotificationBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding is looked up or created through R.layout.dialog_notification, and the cast fails
    // if that layout resolves to another binding type.
    return (DialogNotificationBinding)bind(component, view, R.layout.dialog_notification);
  }
}
