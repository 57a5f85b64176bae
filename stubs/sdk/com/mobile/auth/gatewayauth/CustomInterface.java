// Stand-in for the carrier one-key login SDK's CustomInterface: a click on a view added to its login page.
package com.mobile.auth.gatewayauth;

import android.content.Context;

public interface CustomInterface {
    void onClick(Context context);
}
