/*
 * Forwards a click on a detail image to the image adapter's listener. It passes the clicked image
 * view, the adapter's full list of image URLs and the position captured at construction, so the
 * receiver can tell which of the images was tapped.
 */
package valvilia.listeners;

import android.view.View;
import android.widget.ImageView;

import java.util.ArrayList;

import li.yapp.sdk.features.valvilia.presentation.view.YLValviLiaDetailFragment;

public final class ImageClickListener implements View.OnClickListener {
    public final YLValviLiaDetailFragment.ImageAdapter adapter;
    public final ImageView imageView;
    public final int position;

    public ImageClickListener(YLValviLiaDetailFragment.ImageAdapter adapter, ImageView imageView, int position) {
        this.adapter = adapter;
        this.imageView = imageView;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        YLValviLiaDetailFragment.ImageAdapter adapter = this.adapter;
        ImageView imageView = this.imageView;
        ArrayList<String> imageUrls = adapter.imageUrls;
        adapter.listener.onImageClick(imageView, imageUrls, position);
    }
}
