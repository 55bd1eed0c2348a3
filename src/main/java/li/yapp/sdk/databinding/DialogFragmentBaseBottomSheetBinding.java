/*
 * Binds the dialog_fragment_base_bottom_sheet layout, a ConstraintLayout root holding a
 * FragmentContainerView, a knob view and a FrameLayout knob_bar. inflate builds the view and bind
 * resolves the three children by ID in order, failing on the first one absent.
 */
package li.yapp.sdk.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import li.yapp.sdk.R;

public final class DialogFragmentBaseBottomSheetBinding {
    @NonNull
    public final ConstraintLayout root;

    /**
     * Fragment host found by ID content; bind throws if it is absent.
     */
    @NonNull
    public final FragmentContainerView content;

    /**
     * Kept as a plain View, so bind accepts any view type under ID knob without a cast.
     */
    @NonNull
    public final View knob;

    @NonNull
    public final FrameLayout knobBar;

    @NonNull
    public static DialogFragmentBaseBottomSheetBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public View getRoot() {
        return getRootView();
    }

    @NonNull
    public static DialogFragmentBaseBottomSheetBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // The parent only lends layout params; with z true the view is added afterwards, needing a
        // non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.dialog_fragment_base_bottom_sheet, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public ConstraintLayout getRootView() {
        return this.root;
    }

    public DialogFragmentBaseBottomSheetBinding(@NonNull ConstraintLayout constraintLayout, @NonNull FragmentContainerView fragmentContainerView, @NonNull View view, @NonNull FrameLayout frameLayout) {
        this.root = constraintLayout;
        this.content = fragmentContainerView;
        this.knob = view;
        this.knobBar = frameLayout;
    }

    @NonNull
    public static DialogFragmentBaseBottomSheetBinding bind(@NonNull View view) {
        // Order is content, knob, knob_bar; a missing content is reported before the others are
        // searched.
        FragmentContainerView fragmentContainerView = (FragmentContainerView) ViewBindings.findChildViewById(view, R.id.content);
        if (fragmentContainerView != null) {
            View findViewById = ViewBindings.findChildViewById(view, R.id.knob);
            if (findViewById != null) {
                FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, R.id.knob_bar);
                if (frameLayout != null) {
                    // Root cast comes last; a root that is not a ConstraintLayout throws
                    // ClassCastException after all three lookups pass.
                    return new DialogFragmentBaseBottomSheetBinding((ConstraintLayout) view, fragmentContainerView, findViewById, frameLayout);
                }
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.knob_bar)));
            }
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.knob)));
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.content)));
    }
}
