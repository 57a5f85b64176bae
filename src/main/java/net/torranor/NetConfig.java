package net.torranor;

import app.config.Config;
import app.net.EnvConfig;

public class NetConfig {

    // the report server is the configured host (the stand-in on this machine unless set otherwise)
    public String serverUrl = EnvConfig.AppConfig.scheme + "://" + EnvConfig.AppConfig.host;
    /**
     * Read once when the instance is built.
     */
    public boolean enabled = Config.enabled;

    /**
     * The instance is created on first access to this class, by class initialisation.
     */
    public static class Holder {
        public static final NetConfig instance = new NetConfig();
    }
}
