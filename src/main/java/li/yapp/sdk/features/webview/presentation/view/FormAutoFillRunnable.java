/*
 * Reads the current values of named input fields from a web page and hands them to the web view
 * client for saving. The comma-separated, URL-encoded names in the contributor are decoded, and
 * one lookup script per name is evaluated in the web view. Each FormFieldValueCallback adds its
 * field's value to one shared list, and the callback for the last name triggers the save.
 */
package li.yapp.sdk.features.webview.presentation.view;

import android.webkit.WebView;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import li.yapp.sdk.core.domain.entity.WebFormAutoCompleteField;
import li.yapp.sdk.model.gson.YLContributor;


public final class FormAutoFillRunnable implements Runnable {
    public final YLContributor contributor;
    public final WebView webView;
    public final YLCustomDetailFragment fragment;
    public final YLCustomDetailFragment.BaseWebViewClient webViewClient;
    public final String url;

    public FormAutoFillRunnable(YLContributor contributor, WebView webView, YLCustomDetailFragment fragment, YLCustomDetailFragment.BaseWebViewClient webViewClient, String url) {
        this.contributor = contributor;
        this.webView = webView;
        this.fragment = fragment;
        this.webViewClient = webViewClient;
        this.url = url;
    }

    @Override
    public void run() {
        // Literal comma split that keeps trailing empty entries
        String[] keys = contributor.getName().split(",", -1);
        // Shared by every callback created below and filled as the script results arrive, since
        // evaluateJavascript returns its results asynchronously.
        ArrayList<WebFormAutoCompleteField> valueList = new ArrayList<>();
        List<String> decodedKeyList = new ArrayList<>(keys.length);
        for (String key : keys) {
            try {
                // URL decoding also turns '+' into a space, so "first+name,e%2Dmail" yields "first
                // name" and "e-mail".
                decodedKeyList.add(URLDecoder.decode(key, StandardCharsets.UTF_8.name()));
            } catch (UnsupportedEncodingException e) {
                throw rethrow(e);
            }
        }
        int index = 0;
        for(String key : decodedKeyList) {
            String script = "(function(){ var el = document.querySelector('input[name=\"" + escapeQuotes(key) + "\"]');" + "if(el) { return el.value; } else { return null; }" + "})();";
            // Position of this name in keys; the callback compares it with keys.length - 1 to find
            // the last field.
            int finalIndex = index;
            webView.evaluateJavascript(script, new FormFieldValueCallback(valueList, key, finalIndex, keys, fragment, webViewClient, url));
            index++;
        }
    }

    /**
     * Escapes the name for the double-quoted selector value, then for the single-quoted script
     * string that holds the selector.
     */
    private static String escapeQuotes(String value) {
        // For the name a"b this gives a\"b, then a\\"b, which the script string turns back into
        // a\"b for the selector.
        String selectorValue = value.replace("\\", "\\\\").replace("\"", "\\\"");
        return selectorValue.replace("\\", "\\\\").replace("'", "\\'");
    }

    // Rethrows a checked exception without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
