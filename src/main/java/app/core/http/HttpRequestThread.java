/*
 * Sends one HTTP request on a background thread and reports the result through a MainThreadHandler
 * wrapping the caller's RequestCallback. The constructor appends a URL-encoded query string to
 * url. execute checks the Activity and the network, sets GET and starts the thread, whose run
 * calls request. request opens the connection with openConnection2, reads the body on 200, retries
 * on 301 or 302, and routes other statuses and exceptions to onFailure, clearing the shared
 * connection field afterwards.
 */
package app.core.http;

import android.app.Activity;

import app.util.NetworkUtil;

import cn.melsavio.libraries.http.MainThreadHandler;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class HttpRequestThread extends Thread {
    public Activity activity;
    public String url;
    public MainThreadHandler handler;
    public Map<String, String> params;
    public HttpURLConnection connection;
    public String queryString;

    public String contentType = "application/octet-stream"; //内容类型
    public String method = "POST";
    public int timeout = 5 * 1000;

    public HttpRequestThread(Activity activity, String url, Map<String, String> params,
            RequestCallback callback) {
        this.activity = activity;
        this.url = url;
        this.params = params;
        handler = new MainThreadHandler(callback);

        // Replaces the octet-stream default, so each instance sends application/json.
        contentType = "application/json";
        if (this.params == null) {
            this.params = new HashMap<String, String>();
        }
        Set<String> keySet = this.params.keySet();
        StringBuilder sb = new StringBuilder("?");
        boolean first = true;
        for (String key : keySet) {
            String value = this.params.get(key);
            // A null value drops its key too, and first tracks only written pairs, so {a=1,
            // b=null, c=x y} gives "?a=1&c=x+y" in key-set order.
            if (value == null) {
                continue;
            }
            if (!first) {
                sb.append("&");
            }
            first = false;
            sb.append(key);
            sb.append("=");
            sb.append(URLEncoder.encode(value));
        }
        // With an empty map or only null values the query string is just "?", and it is still
        // appended.
        queryString = sb.toString();
        this.url = this.url + queryString;
    }

    /**
     * 创建一个请求连接
     * @param url 请求url地址
     */
    public HttpURLConnection openConnection2(String url) throws IOException {
        final HttpURLConnection mHttpUrlconn = (HttpURLConnection) new URL(url).openConnection();
        mHttpUrlconn.setConnectTimeout(timeout);
        mHttpUrlconn.addRequestProperty("Charset", "UTF-8");
        mHttpUrlconn.addRequestProperty("content-type", contentType);
        mHttpUrlconn.setRequestMethod(method);
        return mHttpUrlconn;
    }

    public void request() {
        String message = "请求失败";
        int responseCode = -1;
        try {
            connection = openConnection2(url);
            connection.connect();
            responseCode = connection.getResponseCode();
            switch (responseCode) {
                case HttpURLConnection.HTTP_OK:
                    InputStream inputStream = connection.getInputStream();
                    String result = readStream(inputStream);
                    handler.onSuccess(result);
                    break;
                // The Location header plus the saved query string becomes the new url, and request
                // recurses on this thread once per redirect.
                case HttpURLConnection.HTTP_MOVED_PERM:
                case HttpURLConnection.HTTP_MOVED_TEMP:
                    String uri = connection.getHeaderField("Location");
                    url = uri + queryString;
                    connection.disconnect();
                    request();
                    break;
                default:
                    message = connection.getResponseMessage();
                    handler.onFailure(responseCode, message);
                    break;
            }
        } catch (SocketTimeoutException e) {
            handler.onFailure(responseCode, "连接超时");
        } catch (MalformedURLException muEx) {
            handler.onFailure(responseCode, message);
        } catch (IOException e) {
            handler.onFailure(responseCode, message);
        } catch (Exception e) {
            handler.onFailure(responseCode, message);
        } finally {
            // After a redirect the inner call has already cleared connection, so this finds null.
            if (connection != null) {
                connection.disconnect();
            }
            connection = null;
        }
    }

    public void execute() {
        // Precondition failures report status 0 and never start the thread.
        if (activity == null) {
            handler.onFailure(0, "Activity cannot be null");
            return;
        }
        if (!NetworkUtil.isNetworkConnected(activity, false)) {
            handler.onFailure(0, "网络连接不可用");
            return;
        }
        // Requests started here always use GET, replacing the POST default.
        method = "GET";
        start();
    }

    public String readStream(InputStream inStream) throws IOException {
        // Reports the current url before reading; the body is read in 1 KB chunks and decoded with
        // the platform default charset.
        handler.onConnected(url);
        ByteArrayOutputStream bout = new ByteArrayOutputStream();
        byte array[] = new byte[1024 * 1];
        int len = -1;
        while ((len = inStream.read(array)) != -1) {
            bout.write(array, 0, len);
        }
        inStream.close();
        return bout.toString();
    }

    @Override
    public void run() {
        request();
    }
}
