/*
 * Binds the cell_video layout, a LinearLayout root with a container, a margin view, an icon and a
 * text view, to typed fields. Both inflate overloads inflate detached, attach by hand if asked,
 * and call bind. bind looks up cell_container, cell_margin_view, icon and text in order. It builds
 * the binding only when all four exist and otherwise throws naming the first missing id.
 */
package li.yapp.sdk.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import li.yapp.sdk.R;

public final class CellVideoBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final LinearLayout cellContainer;
    /**
     * Typed as plain View, so any view kind with this id satisfies bind; no cast is applied to it.
     */
    @NonNull
    public final View cellMarginView;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView text;

    public CellVideoBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout cellContainer,
            @NonNull View cellMarginView, @NonNull ImageView icon, @NonNull TextView text) {
        this.rootView = rootView;
        this.cellContainer = cellContainer;
        this.cellMarginView = cellMarginView;
        this.icon = icon;
        this.text = text;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CellVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CellVideoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the cell root as the returned view for bind, while a non-null parent
        // still resolves its layout params.
        View root = inflater.inflate(R.layout.cell_video, parent, false);
        // Requires a non-null parent when true, because addView is called without a check.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CellVideoBinding bind(@NonNull View rootView) {
        // Retains the id under lookup so the failure message can name it after the break.
        int id;
        // Any null lookup leaves the block early, so the return below is reached only with all
        // four views present.
        missingId: {
            id = R.id.cell_container;
            LinearLayout cellContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (cellContainer == null) {
                break missingId;
            }
            id = R.id.cell_margin_view;
            View cellMarginView = ViewBindings.findChildViewById(rootView, id);
            if (cellMarginView == null) {
                break missingId;
            }
            id = R.id.icon;
            ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }
            id = R.id.text;
            TextView text = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (text == null) {
                break missingId;
            }
            // The root must be a LinearLayout, or this cast throws after all children were found.
            return new CellVideoBinding((LinearLayout) rootView, cellContainer, cellMarginView, icon,
                    text);
        }
        // For example, a layout without icon stops here with id equal to R.id.icon, and the
        // message gives that name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
