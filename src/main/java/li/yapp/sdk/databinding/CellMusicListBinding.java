/*
 * Declares the data-binding base for the cell_music_list layout: it exposes four bound child views
 * and the YLMusicCell variable, while the generated subclass implements setCell and the binding
 * logic. Every static factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * this layout id and casts the result to this type. The binding component is null unless the
 * caller passes one.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import li.yapp.sdk.R;
import li.yapp.sdk.features.music.domain.model.YLMusicCell;

public abstract class CellMusicListBinding extends ViewDataBinding {
  @NonNull
  public final TextView indexText;

  @NonNull
  public final LottieAnimationView playingIcon;

  @NonNull
  public final ImageView stopIcon;

  @NonNull
  public final TextView titleText;

  /**
   * Last cell given to setCell, read back by getCell and by the subclass when it binds or handles
   * a click; null until one is set.
   */
  protected YLMusicCell mCell;

  public CellMusicListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView indexText, LottieAnimationView playingIcon, ImageView stopIcon, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indexText = indexText;
    this.playingIcon = playingIcon;
    this.stopIcon = stopIcon;
    this.titleText = titleText;
  }

  public abstract void setCell(YLMusicCell cell);

  public YLMusicCell getCell() {
    return mCell;
  }

  @NonNull
  public static CellMusicListBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // The component passed on is null.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static CellMusicListBinding inflate(@NonNull LayoutInflater inflater) {
    // As in the three-argument inflate, the binding component stays null.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static CellMusicListBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.cell_music_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CellMusicListBinding inflate(@NonNull LayoutInflater inflater, Object component) {
    // Same as the four-argument inflate with no parent and no attaching.
    return ViewDataBinding.inflateInternal(inflater, R.layout.cell_music_list, null, false, component);
  }

  public static CellMusicListBinding bind(@NonNull View view) {
    // Passes a null binding component.
    return bind(view, null);
  }

  @Deprecated
  public static CellMusicListBinding bind(@NonNull View view, Object component) {
    // The cast assumes the binding built for cell_music_list is a CellMusicListBinding.
    return (CellMusicListBinding)ViewDataBinding.bind(component, view, R.layout.cell_music_list);
  }
}
