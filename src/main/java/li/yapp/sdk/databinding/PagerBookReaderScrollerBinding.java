/*
 * Wraps the pager_book_reader_scroller layout, whose root is a single ImageButton exposed both as
 * rootView and as imageButton. inflate creates the view and delegates to bind, which only
 * null-checks and casts it.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import li.yapp.sdk.R;

public final class PagerBookReaderScrollerBinding implements ViewBinding {
  @NonNull
  public final ImageButton rootView;

  @NonNull
  public final ImageButton imageButton;

  public PagerBookReaderScrollerBinding(@NonNull ImageButton rootView,
      @NonNull ImageButton imageButton) {
    this.rootView = rootView;
    this.imageButton = imageButton;
  }

  @Override
  @NonNull
  public ImageButton getRoot() {
    return rootView;
  }

  @NonNull
  public static PagerBookReaderScrollerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PagerBookReaderScrollerBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only and attaching is done below, so attachToParent true
    // with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.pager_book_reader_scroller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PagerBookReaderScrollerBinding bind(@NonNull View rootView) {
    // The check is explicit because @NonNull is only an annotation and does not stop a null
    // argument at runtime.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ImageButton imageButton = (ImageButton) rootView;

    return new PagerBookReaderScrollerBinding((ImageButton) rootView, imageButton);
  }
}
