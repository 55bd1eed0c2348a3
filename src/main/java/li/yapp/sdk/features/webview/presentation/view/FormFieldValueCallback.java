/*
 * Receives the result of one field-lookup script and decodes it. It appends a key/value entry to
 * the list shared with the other callbacks of the same autofill pass. When the callback for the
 * last key runs and something was collected, it asks the web view client to save the list.
 */
package li.yapp.sdk.features.webview.presentation.view;

import android.webkit.ValueCallback;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.ArrayList;
import java.util.List;

import li.yapp.sdk.core.domain.entity.WebFormAutoCompleteField;



/**
 * Simple ValueCallback implementation for auto complete fields
 */
public final class FormFieldValueCallback implements ValueCallback {
    public final List formData;
    public final String key;
    public final int index;
    public final String[] keys;
    public final YLCustomDetailFragment fragment;
    public final YLCustomDetailFragment.BaseWebViewClient webViewClient;
    public final String url;

    public FormFieldValueCallback(ArrayList<WebFormAutoCompleteField> valueList, String key, int index, String[] keys, YLCustomDetailFragment fragment, YLCustomDetailFragment.BaseWebViewClient webViewClient, String url) {
        this.formData = valueList;
        this.key = key;
        this.index = index;
        this.keys = keys;
        this.fragment = fragment;
        this.webViewClient = webViewClient;
        this.url = url;
    }

    @Override
    public void onReceiveValue(Object value) {
        String strValue = (String) value;
        // Script results come JSON-encoded, so a string value is wrapped in quotes; parsing it as
        // a one-element JSON array undoes escapes, turning "a\"b" into a"b, and on a parse error
        // the quotes are simply cut off.
        if (strValue.startsWith("\"") && strValue.endsWith("\"")) {
            try {
                strValue = new JSONArray("[" + strValue + "]").getString(0);
            } catch (JSONException e) {
                strValue = strValue.substring(1, strValue.length() - 1);
            }
        }
        // A missing input yields the text null and an empty input yields an empty string; neither
        // is stored.
        if (!strValue.isEmpty() && !"null".equals(strValue)) {
            formData.add(new WebFormAutoCompleteField(key, strValue));
        }
        if ((index == keys.length - 1) && (formData.size() > 0)) {
            webViewClient.saveAutoCompleteFields(url, formData);
        }
    }
}
