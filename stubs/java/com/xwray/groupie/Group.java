// Stand-in for the Groupie library (com.xwray.groupie), which is not on Maven.
package com.xwray.groupie;

import androidx.annotation.NonNull;

/**
 * A run of adapter items: a single item is a group of one.
 */
public interface Group {
    int getItemCount();

    @NonNull
    Item getItem(int position);
}
