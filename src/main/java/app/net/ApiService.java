/*
 * Declares the Retrofit endpoints used by the HTTP clients. Each takes its URL at call time and
 * returns the raw response as an RxJava Observable, so callers parse the body themselves.
 */
package app.net;

import io.reactivex.Observable;

import java.util.LinkedHashMap;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface ApiService {
    /**
     * Streaming leaves the body unbuffered so a large download can be read incrementally.
     */
    @GET
    @Streaming
    Observable<Response<ResponseBody>> getStream(@Url String url);

    @POST
    @FormUrlEncoded
    Observable<Response<ResponseBody>> postForm(@Url String url, @FieldMap LinkedHashMap<String, String> params);

    @POST
    Observable<Response<ResponseBody>> postBody(@Url String url, @Body RequestBody body);

    @POST
    Observable<Response<ResponseBody>> postMultipart(@Url String url, @Body MultipartBody multipart);
}
