/*
 * Click handler for the cancel choice of an SSL error prompt: it cancels the pending request
 * through the handler, then tells the web view client that this error is resolved, in that order.
 */
package li.yapp.sdk.features.webview.presentation.view;

import android.net.http.SslError;
import android.view.View;
import android.webkit.SslErrorHandler;

public final class SslCancelClickListener implements View.OnClickListener {
    public final SslErrorHandler handler;
    public final YLCustomDetailFragment.BaseWebViewClient webViewClient;
    public final SslError error;

    public SslCancelClickListener(SslErrorHandler handler, YLCustomDetailFragment.BaseWebViewClient webViewClient, SslError error) {
        this.handler = handler;
        this.webViewClient = webViewClient;
        this.error = error;
    }

    @Override
    public void onClick(View v) {
        handler.cancel();
        webViewClient.onSslErrorResolved(error);
    }
}
