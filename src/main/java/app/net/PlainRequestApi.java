/*
 * Shared client variant whose Retrofit uses the RxJava2 call adapter and no converter factory,
 * built the same way as in JsonRequestApi.
 */
package app.net;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

public class PlainRequestApi extends BaseHttpClient {
    /**
     * Single eagerly created instance, also returned by getInstance.
     */
    public static final PlainRequestApi INSTANCE = new PlainRequestApi() ;
    public static PlainRequestApi getInstance() {
        return INSTANCE;
    }

    @Override
    public Retrofit createRetrofit(OkHttpClient client, String baseHttpUrl) {
      return new Retrofit.Builder()
                .baseUrl(baseHttpUrl)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(client)
                .build();
    }

}
