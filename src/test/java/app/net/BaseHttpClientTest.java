/*
 * Fakes a lost connection by giving Robolectric's connectivity manager a disconnected Wi-Fi info,
 * then makes one API call and records in a one-element array the status its callback gets. The
 * earlier network info is restored in finally, even if the call throws, so later tests see the
 * network as before.
 */
package app.net;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.a3733.gamebox.AppTestBase;
import com.a3733.gamebox.bean.JBeanGameCateSimple;
import com.blankj.utilcode.util.Utils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

/** #5: with no connected network a request is not sent; its callback hears -10006 and the user sees the app's message. */
public class BaseHttpClientTest extends AppTestBase {

    @Test
    public void noNetworkReportsMinus10006() throws Exception {
        // Built and set up so the request has a live activity to report to.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // the app asks the network state through utilcode's application
        ConnectivityManager cm = (ConnectivityManager) Utils.getApp().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo before = cm.getActiveNetworkInfo();
        // Disconnected state and detailed state together make the active network read as not
        // connected.
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED));
        // A one-element array lets the anonymous callback write the result. 0 stays if no callback
        // runs, and 1 marks an unexpected success.
        int[] code = {0};
        try {
            GameBoxApi.instance.getCateSimple("0", activity, new ApiCallback<JBeanGameCateSimple>() {
                @Override
                public void onSuccess(JBeanGameCateSimple result) {
                    code[0] = 1;
                }

                @Override
                public void onFailure(int status, String msg) {
                    code[0] = status;
                }
            });
        } finally {
            shadowOf(cm).setActiveNetworkInfo(before);
        }
        // Read straight after the call with no waiting, so the failure must be reported before
        // getCateSimple returns.
        assertEquals(-10006, code[0]);
        // The latest toast must be the app's no-network message.
        assertEquals("网络已断开", ShadowToast.getTextOfLatestToast());
    }
}
