/*
 * View binding for the shop-list dialog layout. `inflate` builds `R.layout.dialog_shop_list`
 * without attaching it, adds it to the parent when asked, and hands the root to `bind`. `bind`
 * looks up each required child by id and returns a holder of the root `LinearLayout` and its five
 * children. A missing child stops the lookup with a `NullPointerException` naming that view's
 * resource.
 */
package li.yapp.sdk.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import li.yapp.sdk.R;

public final class DialogShopListBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final LinearLayout buttonContainer;

    @NonNull
    public final Button cancelButton;

    @NonNull
    public final LinearLayout contentContainer;

    @NonNull
    public final TextView contentText;

    @NonNull
    public final RecyclerView shopList;

    public DialogShopListBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout buttonContainer,
            @NonNull Button cancelButton, @NonNull LinearLayout contentContainer,
            @NonNull TextView contentText, @NonNull RecyclerView shopList) {
        this.rootView = rootView;
        this.buttonContainer = buttonContainer;
        this.cancelButton = cancelButton;
        this.contentContainer = contentContainer;
        this.contentText = contentText;
        this.shopList = shopList;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogShopListBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes are not turned into `LayoutParams` during
        // inflation, so the caller must supply sizing when it adds the view.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogShopListBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Always inflates with attach set to false and adds the view by hand. This way `inflate`
        // returns the layout root itself rather than the parent, which `bind` requires.
        View root = inflater.inflate(R.layout.dialog_shop_list, parent, false);
        if (attachToParent) {
            // Passing true for `attachToParent` with a null parent fails here with a
            // `NullPointerException`.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogShopListBinding bind(@NonNull View rootView) {
        // On the first missing child view, fall through and report its resource name.
        int id;
        // Each step stores the id in `id` before searching, so breaking out of the labelled block
        // leaves the id of the first missing view for the message. For example, a layout lacking
        // `cancel_button` reports that id even though `content_text` comes later.
        missingId: {
            id = R.id.button_container;
            LinearLayout buttonContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (buttonContainer == null) {
                break missingId;
            }

            id = R.id.cancel_button;
            Button cancelButton = (Button) ViewBindings.findChildViewById(rootView, id);
            if (cancelButton == null) {
                break missingId;
            }

            id = R.id.content_container;
            LinearLayout contentContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (contentContainer == null) {
                break missingId;
            }

            id = R.id.content_text;
            TextView contentText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (contentText == null) {
                break missingId;
            }

            id = R.id.shop_list;
            RecyclerView shopList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (shopList == null) {
                break missingId;
            }

            // Casting the root to `LinearLayout` fails with a `ClassCastException` if `bind` is
            // handed a view of another type.
            return new DialogShopListBinding((LinearLayout) rootView, buttonContainer, cancelButton,
                    contentContainer, contentText, shopList);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
