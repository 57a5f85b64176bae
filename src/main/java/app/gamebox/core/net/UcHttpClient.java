package app.gamebox.core.net;

import app.net.BaseHttpClient;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

/**
 * Request client of the UC game data sync (the hot online games list); its host is
 * EnvConfig.ucGameHost.
 */
public class UcHttpClient extends BaseHttpClient {

    public static final UcHttpClient instance = new UcHttpClient();

    @Override
    public Retrofit createRetrofit(OkHttpClient client, String baseHttpUrl) {
        return new Retrofit.Builder()
                .baseUrl(baseHttpUrl)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(client)
                .build();
    }
}
