/*
 * Inflates or binds the detail variation layout, giving typed access to its label and list;
 * inflate passes the new view to bind, which looks up the two children in a fixed order before
 * building the holder.
 */
package li.yapp.sdk.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import li.yapp.sdk.R;

/**
 * Binding for R.layout.content_valvilia_detail_variation. The root must be a ConstraintLayout
 * with a TextView variation_label and a RecyclerView variation_list.
 */
public final class ContentValviliaDetailVariationBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final TextView variationLabel;

    @NonNull
    public final RecyclerView variationList;

    @NonNull
    public static ContentValviliaDetailVariationBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public View getRoot() {
        return getRootView();
    }

    @NonNull
    public static ContentValviliaDetailVariationBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // attachToRoot stays false so the parent only lends layout params; z true adds the view
        // afterwards and needs a non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.content_valvilia_detail_variation, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public ConstraintLayout getRootView() {
        return this.root;
    }

    public ContentValviliaDetailVariationBinding(@NonNull ConstraintLayout constraintLayout, @NonNull TextView textView, @NonNull RecyclerView recyclerView) {
        this.root = constraintLayout;
        this.variationLabel = textView;
        this.variationList = recyclerView;
    }

    @NonNull
    public static ContentValviliaDetailVariationBinding bind(@NonNull View view) {
        // variation_label is checked first, so if both children are missing the exception names
        // variation_label and variation_list is never looked up.
        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.variation_label);
        if (textView != null) {
            // Reached only when the label exists; a view with this ID that is not a RecyclerView
            // throws ClassCastException rather than the missing-view error.
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.variation_list);
            if (recyclerView != null) {
                // The root is cast last, so a root that is not a ConstraintLayout fails only after
                // both children are found.
                return new ContentValviliaDetailVariationBinding((ConstraintLayout) view, textView, recyclerView);
            }
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.variation_list)));
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.variation_label)));
    }
}
