/*
 * Holds typed references for the lottie_switch_view layout: a RelativeLayout root with two
 * LottieAnimationView icons, one for the off state and one for the on state. inflate builds the
 * view tree, attaches it if asked, and passes it to bind, which finds each icon by id and either
 * builds the holder or throws for the first icon it cannot find.
 */
package li.yapp.sdk.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieAnimationView;

import li.yapp.sdk.R;

public final class LottieSwitchViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LottieAnimationView switchOffIcon;

  @NonNull
  public final LottieAnimationView switchOnIcon;

  public LottieSwitchViewBinding(@NonNull RelativeLayout rootView,
      @NonNull LottieAnimationView switchOffIcon, @NonNull LottieAnimationView switchOnIcon) {
    this.rootView = rootView;
    this.switchOffIcon = switchOffIcon;
    this.switchOnIcon = switchOnIcon;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LottieSwitchViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LottieSwitchViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the layout root and parent only
    // supplies layout params; with attachToParent true, a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.lottie_switch_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LottieSwitchViewBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so when a break leaves the block, id names the view that was
    // not found and the message below reports it.
    missingId: {
      id = R.id.switch_off_icon;
      LottieAnimationView switchOffIcon = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (switchOffIcon == null) {
        break missingId;
      }

      id = R.id.switch_on_icon;
      LottieAnimationView switchOnIcon = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (switchOnIcon == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a RelativeLayout.
      return new LottieSwitchViewBinding((RelativeLayout) rootView, switchOffIcon, switchOnIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
