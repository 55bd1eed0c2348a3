/*
 * Click handler for one photo cell in a grid. It keeps the view holder, the cell's data and its
 * position from when it was created, and on click passes the cell and position to the holder's
 * onPhotoClick callback.
 */
package app.photo.adapter;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import li.yapp.sdk.features.photo.domain.entity.YLPhotoDetailCell;
import li.yapp.sdk.features.photo.presentation.view.adapter.GridPhotoAdapter;

public final class PhotoCellClickListener implements View.OnClickListener {
    public final GridPhotoAdapter.ViewHolder holder;
    public final YLPhotoDetailCell photoDetailInfoCellDetail;
    public final int position;

    public PhotoCellClickListener(GridPhotoAdapter.ViewHolder holder, YLPhotoDetailCell yLPhotoDetailCell, int i) {
        this.holder = holder;
        this.photoDetailInfoCellDetail = yLPhotoDetailCell;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        int i = GridPhotoAdapter.ViewHolder.$stable;
        GridPhotoAdapter.ViewHolder holder = this.holder;
        Intrinsics.checkNotNullParameter(holder, "this$0");
        YLPhotoDetailCell yLPhotoDetailCell = this.photoDetailInfoCellDetail;
        Intrinsics.checkNotNullParameter(yLPhotoDetailCell, "$photoDetailInfoCellDetail");
        // position is the value captured at construction, not re-read at click time. A null holder
        // or cell makes the checks above throw NullPointerException.
        holder.onPhotoClick.invoke(yLPhotoDetailCell, this.position);
    }
}
