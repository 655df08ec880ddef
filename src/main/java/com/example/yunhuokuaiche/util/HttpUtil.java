/*
 * Runs one GET per call on a new thread, reads the whole body as UTF-8, and hands the body or the
 * exception to HttpCallBackListener. Each call gets its own connection, which is closed in
 * finally.
 */
package com.example.yunhuokuaiche.util;

import android.os.Handler;
import android.os.Looper;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * A GET on a worker thread; the listener is called on the main thread (its callers show toasts)
 * with the body or the error. The URL goes through HttpManager.serverUrl like every Retrofit request.
 */
public class HttpUtil {

    public static void sendHttpRequest(final String address, final HttpCallBackListener listener) {
        // The Handler is bound to the main looper, not to the calling thread's, so it can be built
        // from any thread.
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                HttpURLConnection connection = null;
                try {
                    // serverUrl leaves the address unchanged unless the "yunhuo.server" property
                    // is set; a malformed address throws here and reaches onError.
                    URL url = new URL(HttpManager.serverUrl(address));
                    connection = (HttpURLConnection) url.openConnection();
                    connection.setRequestMethod("GET");
                    // Connect and read each wait up to 8000 ms; either timeout throws and goes to
                    // onError.
                    connection.setConnectTimeout(8000);
                    connection.setReadTimeout(8000);
                    // getInputStream throws for HTTP error statuses, so a 404 or 500 ends in
                    // onError, not onFinish.
                    InputStream in = connection.getInputStream();
                    BufferedReader reader = new BufferedReader(new InputStreamReader(in, "UTF-8"));
                    final StringBuilder response = new StringBuilder();
                    String line;
                    // readLine strips line breaks, so a body of "a\nb" arrives as "ab".
                    while ((line = reader.readLine()) != null) {
                        response.append(line);
                    }
                    reader.close();
                    // A null listener makes the call fire-and-forget.
                    if (listener != null) {
                        main.post(new Runnable() {
                            @Override
                            public void run() {
                                listener.onFinish(response.toString());
                            }
                        });
                    }
                } catch (final Exception e) {
                    if (listener != null) {
                        main.post(new Runnable() {
                            @Override
                            public void run() {
                                listener.onError(e);
                            }
                        });
                    }
                } finally {
                    if (connection != null) {
                        connection.disconnect();
                    }
                }
            }
        }).start();
    }
}
