/*
 * Wraps the textview_multi_marquee layout, whose root is one AppCompatTextView. bind casts that
 * root and exposes the same view twice, as rootView and as textView.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import li.yapp.sdk.R;

public final class TextviewMultiMarqueeBinding {
  @NonNull
  public final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView textView;

  public TextviewMultiMarqueeBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static TextviewMultiMarqueeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextviewMultiMarqueeBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.textview_multi_marquee, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextviewMultiMarqueeBinding bind(@NonNull View rootView) {
    // A null root is rejected here with a NullPointerException named rootView, before any cast is
    // tried.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // textView is the root itself, not a child found by ID. Changes made through either field
    // therefore affect one and the same view.
    AppCompatTextView textView = (AppCompatTextView) rootView;

    return new TextviewMultiMarqueeBinding((AppCompatTextView) rootView, textView);
  }
}
