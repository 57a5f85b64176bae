package cn.melsavio.libraries.bean;

import java.io.Serializable;

/**
 * An installed app as sent in the update check (gameJson of api/game/upgrade).
 */
public class BeanApkInfo implements Serializable {
    public String packageName;
    public int versionCode;
    public String versionName;
}
