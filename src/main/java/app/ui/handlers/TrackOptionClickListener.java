package app.ui.handlers;

import android.view.View;

import androidx.media3.ui.c_2;

// Applies the tapped option unless it is already selected, then closes the popup
public final class TrackOptionClickListener implements View.OnClickListener {
    public final c_2.d_2 trackOptions;
    public final int index;

    public TrackOptionClickListener(c_2.d_2 trackOptions, int index) {
        this.trackOptions = trackOptions;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        c_2.d_2 adapter = trackOptions;
        // Reapplying the current option is skipped, but the popup closes on every tap.
        if (index != adapter.i) {
            // index is fixed at construction and must stay within adapter.h.
            c_2.b(adapter.this$0, adapter.h[index]);
        }
        adapter.this$0.n.dismiss();
    }
}
