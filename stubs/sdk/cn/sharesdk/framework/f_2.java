// Stand-in for ShareSDK's internal platform registry (shipped as cn.sharesdk.framework.f): the map of platforms.
package cn.sharesdk.framework;

import java.util.HashMap;

public class f_2 {

    /** Platforms by name. */
    public HashMap<String, Object> b = new HashMap<>();
}
