// Stand-in for okgo's request: a GET with headers and a read timeout, executed through OkHttp.
package com.lzy.okgo.request;

import com.lzy.okgo.OkGo;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class BaseRequest {

    protected final String baseUrl;
    protected long readTimeOut;
    protected final Map<String, String> headers = new LinkedHashMap<>();

    public BaseRequest(String url) {
        this.baseUrl = url;
    }

    public BaseRequest readTimeOut(long readTimeOut) {
        this.readTimeOut = readTimeOut;
        return this;
    }

    /** Sets a header, e.g. "Range" to resume a download. */
    public BaseRequest headers(String key, String value) {
        headers.put(key, value);
        return this;
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    public Call getCall() {
        OkHttpClient client = OkGo.getOkHttpClient();
        if (readTimeOut > 0) {
            client = client.newBuilder().readTimeout(readTimeOut, TimeUnit.MILLISECONDS).build();
        }
        Request.Builder builder = new Request.Builder().url(baseUrl).get();
        for (Map.Entry<String, String> header : headers.entrySet()) {
            builder.header(header.getKey(), header.getValue());
        }
        return client.newCall(builder.build());
    }

    /** Runs the request on the calling thread; the caller reads and closes the body. */
    public Response execute() throws IOException {
        return getCall().execute();
    }
}
