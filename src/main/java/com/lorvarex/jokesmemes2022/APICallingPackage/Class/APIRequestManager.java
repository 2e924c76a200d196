/*
 * Turns a JSON parameter object into a URL-encoded form, posts it on a fresh background thread,
 * and queues the outcome on the main-looper handler. The reply is parsed as JSON before either
 * callback is queued. Each call opens its own thread and connection, so calls share only the
 * handler.
 */
package com.lorvarex.jokesmemes2022.APICallingPackage.Class;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.lorvarex.jokesmemes2022.APICallingPackage.Interface.ResponseManager;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Iterator;

/**
 * Posts the request parameters as a form to the backend off the main thread, and hands the reply
 * back on the main thread: getResult with the parsed JSON, or onError when the request or its JSON
 * fails. The request type is passed on to both, so one ResponseManager can tell its requests apart.
 */
public class APIRequestManager {

    /**
     * Bound to the main looper so ResponseManager callbacks may touch views; the worker thread
     * never calls them directly.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public APIRequestManager(Activity activity) {
    }

    public void callAPI(final String url, JSONObject params, final Context context, Activity activity,
                        final String requestType, boolean isShowLoading,
                        final ResponseManager responseManager) throws JSONException {
        // Built before the thread starts, so a parameter that getString cannot read throws
        // JSONException straight to the caller and neither callback runs.
        final String form = formOf(params);
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    final String reply = post(url, form);
                    // A 200 reply that is not a JSON object fails here and is reported through
                    // onError instead of getResult.
                    final JSONObject response = new JSONObject(reply);
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            responseManager.getResult(context, requestType, reply, response);
                        }
                    });
                } catch (IOException | JSONException e) {
                    // String.valueOf turns a null exception message into the text "null" rather
                    // than passing null to onError.
                    final String message = String.valueOf(e.getMessage());
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            responseManager.onError(context, requestType, message);
                        }
                    });
                }
            }
        }).start();
    }

    /**
     * Each key and its string value become one encoded pair, in the order params.keys() yields
     * them; for example start=0 and limit=100 give "start=0&limit=100".
     */
    private static String formOf(JSONObject params) throws JSONException {
        Uri.Builder form = new Uri.Builder();
        Iterator<String> keys = params.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            form.appendQueryParameter(key, params.getString(key));
        }
        // An empty params object builds no query, so getEncodedQuery returns null and the body
        // becomes an empty string.
        String query = form.build().getEncodedQuery();
        return query == null ? "" : query;
    }

    private static String post(String url, String form) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            // Connecting and each read wait at most 15 seconds; a timeout surfaces as an
            // IOException and so reaches onError.
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(15000);
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(form.getBytes(StandardCharsets.UTF_8));
            }
            // Any status but 200, other 2xx codes included, becomes an IOException whose message,
            // "HTTP 500 from" plus the URL for a 500, is what onError receives.
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new IOException("HTTP " + connection.getResponseCode() + " from " + url);
            }
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream body = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) != -1; ) {
                    body.write(buffer, 0, n);
                }
                return body.toString("UTF-8");
            }
        } finally {
            // Runs on success and on every thrown exception, so the connection is released either
            // way.
            connection.disconnect();
        }
    }
}
