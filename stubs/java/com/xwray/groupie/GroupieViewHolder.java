// Stand-in for the Groupie library (com.xwray.groupie), which is not on Maven.
package com.xwray.groupie;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * View holder that remembers the item currently bound to it, so the adapter can unbind it when the
 * view is recycled.
 */
public class GroupieViewHolder extends RecyclerView.ViewHolder {
    @Nullable
    private Item item;

    public GroupieViewHolder(@NonNull View rootView) {
        super(rootView);
    }

    @SuppressWarnings("unchecked")
    void bind(@NonNull Item item, int position) {
        this.item = item;
        item.bind(this, position);
    }

    @SuppressWarnings("unchecked")
    void unbind() {
        if (item != null) {
            item.unbind(this);
            item = null;
        }
    }

    @Nullable
    public Item getItem() {
        return item;
    }

    @NonNull
    public View getRoot() {
        return itemView;
    }
}
