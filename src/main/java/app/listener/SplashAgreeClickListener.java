/*
 * Runs when the user agrees in the splash dialog. It points EnvConfig.AppConfig at the fallback
 * host, with the scheme taken from fallbackHttps, and applies the config. It then initialises
 * GameBoxApi with the resulting baseUrl and loads the index.
 */
package app.listener;

import android.content.DialogInterface;

import com.a3733.gamebox.ui.SplashActivity;

import app.net.EnvConfig;
import app.net.GameBoxApi;

public class SplashAgreeClickListener implements DialogInterface.OnClickListener {
    private final SplashActivity.HostCallback splashDialog;

    public SplashAgreeClickListener(SplashActivity.HostCallback splashDialog) {
        this.splashDialog = splashDialog;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        EnvConfig config = EnvConfig.AppConfig;
        String serverHost;
        boolean isHttps = config.fallbackHost.equalsIgnoreCase(config.host);
        // the fallback host is reached over https when the setting says so
        isHttps = config.fallbackHttps;
        config.scheme = isHttps ? "https" : "http";
        config.host = config.fallbackHost;
        config.apply();
        // baseUrl is read after apply(), and GameBoxApi is initialised before loadIndex(true)
        // runs.
        serverHost = EnvConfig.AppConfig.baseUrl;
        GameBoxApi.instance.init(splashDialog.activity.activity, serverHost);
        splashDialog.activity.loadIndex(true);
    }
}
