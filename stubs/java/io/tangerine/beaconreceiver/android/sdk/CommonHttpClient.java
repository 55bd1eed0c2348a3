// Stands in for the beacon SDK's own CommonHttpClient (the SDK is not served): TGRHttpClient's transport.
package io.tangerine.beaconreceiver.android.sdk;

import com.google.gson.Gson;

import io.tangerine.beaconreceiver.android.sdk.application.TGRSystemInfo;
import io.tangerine.beaconreceiver.android.sdk.response.AuthAppResponse;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.apache.http.HttpResponse;
import org.apache.http.HttpVersion;
import org.apache.http.entity.ByteArrayEntity;
import org.apache.http.message.BasicHttpResponse;
import org.apache.http.util.EntityUtils;

/**
 * Sends the SDK's requests to TGRSystemInfo.getURL() followed by the path: GETs, JSON POSTs and a
 * file upload, with the connect and read timeouts the auth response sets.
 */
public abstract class CommonHttpClient {
    private final Gson gson = new Gson();
    private int connectionTimeout = 10000;
    private int soTimeout = 10000;

    protected Gson getGson() {
        return gson;
    }

    public void setConnectionTimeout(double milliseconds) {
        connectionTimeout = (int) milliseconds;
    }

    public void setSoTimeout(double milliseconds) {
        soTimeout = (int) milliseconds;
    }

    public abstract AuthAppResponse getInitParamsApp(String accessToken) throws IOException, TGRException;

    protected HttpResponse requestGet(String uri) throws IOException {
        return send(open(uri, "GET"), null);
    }

    protected String requestGetString(String uri) throws IOException {
        return EntityUtils.toString(requestGet(uri).getEntity(), "UTF-8");
    }

    protected String requestPostString(String uri, String json) throws IOException {
        HttpURLConnection connection = open(uri, "POST");
        connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
        return EntityUtils.toString(send(connection, json.getBytes(StandardCharsets.UTF_8)).getEntity(), "UTF-8");
    }

    /** The gzip file of bulk logs, with the access token in the query. */
    protected String requestPostsFile(String uri, File file, String accessToken) throws IOException {
        HttpURLConnection connection = open(uri + "?accessToken=" + accessToken, "POST");
        connection.setRequestProperty("Content-Type", "application/gzip");
        return EntityUtils.toString(send(connection, Files.readAllBytes(file.toPath())).getEntity(), "UTF-8");
    }

    private HttpURLConnection open(String uri, String method) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(TGRSystemInfo.getURL() + uri).openConnection();
        connection.setRequestMethod(method);
        connection.setConnectTimeout(connectionTimeout);
        connection.setReadTimeout(soTimeout);
        return connection;
    }

    private static HttpResponse send(HttpURLConnection connection, byte[] body) throws IOException {
        try {
            if (body != null) {
                connection.setDoOutput(true);
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(body);
                }
            }
            int status = connection.getResponseCode();
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            try (InputStream in = status >= 400 ? connection.getErrorStream() : connection.getInputStream()) {
                if (in != null) {
                    byte[] buffer = new byte[8192];
                    for (int n; (n = in.read(buffer)) > 0; ) {
                        bytes.write(buffer, 0, n);
                    }
                }
            }
            BasicHttpResponse response = new BasicHttpResponse(HttpVersion.HTTP_1_1, status, connection.getResponseMessage());
            response.setEntity(new ByteArrayEntity(bytes.toByteArray()));
            if (connection.getContentType() != null) {
                response.setHeader("Content-Type", connection.getContentType());
            }
            return response;
        } finally {
            connection.disconnect();
        }
    }
}
