/*
 * Declares the typed view handle for the search result cell layout. It holds the border, rounded
 * image and title views with a bindable YLPrSearchCell, and it has no label view. Each inflate
 * overload ends in ViewDataBinding.inflateInternal with R.layout.cell_pr_search, and both bind
 * overloads go through the library lookup. The concrete subclass that is returned pushes cell data
 * into those three views whenever setCell is called.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.joooonho.SelectableRoundedImageView;

import li.yapp.sdk.R;
import li.yapp.sdk.features.news.domain.entity.YLPrSearchCell;

public abstract class CellPrSearchBinding extends ViewDataBinding {
  @NonNull
  public final View border;

  @NonNull
  public final SelectableRoundedImageView image;

  @NonNull
  public final TextView title;

  /**
   * The cell last given to setCell, which is read on each rebind and each tap. Assigning it
   * directly skips the dirty marking, so the views would keep their old content.
   */
  @Bindable
  protected YLPrSearchCell mCell;

  public CellPrSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View border, SelectableRoundedImageView image, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.border = border;
    this.image = image;
    this.title = title;
  }

  /**
   * Implementations store the cell and schedule a rebind. Null is accepted and leaves the views at
   * their defaults.
   */
  public abstract void setCell(@Nullable YLPrSearchCell cell);

  @Nullable
  public YLPrSearchCell getCell() {
    return mCell;
  }

  @NonNull
  public static CellPrSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. With attachToRoot false, a non-null root only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CellPrSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellPrSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and never attaches the result.
    return (CellPrSearchBinding) ViewDataBinding.inflateInternal(inflater, R.layout.cell_pr_search, null, false, component);
  }

  @Deprecated
  @NonNull
  public static CellPrSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (CellPrSearchBinding) ViewDataBinding.inflateInternal(inflater, R.layout.cell_pr_search, root, attachToRoot, component);
  }

  public static CellPrSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellPrSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root inflated from cell_pr_search. The library result is cast
    // to this type.
    return (CellPrSearchBinding)bind(component, view, R.layout.cell_pr_search);
  }
}
