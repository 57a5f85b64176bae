// Stand-in for ShareSDK: hands out platforms by name; the share service itself is not rebuilt.
package cn.sharesdk.framework;

public class ShareSDK {

    public static Platform getPlatform(String name) {
        return new Platform(name);
    }
}
