/*
 * Abstract data binding for the authentication fragment layout. Its fields are the 32 child views
 * that the layout exposes, grouped by their name prefixes: a login form, a forgotten-password
 * panel, a mail-sent panel and a splash panel. The generated subclass passes these views into the
 * constructor in a fixed order and implements `setViewModel` to store a `YLAuthViewModel` in
 * `mViewModel`. The static `inflate` and `bind` overloads all resolve to `ViewDataBinding` with
 * `R.layout.fragment_auth`. The deprecated overloads take a binding component, and the others pass
 * null for it.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import li.yapp.sdk.R;
import li.yapp.sdk.core.presentation.view.customview.YLAnimationImageButton;
import li.yapp.sdk.features.auth.presentation.viewmodel.YLAuthViewModel;

public abstract class FragmentAuthBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TextView forgetBody;

  @NonNull
  public final YLAnimationImageButton forgetClose;

  @NonNull
  public final FrameLayout forgetContainer;

  @NonNull
  public final ImageView forgetEmailDelete;

  @NonNull
  public final EditText forgetEmailInput;

  @NonNull
  public final TextView forgetEmailLabel;

  @NonNull
  public final FrameLayout forgetEmailUnderline;

  /**
   * `forgetLabel`, `forgetSendMailButton` and `loginButton` are `ComposeView`s, so their content
   * is set through Compose rather than through `TextView` or button setters.
   */
  @NonNull
  public final ComposeView forgetLabel;

  @NonNull
  public final TextView forgetPasswordOptionMessage;

  @NonNull
  public final ComposeView forgetSendMailButton;

  @NonNull
  public final TextView forgetTitle;

  @NonNull
  public final ImageView idDelete;

  @NonNull
  public final EditText idInput;

  @NonNull
  public final TextView idLabel;

  @NonNull
  public final FrameLayout idUnderline;

  @NonNull
  public final FrameLayout inputContainer;

  @NonNull
  public final ComposeView loginButton;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final AppCompatTextView logoText;

  @NonNull
  public final EditText passwordInput;

  @NonNull
  public final TextView passwordLabel;

  @NonNull
  public final ImageView passwordShow;

  @NonNull
  public final FrameLayout passwordUnderline;

  /**
   * `progress` is a Lottie animation view, so it is driven by that library's playback calls.
   */
  @NonNull
  public final LottieAnimationView progress;

  @NonNull
  public final TextView sendMailCompleteBody;

  @NonNull
  public final FrameLayout sendMailCompleteContainer;

  @NonNull
  public final TextView sendMailCompleteTitle;

  @NonNull
  public final ConstraintLayout sendMailContainer;

  @NonNull
  public final FrameLayout splashContainer;

  @NonNull
  public final ImageView splashLogoImage;

  @NonNull
  public final AppCompatTextView splashLogoText;

  /**
   * Set only through the subclass's `setViewModel`; `getViewModel` returns null before that call.
   */
  protected YLAuthViewModel mViewModel;

  /**
   * Parameters arrive in alphabetical order of field name, and the subclass must pass the views in
   * exactly this order, since each is assigned positionally to the field of the same name.
   */
  public FragmentAuthBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, TextView forgetBody, YLAnimationImageButton forgetClose,
      FrameLayout forgetContainer, ImageView forgetEmailDelete, EditText forgetEmailInput,
      TextView forgetEmailLabel, FrameLayout forgetEmailUnderline, ComposeView forgetLabel,
      TextView forgetPasswordOptionMessage, ComposeView forgetSendMailButton, TextView forgetTitle,
      ImageView idDelete, EditText idInput, TextView idLabel, FrameLayout idUnderline,
      FrameLayout inputContainer, ComposeView loginButton, ImageView logoImage,
      AppCompatTextView logoText, EditText passwordInput, TextView passwordLabel,
      ImageView passwordShow, FrameLayout passwordUnderline, LottieAnimationView progress,
      TextView sendMailCompleteBody, FrameLayout sendMailCompleteContainer,
      TextView sendMailCompleteTitle, ConstraintLayout sendMailContainer,
      FrameLayout splashContainer, ImageView splashLogoImage, AppCompatTextView splashLogoText) {
    // `_localFieldCount` tells the base class how many observable fields the subclass will
    // register.
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.forgetBody = forgetBody;
    this.forgetClose = forgetClose;
    this.forgetContainer = forgetContainer;
    this.forgetEmailDelete = forgetEmailDelete;
    this.forgetEmailInput = forgetEmailInput;
    this.forgetEmailLabel = forgetEmailLabel;
    this.forgetEmailUnderline = forgetEmailUnderline;
    this.forgetLabel = forgetLabel;
    this.forgetPasswordOptionMessage = forgetPasswordOptionMessage;
    this.forgetSendMailButton = forgetSendMailButton;
    this.forgetTitle = forgetTitle;
    this.idDelete = idDelete;
    this.idInput = idInput;
    this.idLabel = idLabel;
    this.idUnderline = idUnderline;
    this.inputContainer = inputContainer;
    this.loginButton = loginButton;
    this.logoImage = logoImage;
    this.logoText = logoText;
    this.passwordInput = passwordInput;
    this.passwordLabel = passwordLabel;
    this.passwordShow = passwordShow;
    this.passwordUnderline = passwordUnderline;
    this.progress = progress;
    this.sendMailCompleteBody = sendMailCompleteBody;
    this.sendMailCompleteContainer = sendMailCompleteContainer;
    this.sendMailCompleteTitle = sendMailCompleteTitle;
    this.sendMailContainer = sendMailContainer;
    this.splashContainer = splashContainer;
    this.splashLogoImage = splashLogoImage;
    this.splashLogoText = splashLogoText;
  }

  /**
   * Implemented by the generated subclass, which stores the view model and schedules a rebind.
   */
  public abstract void setViewModel(YLAuthViewModel viewModel);

  public YLAuthViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentAuthBinding inflate(@NonNull LayoutInflater inflater) {
    // The null literal picks the overload taking an `Object` component, so this inflates detached
    // with no parent and no component.
    return inflate(inflater, null);
  }

  @NonNull
  public static FragmentAuthBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Delegates with a null component.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static FragmentAuthBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // `inflateInternal` inflates the layout and binds it in one step, returning the result cast to
    // this type.
    return ViewDataBinding.<FragmentAuthBinding>inflateInternal(inflater, R.layout.fragment_auth, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentAuthBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    // Inflates without a parent and without attaching.
    return ViewDataBinding.<FragmentAuthBinding>inflateInternal(inflater, R.layout.fragment_auth, null, false, component);
  }

  public static FragmentAuthBinding bind(@NonNull View view) {
    // The null matches the `Object` component overload.
    return bind(view, null);
  }

  @Deprecated
  public static FragmentAuthBinding bind(@NonNull View view, Object component) {
    // Binds an already inflated view for this layout id and casts the result to this type.
    return (FragmentAuthBinding)bind(component, view, R.layout.fragment_auth);
  }
}
