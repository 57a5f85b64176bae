// Stand-in for MobSDK's UIHandler: the message wrapper it posts to the main thread.
package com.mob.tools.utils;

import android.os.Handler;
import android.os.Message;

public class UIHandler {

    /** A message together with the callback that should handle it. */
    public static class a {
        public Message a;
        public Handler.Callback b;
    }
}
