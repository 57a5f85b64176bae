package app.gamebox.core.net;

import app.net.PlainRequestApi;

/**
 * Request client of the UC game data sync (the hot online games list); its host is
 * EnvConfig.ucGameHost. Its Retrofit setup is PlainRequestApi's.
 */
public class UcHttpClient extends PlainRequestApi {

    public static final UcHttpClient instance = new UcHttpClient();
}
