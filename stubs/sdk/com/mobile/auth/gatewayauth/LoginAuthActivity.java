// Stand-in for the carrier one-key login SDK's login page activity (never started here, as the service reports itself unavailable).
package com.mobile.auth.gatewayauth;

import android.app.Activity;

public class LoginAuthActivity extends Activity {

    /** The carrier's terms: their title and link, read by the app when the terms box is tapped. */
    private String mVendorProtocol;
    private String mVendorClick;
}
