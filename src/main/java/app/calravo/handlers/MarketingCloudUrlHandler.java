package app.calravo.handlers;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.salesforce.marketingcloud.urlhandlers.UrlHandler;

/**
 * Opens the link of a tapped Marketing Cloud message with whatever app handles it.
 */
public final class MarketingCloudUrlHandler implements UrlHandler {

    @Override
    public PendingIntent handleUrl(Context context, String url, String urlSource) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        return PendingIntent.getActivity(context, 0, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }
}
