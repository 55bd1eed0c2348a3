/*
 * Gives typed access to the fragment_book_detail layout, a LinearLayout root with fifteen required
 * child views. These are the author, authorTitle, summary and title texts, the buttonBuy and
 * buttonRead buttons, the buttons ConstraintLayout, a cell container, a containerInformation
 * ScrollView, an infoTable, a horizontal scroll view with its content, and the bg, light and
 * shadow images. inflate creates the tree detached and passes it to bind. bind resolves every
 * child by id in order and throws a NullPointerException naming the first missing one, so a
 * binding it returns has all fields set.
 */
package li.yapp.sdk.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import li.yapp.sdk.R;
import li.yapp.sdk.features.ebook.presentation.view.customview.YLHorizontalScrollView;

public final class FragmentBookDetailBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView author;

  @NonNull
  public final TextView authorTitle;

  @NonNull
  public final ImageView bg;

  @NonNull
  public final Button buttonBuy;

  @NonNull
  public final Button buttonRead;

  @NonNull
  public final ConstraintLayout buttons;

  @NonNull
  public final LinearLayout cell;

  @NonNull
  public final ScrollView containerInformation;

  @NonNull
  public final TableLayout infoTable;

  @NonNull
  public final ImageView light;

  @NonNull
  public final LinearLayout scrollContent;

  @NonNull
  public final YLHorizontalScrollView scrollView;

  @NonNull
  public final ImageView shadow;

  @NonNull
  public final TextView summary;

  @NonNull
  public final TextView title;

  /**
   * The constructor stores the references without checking them. Callers other than bind must
   * therefore make sure every view is non-null themselves.
   */
  public FragmentBookDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView author,
      @NonNull TextView authorTitle, @NonNull ImageView bg, @NonNull Button buttonBuy,
      @NonNull Button buttonRead, @NonNull ConstraintLayout buttons, @NonNull LinearLayout cell,
      @NonNull ScrollView containerInformation, @NonNull TableLayout infoTable,
      @NonNull ImageView light, @NonNull LinearLayout scrollContent,
      @NonNull YLHorizontalScrollView scrollView, @NonNull ImageView shadow,
      @NonNull TextView summary, @NonNull TextView title) {
    this.rootView = rootView;
    this.author = author;
    this.authorTitle = authorTitle;
    this.bg = bg;
    this.buttonBuy = buttonBuy;
    this.buttonRead = buttonRead;
    this.buttons = buttons;
    this.cell = cell;
    this.containerInformation = containerInformation;
    this.infoTable = infoTable;
    this.light = light;
    this.scrollContent = scrollContent;
    this.scrollView = scrollView;
    this.shadow = shadow;
    this.summary = summary;
    this.title = title;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBookDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBookDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching, so the returned view is the layout's LinearLayout
    // root. Passing attachToParent true with a null parent makes addView fail on a null reference.
    View root = inflater.inflate(R.layout.fragment_book_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBookDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup searches below rootView with ViewBindings.findChildViewById. A break leaves id
    // holding the lookup that failed.
    missingId: {
      id = R.id.author;
      TextView author = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (author == null) {
        break missingId;
      }

      id = R.id.author_title;
      TextView authorTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (authorTitle == null) {
        break missingId;
      }

      // bg, light, scroll_content, scroll_view and shadow use the same R.id constants as
      // fragment_book, so both layouts share these ids.
      id = R.id.bg;
      ImageView bg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.button_buy;
      Button buttonBuy = (Button) ViewBindings.findChildViewById(rootView, id);
      if (buttonBuy == null) {
        break missingId;
      }

      id = R.id.button_read;
      Button buttonRead = (Button) ViewBindings.findChildViewById(rootView, id);
      if (buttonRead == null) {
        break missingId;
      }

      // buttons is resolved separately from the two buttons, so the binding holds the
      // ConstraintLayout and each Button as independent fields.
      id = R.id.buttons;
      ConstraintLayout buttons = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (buttons == null) {
        break missingId;
      }

      id = R.id.cell;
      LinearLayout cell = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (cell == null) {
        break missingId;
      }

      id = R.id.container_information;
      ScrollView containerInformation = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (containerInformation == null) {
        break missingId;
      }

      id = R.id.info_table;
      TableLayout infoTable = (TableLayout) ViewBindings.findChildViewById(rootView, id);
      if (infoTable == null) {
        break missingId;
      }

      id = R.id.light;
      ImageView light = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (light == null) {
        break missingId;
      }

      id = R.id.scroll_content;
      LinearLayout scrollContent = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (scrollContent == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      YLHorizontalScrollView scrollView = (YLHorizontalScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.shadow;
      ImageView shadow = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (shadow == null) {
        break missingId;
      }

      id = R.id.summary;
      TextView summary = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (summary == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The arguments must follow the constructor's parameter order. Several share a type
      // (TextView, ImageView, Button, LinearLayout), so swapping two of them would still compile
      // but bind the wrong views.
      return new FragmentBookDetailBinding((LinearLayout) rootView, author, authorTitle, bg,
          buttonBuy, buttonRead, buttons, cell, containerInformation, infoTable, light, scrollContent,
          scrollView, shadow, summary, title);
    }
    // This is reached only through a break, with id holding the first missing view. For example,
    // if author, author_title, bg and button_buy are found but button_read is not, the message
    // names button_read.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
