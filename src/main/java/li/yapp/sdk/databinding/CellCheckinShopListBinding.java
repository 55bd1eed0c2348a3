/*
 * Plain view binding for the cell_checkin_shop_list layout, with no data variables. inflate builds
 * the layout and then calls bind, which looks up the address and title TextViews by ID and wraps
 * them together with the root LinearLayout. getRoot returns that root.
 */
package li.yapp.sdk.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import li.yapp.sdk.R;

public final class CellCheckinShopListBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView addressText;

    @NonNull
    public final TextView titleText;

    public CellCheckinShopListBinding(@NonNull LinearLayout rootView,
            @NonNull TextView addressText, @NonNull TextView titleText) {
        this.rootView = rootView;
        this.addressText = addressText;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CellCheckinShopListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CellCheckinShopListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches here; attaching is done separately below. That means parent
        // must be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.cell_checkin_shop_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CellCheckinShopListBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before each lookup, so after a break it holds the ID of the first view
        // that was not found. address_text is checked before title_text.
        missingId: {
            id = R.id.address_text;
            TextView addressText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (addressText == null) {
                break missingId;
            }

            id = R.id.title_text;
            TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            // The root is cast to LinearLayout, so binding a view whose root is another type
            // throws ClassCastException.
            return new CellCheckinShopListBinding((LinearLayout) rootView, addressText,
                    titleText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // A missing child shows up as a NullPointerException whose message ends with the resource
        // name of the absent ID.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
