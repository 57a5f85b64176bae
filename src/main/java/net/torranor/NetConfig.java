package net.torranor;

import app.config.Config;

public class NetConfig {

    public String serverUrl = "http://203.0.113.10:8080";
    /**
     * Read once when the instance is built.
     */
    public boolean enabled = Config.enabled;

    /**
     * The instance is created on first access to this class, by class initialisation.
     */
    public static class Holder2 {
        public static final NetConfig instance = new NetConfig();
    }
}
