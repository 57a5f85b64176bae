// Stand-in for ShareSDK's internal platform registry (cn.sharesdk.framework.f): the map of platforms.
package cn.sharesdk.framework;

import java.util.HashMap;

public class f {

    /** Platforms by name. */
    public HashMap<String, Object> b = new HashMap<>();
}
