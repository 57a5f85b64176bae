// Stand-in for the UC channel SDK's AdHost: the host object the app keeps for channel downloads.
package com.uc.channelsdk.adhost.base;

import android.content.Context;

public class AdHost extends com.uc.channelsdk.adhost.a.a {

    public AdHost(Context context) {
        super(context);
    }
}
