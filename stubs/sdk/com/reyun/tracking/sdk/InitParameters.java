// Stand-in for Reyun tracking's InitParameters: the app key and channel given at start.
package com.reyun.tracking.sdk;

public class InitParameters {
    public String appKey;
    public String channelId;
}
