/*
 * Declares the data-binding base for a photo-frame cell: it holds the image, selection border and
 * title views plus the bound cell, and its static factories inflate or bind the cell_photo_frame
 * layout through ViewDataBinding. The subclass implements setCell, so callers set the cell after
 * inflating and the library's rebind pass then fills the views. The overloads without a component
 * pass null down to the deprecated ones, which reach inflateInternal or ViewDataBinding.bind.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import li.yapp.sdk.R;
import li.yapp.sdk.features.photoframe.domain.entity.YLPhotoFrameCell;

public abstract class CellPhotoFrameBinding extends ViewDataBinding {
    @NonNull
    public final ImageView image;
    @NonNull
    public final ImageView selectBorder;
    @NonNull
    public final TextView title;

    /**
     * Last cell given to setCell, read by getCell and by the subclass's binding and click code;
     * null until set.
     */
    protected YLPhotoFrameCell mCell;

    public CellPhotoFrameBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView image, ImageView selectBorder, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.selectBorder = selectBorder;
        this.title = title;
    }

    /**
     * Implementations store the cell and schedule a rebind of the views that read it.
     */
    public abstract void setCell(YLPhotoFrameCell cell);

    public YLPhotoFrameCell getCell() {
        return mCell;
    }

    @NonNull
    public static CellPhotoFrameBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // no default component is passed
        // Delegates with a null component, so the default binding component applies.
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    public static CellPhotoFrameBinding inflate(@NonNull LayoutInflater inflater) {
        // no default component is passed
        return inflate(inflater, null);
    }

    @NonNull
    @Deprecated
    public static CellPhotoFrameBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<CellPhotoFrameBinding>inflateInternal(inflater, R.layout.cell_photo_frame, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static CellPhotoFrameBinding inflate(@NonNull LayoutInflater inflater, Object component) {
        return ViewDataBinding.<CellPhotoFrameBinding>inflateInternal(inflater, R.layout.cell_photo_frame, null, false, component);
    }

    /**
     * Binds a view already inflated from cell_photo_frame instead of inflating a new one.
     */
    public static CellPhotoFrameBinding bind(@NonNull View view) {
        // no default component is passed
        return bind(view, null);
    }

    @Deprecated
    public static CellPhotoFrameBinding bind(@NonNull View view, Object component) {
        return (CellPhotoFrameBinding)bind(component, view, R.layout.cell_photo_frame);
    }
}
