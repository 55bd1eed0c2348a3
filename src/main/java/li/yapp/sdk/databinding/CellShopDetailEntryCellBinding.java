/*
 * Binds the cell_shop_detail_entry_cell layout, a LinearLayout root holding a button, a bordered
 * layout and two text views, to typed fields. The inflate overloads both end in bind, which looks
 * up button, cell_border, summary and title in that order. If all are found, bind builds the
 * binding. If any is null, it stops at that one and throws a NullPointerException with its
 * resource name. Callers read the views through the final public fields.
 */
package li.yapp.sdk.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import li.yapp.sdk.R;

/**
 * Field cellBorder maps to the layout id cell_border; the other fields use their ids unchanged.
 */
public final class CellShopDetailEntryCellBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final Button button;
    @NonNull
    public final RelativeLayout cellBorder;
    @NonNull
    public final TextView summary;
    @NonNull
    public final TextView title;

    public CellShopDetailEntryCellBinding(@NonNull LinearLayout rootView, @NonNull Button button,
            @NonNull RelativeLayout cellBorder, @NonNull TextView summary,
            @NonNull TextView title) {
        this.rootView = rootView;
        this.button = button;
        this.cellBorder = cellBorder;
        this.summary = summary;
        this.title = title;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CellShopDetailEntryCellBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CellShopDetailEntryCellBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false keeps the returned view as the cell's own root, which
        // bind requires, while still letting a non-null parent supply layout params.
        View root = inflater.inflate(R.layout.cell_shop_detail_entry_cell, parent, false);
        // With attachToParent true, parent must be non-null, because addView is called on it
        // without a check.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CellShopDetailEntryCellBinding bind(@NonNull View rootView) {
        // Kept outside the labeled block so its last value survives the break and identifies the
        // failing lookup.
        int id;
        // A null from any lookup jumps past the return to the throw, so the binding is never built
        // with a missing view.
        missingId: {
            id = R.id.button;
            Button button = (Button) ViewBindings.findChildViewById(rootView, id);
            if (button == null) {
                break missingId;
            }
            id = R.id.cell_border;
            RelativeLayout cellBorder = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (cellBorder == null) {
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
            // The cast requires the inflated root to be a LinearLayout; a differently rooted
            // layout with the same ids would throw here.
            return new CellShopDetailEntryCellBinding((LinearLayout) rootView, button, cellBorder,
                    summary, title);
        }
        // For example, if cell_border is missing, the lookup stops after button, and the message
        // names cell_border's resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
